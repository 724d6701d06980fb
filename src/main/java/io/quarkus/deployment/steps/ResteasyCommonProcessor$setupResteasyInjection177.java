/*
 * Startup task that wraps a new ClientProxyUnwrapper in a one-element list. It passes that list,
 * together with the BeanContainer stored under proxykey387, to
 * ResteasyInjectorFactoryRecorder.setup and stores the result under proxykey392.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.ClientProxyUnwrapper;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResteasyCommonProcessor$setupResteasyInjection177 implements StartupTask {

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[3] = new ArrayList<>();
        // Slots 1 and 2 hold the same unwrapper and slots 3 and 4 the same list, which is why
        // deploy allocates five slots.
        slots[1] = new ClientProxyUnwrapper();
        slots[2] = slots[1];
        Object unwrapperList = slots[3];
        Object proxyUnwrapper = slots[2];
        ((Collection) unwrapperList).add(proxyUnwrapper);
        slots[4] = unwrapperList;
        slots[0] = new ResteasyInjectorFactoryRecorder();
        // Read from proxykey387, so the bean-container initialization task has to have run before
        // this one.
        Object beanContainer = context.getValue("proxykey387");
        Object propertyUnwrappers = slots[4];
        context.putValue("proxykey392", ((ResteasyInjectorFactoryRecorder) slots[0]).setup(((BeanContainer) beanContainer), ((List) propertyUnwrappers)));
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[5]);
    }

}
