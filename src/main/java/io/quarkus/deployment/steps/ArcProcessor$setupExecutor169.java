/*
 * Startup task that hands the ExecutorService stored under proxykey357 by an earlier task to a new
 * ArcRecorder through initExecutor; the single slot holds only the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor169 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ArcRecorder();
        Object executor = context.getValue("proxykey357");
        ((ArcRecorder) slots[0]).initExecutor(((ExecutorService) executor));
    }

}
