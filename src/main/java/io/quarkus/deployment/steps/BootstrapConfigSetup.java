package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * Builds the run-time config (application.properties, system properties, environment) and makes it
 * the one that ConfigProvider.getConfig() returns. A config registered earlier for the context
 * class loader, such as the one built while Config was initialized, is released first.
 */
public class BootstrapConfigSetup implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        SmallRyeConfig config = ConfigUtils.configBuilder(true).build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver cpr = ConfigProviderResolver.instance();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // With nothing registered, getConfig registers the one just set through the factory.
        org.eclipse.microprofile.config.Config registered = cpr.getConfig(cl);
        if (registered != config) {
            cpr.releaseConfig(registered);
            cpr.registerConfig(config, cl);
        }
    }

}
