/*
 * Startup task that passes the HttpBuildTimeConfig from Config to
 * HttpSecurityRecorder.setupBasicAuth and stores the returned value under proxykey350.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth154 implements StartupTask {

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.HttpBuildTimeConfig_2;
        slots[0] = new HttpSecurityRecorder();
        Object buildTimeConfig = slots[1];
        context.putValue("proxykey350", ((HttpSecurityRecorder) slots[0]).setupBasicAuth(((HttpBuildTimeConfig) buildTimeConfig)));
    }

    /**
     * Allocates two slots: index 0 for the recorder and index 1 for the build-time config.
     */
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

}
