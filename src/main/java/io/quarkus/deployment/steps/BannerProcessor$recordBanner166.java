/*
 * Startup task that passes a fixed ASCII-art banner text, together with the BannerRuntimeConfig
 * from Config, to BannerRecorder.provideBannerSupplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner166 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.BannerRuntimeConfig_2;
        slots[0] = new BannerRecorder();
        Object bannerRuntimeConfig = slots[1];
        // The result goes under proxykey362, which the logging runtime task reads as a
        // RuntimeValue, so this task must run before that one.
        context.putValue("proxykey362", ((BannerRecorder) slots[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n", (BannerRuntimeConfig) bannerRuntimeConfig));
    }

}
