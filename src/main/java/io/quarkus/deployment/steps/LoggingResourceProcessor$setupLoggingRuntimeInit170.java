/*
 * Startup task that calls LoggingSetupRecorder.initializeLogging with four arguments: the
 * LogConfig from Config, two new lists and the banner value stored under proxykey362.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit170 implements StartupTask {

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.LogConfig_2;
        // Slots 2 and 3 point to one list and slots 4 and 5 to another; nothing is added to
        // either, so both lists are empty when initializeLogging is called.
        slots[2] = new ArrayList<Object>();
        slots[3] = slots[2];
        slots[4] = new ArrayList<Object>();
        slots[5] = slots[4];
        slots[0] = new LoggingSetupRecorder();
        Object logConfig = slots[1];
        Object additionalHandlers = slots[3];
        Object possibleFormatters = slots[5];
        // Cast to RuntimeValue, so the banner task must have stored a RuntimeValue under
        // proxykey362 before this task runs.
        Object bannerSupplier = context.getValue("proxykey362");
        ((LoggingSetupRecorder) slots[0]).initializeLogging(((LogConfig) logConfig), ((List) additionalHandlers), ((List) possibleFormatters), ((RuntimeValue) bannerSupplier));
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[6]);
    }

}
