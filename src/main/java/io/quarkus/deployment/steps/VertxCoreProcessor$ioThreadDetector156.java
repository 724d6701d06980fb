/*
 * Creates a Vert.x core recorder and stores whatever its detector() method returns under
 * "proxykey376" in the shared startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector156 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        // A single slot is enough because only the recorder is kept.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        array[0] = new VertxCoreRecorder();
        context.putValue("proxykey376", ((VertxCoreRecorder)array[0]).detector());
    }
}
