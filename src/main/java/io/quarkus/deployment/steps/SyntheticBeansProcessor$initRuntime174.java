/*
 * Makes runtime objects available as synthetic beans. It maps two bean identifier strings to
 * suppliers left in the context: the Vert.x supplier under "proxykey373" and whatever was stored
 * under "proxykey350". The map then goes to the container recorder's initRuntimeSupplierBeans. The
 * tasks that store those keys must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime174 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        array[1] = new HashMap<Object, Object>();
        final Object supplierBeans = array[1];
        final Object vertxSupplier = context.getValue("proxykey373");
        ((Map)supplierBeans).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertxSupplier);
        final Object authMechanismSupplier = context.getValue("proxykey350");
        ((Map)supplierBeans).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", authMechanismSupplier);
        array[2] = supplierBeans;
        array[0] = new ArcRecorder();
        final Object beans = array[2];
        ((ArcRecorder)array[0]).initRuntimeSupplierBeans((Map)beans);
    }
}
