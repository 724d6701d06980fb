/*
 * Startup task that reads the raw command-line argument Supplier from the StartupContext and
 * passes it to ArcRecorder.initCommandLineArgs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

public class CommandLineArgumentsProcessor$commandLineArgs161 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ArcRecorder();
        Object rawArgsSupplier = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        // The result goes under proxykey365, where the bean-container task picks it up as the only
        // element of its listener list.
        context.putValue("proxykey365", ((ArcRecorder) slots[0]).initCommandLineArgs(((Supplier) rawArgsSupplier)));
    }

}
