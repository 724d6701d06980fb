package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Fills the run-time config roots from the config that BootstrapConfigSetup installed, so it must
 * run right after that step.
 */
public class RuntimeConfigSetup implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // ConfigInstantiator derives the prefix from the class name, which would give
        // "quarkus.banner-runtime"; the banner key is read by its real name instead.
        BannerRuntimeConfig banner = new BannerRuntimeConfig();
        banner.enabled = ConfigProvider.getConfig().getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(true);
        Config.BannerRuntimeConfig_2 = banner;
        Config.LogConfig_2 = fill(new LogConfig());
        Config.ThreadPoolConfig_2 = fill(new ThreadPoolConfig());
        Config.VertxConfiguration_2 = fill(new VertxConfiguration());
        Config.HttpConfiguration_2 = fill(new HttpConfiguration());
        Config.ShutdownConfig_2 = fill(new ShutdownConfig());
    }

    private static <T> T fill(T root) {
        ConfigInstantiator.handleObject(root);
        return root;
    }

}
