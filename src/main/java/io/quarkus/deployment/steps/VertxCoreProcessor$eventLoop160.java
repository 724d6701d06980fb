/*
 * Publishes the recorder's main and boss suppliers under "proxykey371" and "proxykey374"; the
 * static synthetic bean task reads both keys, so this task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoop160 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        // One recorder instance supplies both values.
        array[0] = new VertxCoreRecorder();
        final Object recorder = array[0];
        context.putValue("proxykey371", ((VertxCoreRecorder)recorder).mainSupplier());
        context.putValue("proxykey374", ((VertxCoreRecorder)recorder).bossSupplier());
    }
}
