/*
 * Registers shutdown listeners with a new shutdown recorder. The single listener an earlier task
 * stored under "proxykey402" is wrapped in a one-element list and passed to setListeners with the
 * shutdown configuration. That listener must be in the startup context before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown184 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        // Four slots: the recorder, the list, the list again, and the shutdown configuration.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        array[1] = new ArrayList<Object>();
        final Object listenerList = array[1];
        final Object listener = context.getValue("proxykey402");
        ((Collection)listenerList).add(listener);
        array[2] = listenerList;
        array[3] = Config.ShutdownConfig_2;
        array[0] = new ShutdownRecorder();
        final Object listeners = array[2];
        final Object shutdownConfig = array[3];
        ((ShutdownRecorder)array[0]).setListeners((List)listeners, (ShutdownConfig)shutdownConfig);
    }
}
