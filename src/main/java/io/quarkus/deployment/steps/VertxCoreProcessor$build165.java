/*
 * Configures Vert.x from its configuration in NORMAL launch mode, using the shared shutdown
 * context, and stores the result under "proxykey373". Both the REST boot task and the runtime
 * synthetic bean task read that key, and the REST task casts the value to Supplier. This task must
 * therefore run before both of them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$build165 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        array[1] = Config.VertxConfiguration_2;
        array[0] = new VertxCoreRecorder();
        final Object vertxConfig = array[1];
        final LaunchMode normal = LaunchMode.valueOf("NORMAL");
        final Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey373", ((VertxCoreRecorder)array[0]).configureVertx((VertxConfiguration)vertxConfig, normal, (ShutdownContext)shutdownContext));
    }
}
