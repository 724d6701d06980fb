/*
 * Startup task that passes the shutdown context and the BeanContainer stored under proxykey387 to
 * ArcRecorder.handleLifecycleEvents.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent185 implements StartupTask {

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ArcRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // proxykey387 is written by the bean-container initialization task, so that task has to
        // run before this one.
        Object beanContainer = context.getValue("proxykey387");
        ((ArcRecorder) slots[0]).handleLifecycleEvents(((ShutdownContext) shutdownContext), ((BeanContainer) beanContainer));
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

}
