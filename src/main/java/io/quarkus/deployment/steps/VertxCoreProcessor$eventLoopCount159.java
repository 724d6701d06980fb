/*
 * Computes the number of event-loop threads from the Vert.x configuration and stores the result
 * under "proxykey370" in the shared startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount159 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        // Slot 0 holds the recorder and slot 1 holds the configuration read from the shared Config
        // holder.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        array[1] = Config.VertxConfiguration_2;
        array[0] = new VertxCoreRecorder();
        final Object vertxConfig = array[1];
        context.putValue("proxykey370", ((VertxCoreRecorder)array[0]).calculateEventLoopThreads((VertxConfiguration)vertxConfig));
    }
}
