/*
 * Startup task that wraps the value stored under proxykey376 in a one-element list and passes that
 * list to BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP173 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = new ArrayList<Object>();
        Object detectorList = slots[1];
        Object detector = context.getValue("proxykey376");
        ((Collection) detectorList).add(detector);
        // Slots 1 and 2 refer to the same list, and the detector is added before control is
        // called, so the list holds one element at that point.
        slots[2] = detectorList;
        slots[0] = new BlockingOperationRecorder();
        Object detectors = slots[2];
        ((BlockingOperationRecorder) slots[0]).control(((List) detectors));
    }

}
