/*
 * Startup task that calls ConfigRecorder.validateConfigProperties with a new HashMap; slots 1 and
 * 2 both point to that map, and nothing is put into it before the call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class ConfigBuildStep$validateConfigProperties178 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = new HashMap<>();
        slots[2] = slots[1];
        slots[0] = new ConfigRecorder();
        Object configProperties = slots[2];
        ((ConfigRecorder) slots[0]).validateConfigProperties(((Map) configProperties));
    }

}
