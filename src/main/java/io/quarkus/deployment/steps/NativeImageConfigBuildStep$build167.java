/*
 * Startup task that calls SslContextConfigurationRecorder.setSslNativeEnabled with a fixed true
 * value; the boxed Boolean is never null, and the context is neither read nor written.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ssl.SslContextConfigurationRecorder;

public class NativeImageConfigBuildStep$build167 implements StartupTask {

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new SslContextConfigurationRecorder();
        Boolean sslNativeEnabled = true;
        ((SslContextConfigurationRecorder) slots[0]).setSslNativeEnabled(sslNativeEnabled);
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

}
