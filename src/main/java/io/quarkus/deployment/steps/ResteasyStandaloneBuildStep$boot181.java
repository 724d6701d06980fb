/*
 * Starts the standalone REST server at runtime. A new recorder's start receives the Vert.x
 * supplier, the shutdown context, the bean container and the executor, which earlier startup tasks
 * left in the shared context. Its result is published under "proxykey396". The tasks that put
 * "proxykey373" and "proxykey357" must have run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot181 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        // Two slots are used: index 0 holds the recorder and index 1 holds the HTTP configuration
        // taken from the shared Config holder.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        array[1] = Config.HttpConfiguration_2;
        array[0] = new ResteasyStandaloneRecorder();
        final Object vertxSupplier = context.getValue("proxykey373");
        final Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        final Object beanContainer = context.getValue("proxykey387");
        // These flags are fixed rather than configured: isVirtual is always false and the default
        // resources path is always used.
        final Boolean isVirtual = false;
        final Boolean isDefaultResourcesPath = true;
        final Object executor = context.getValue("proxykey357");
        final Object httpConfig = array[1];
        context.putValue("proxykey396", ((ResteasyStandaloneRecorder)array[0]).start((Supplier)vertxSupplier, (ShutdownContext)shutdownContext, (BeanContainer)beanContainer, isVirtual, isDefaultResourcesPath, (Executor)executor, (HttpConfiguration)httpConfig));
    }
}
