/*
 * Creates the runtime executor from the thread pool configuration in NORMAL launch mode and
 * publishes it under "proxykey357", where the REST boot task reads it as its Executor. The
 * shutdown context is looked up by its class name, so that value must exist before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor163 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        array[1] = Config.ThreadPoolConfig_2;
        array[0] = new ExecutorRecorder();
        final Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        final Object threadPoolConfig = array[1];
        // valueOf throws IllegalArgumentException for any name that is not a LaunchMode constant;
        // "NORMAL" is one.
        final LaunchMode normal = LaunchMode.valueOf("NORMAL");
        context.putValue("proxykey357", ((ExecutorRecorder)array[0]).setupRunTime((ShutdownContext)shutdownContext, (ThreadPoolConfig)threadPoolConfig, normal));
    }
}
