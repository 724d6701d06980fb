/*
 * Registers two event-loop group suppliers as synthetic beans during static init. Each supplier,
 * stored under "proxykey374" and "proxykey371", is mapped to a bean identifier string, and the map
 * goes to initStaticSupplierBeans. The event-loop task must run before this one so that both
 * values are present.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic175 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        array[1] = new HashMap<Object, Object>();
        final Object supplierBeans = array[1];
        // The two identifiers differ only in their hash suffix, so each supplier lands under its
        // own key.
        final Object bossSupplier = context.getValue("proxykey374");
        ((Map)supplierBeans).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossSupplier);
        final Object mainSupplier = context.getValue("proxykey371");
        ((Map)supplierBeans).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainSupplier);
        array[2] = supplierBeans;
        array[0] = new ArcRecorder();
        final Object beans = array[2];
        ((ArcRecorder)array[0]).initStaticSupplierBeans((Map)beans);
    }
}
