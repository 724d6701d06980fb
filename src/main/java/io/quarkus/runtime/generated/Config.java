package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * Holds the config roots that the startup steps read. The build-time root is filled once, when this
 * class is initialized; the run-time roots stay null until RuntimeConfigSetup fills them.
 */
public class Config {

    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig_2;
    public static volatile BannerRuntimeConfig BannerRuntimeConfig_2;
    public static volatile LogConfig LogConfig_2;
    public static volatile ThreadPoolConfig ThreadPoolConfig_2;
    public static volatile VertxConfiguration VertxConfiguration_2;
    public static volatile HttpConfiguration HttpConfiguration_2;
    public static volatile ShutdownConfig ShutdownConfig_2;

    static {
        // No build-time key is set for this root, so every item takes its @ConfigItem default.
        HttpBuildTimeConfig buildTimeConfig = new HttpBuildTimeConfig();
        ConfigInstantiator.handleObject(buildTimeConfig);
        HttpBuildTimeConfig_2 = buildTimeConfig;
    }

    /**
     * Calling this only triggers the static initializer above.
     */
    public static void ensureInitialized() {
    }
}
