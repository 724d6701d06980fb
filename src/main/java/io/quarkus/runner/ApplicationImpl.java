/*
 * Boots the application in two phases that share one StartupContext. The static initializer runs
 * once, at class initialization: it sets logging and Netty system properties, initializes config,
 * creates STARTUP_CONTEXT and deploys the static-init steps into it. doStart later stores the
 * command-line arguments in that same context and deploys the runtime steps, ending with the
 * openSocket step; doStop closes the context. Java finishes class initialization before any
 * instance method runs, so both phases see the static state already in place. A failure in either
 * phase closes the context and comes back out as a RuntimeException through rethrow.
 */
package io.quarkus.runner;

import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.Timing;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;
import org.jboss.logmanager.handlers.DelayedHandler;

public class ApplicationImpl extends io.quarkus.runtime.Application {

    /**
     * Assigned in the static block, so doStart's failure path can log through it even when a
     * runtime logging step is what failed.
     */
    static Logger LOG;
    /**
     * Created once, at class initialization, and shared by both phases; each startup failure path
     * closes it, and so does doStop.
     */
    public static io.quarkus.runtime.StartupContext STARTUP_CONTEXT;

    static {
        try {
            // java.util.logging reads this property once, when its LogManager class first
            // initializes, so it is set before anything here can touch logging.
            java.lang.System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            java.lang.System.setProperty("io.netty.allocator.maxOrder", "1");
            io.quarkus.runtime.configuration.ProfileManager.setLaunchMode(io.quarkus.runtime.LaunchMode.NORMAL);
            Timing.staticInitStarted();
            // Runs before the logger is obtained and before any static-init step deploys.
            io.quarkus.runtime.generated.Config.ensureInitialized();
            LOG = org.jboss.logging.Logger.getLogger("io.quarkus.application");
            STARTUP_CONTEXT = new io.quarkus.runtime.StartupContext();
            // Steps deploy one after another in this fixed order, each receiving the same
            // STARTUP_CONTEXT.
            try {
                io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit162 task0 = new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit162();
                task0.deploy(STARTUP_CONTEXT);
                io.quarkus.deployment.steps.NativeImageConfigBuildStep$build167 task1 = new io.quarkus.deployment.steps.NativeImageConfigBuildStep$build167();
                task1.deploy(STARTUP_CONTEXT);
                io.quarkus.deployment.steps.CommandLineArgumentsProcessor$commandLineArgs161 task2 = new io.quarkus.deployment.steps.CommandLineArgumentsProcessor$commandLineArgs161();
                task2.deploy(STARTUP_CONTEXT);
                io.quarkus.deployment.steps.VertxCoreProcessor$eventLoop160 task3 = new io.quarkus.deployment.steps.VertxCoreProcessor$eventLoop160();
                task3.deploy(STARTUP_CONTEXT);
                io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector156 task4 = new io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector156();
                task4.deploy(STARTUP_CONTEXT);
                io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP173 task5 = new io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP173();
                task5.deploy(STARTUP_CONTEXT);
                io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic175 task6 = new io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic175();
                task6.deploy(STARTUP_CONTEXT);
                io.quarkus.deployment.steps.ArcProcessor$generateResources176 task7 = new io.quarkus.deployment.steps.ArcProcessor$generateResources176();
                task7.deploy(STARTUP_CONTEXT);
                io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection177 task8 = new io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection177();
                task8.deploy(STARTUP_CONTEXT);
                io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit180 task9 = new io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit180();
                task9.deploy(STARTUP_CONTEXT);
            } catch (Throwable t) {
                // Reports the failure and closes the partly populated context before class
                // initialization aborts.
                io.quarkus.dev.appstate.ApplicationStateNotification.notifyStartupFailed(t);
                STARTUP_CONTEXT.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }
        } catch (Throwable undeclared) {
            // This also catches failures raised before STARTUP_CONTEXT exists, such as in
            // Config.ensureInitialized, and those skip notification and close. A throwable leaving
            // a static initializer makes the JVM wrap it in ExceptionInInitializerError, and later
            // uses of the class then fail with NoClassDefFoundError.
            throw rethrow(undeclared);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        // The same two properties as in the static block are set again before any runtime step
        // runs.
        java.lang.System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        java.lang.System.setProperty("io.netty.allocator.maxOrder", "1");
        NativeImageRuntimePropertiesRecorder.doRuntime();
        try {
            Timing.mainStarted();
            // STARTUP_CONTEXT is non-null here: if the static block had failed, class
            // initialization would have failed with it and this method could not run.
            io.quarkus.runtime.StartupContext context = STARTUP_CONTEXT;
            // The arguments are stored before the first step, so any runtime step can read them
            // from the context.
            context.setCommandLineArguments(args);
            try {
                // Bootstrap and runtime config setup deploy first, ahead of every other runtime
                // step in the listed order.
                io.quarkus.deployment.steps.BootstrapConfigSetup task0 = new io.quarkus.deployment.steps.BootstrapConfigSetup();
                task0.deploy(context);
                io.quarkus.deployment.steps.RuntimeConfigSetup task1 = new io.quarkus.deployment.steps.RuntimeConfigSetup();
                task1.deploy(context);
                io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth154 task2 = new io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth154();
                task2.deploy(context);
                io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass157 task3 = new io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass157();
                task3.deploy(context);
                io.quarkus.deployment.steps.VertxHttpProcessor$cors164 task4 = new io.quarkus.deployment.steps.VertxHttpProcessor$cors164();
                task4.deploy(context);
                io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor163 task5 = new io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor163();
                task5.deploy(context);
                io.quarkus.deployment.steps.BannerProcessor$recordBanner166 task6 = new io.quarkus.deployment.steps.BannerProcessor$recordBanner166();
                task6.deploy(context);
                io.quarkus.deployment.steps.ArcProcessor$setupExecutor169 task7 = new io.quarkus.deployment.steps.ArcProcessor$setupExecutor169();
                task7.deploy(context);
                io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit170 task8 = new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit170();
                task8.deploy(context);
                io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount159 task9 = new io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount159();
                task9.deploy(context);
                io.quarkus.deployment.steps.VertxCoreProcessor$build165 task10 = new io.quarkus.deployment.steps.VertxCoreProcessor$build165();
                task10.deploy(context);
                io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler168 task11 = new io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler168();
                task11.deploy(context);
                io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime174 task12 = new io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime174();
                task12.deploy(context);
                io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties178 task13 = new io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties178();
                task13.deploy(context);
                io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot181 task14 = new io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot181();
                task14.deploy(context);
                io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter182 task15 = new io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter182();
                task15.deploy(context);
                io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter183 task16 = new io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter183();
                task16.deploy(context);
                io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown184 task17 = new io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown184();
                task17.deploy(context);
                io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent185 task18 = new io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent185();
                task18.deploy(context);
                io.quarkus.deployment.steps.VertxHttpProcessor$openSocket186 task19 = new io.quarkus.deployment.steps.VertxHttpProcessor$openSocket186();
                task19.deploy(context);
                // Reached only after every step has deployed without throwing, so a startup time
                // is printed only for a complete start.
                Timing.printStartupTime("trusty-service", "0.11.1", "1.4.1.Final", "cdi, resteasy, resteasy-jackson, smallrye-openapi", io.quarkus.runtime.configuration.ProfileManager.getActiveProfile(), false);
            } catch (Throwable t) {
                LOG.error("Failed to start application", t);
                DelayedHandler delayedHandler = io.quarkus.runtime.logging.InitialConfigurator.DELAYED_HANDLER;
                // If the delayed handler was never activated, giving it a ConsoleHandler provides
                // a console destination for the error just logged.
                if(!delayedHandler.isActivated()) {
                    Handler[] handlers = new Handler[1];
                    handlers[0] = new ConsoleHandler();
                    delayedHandler.setHandlers(handlers);
                }
                // The context is closed here, before the wrapped exception leaves, rather than
                // being left for doStop.
                context.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }
        } catch (Throwable undeclared) {
            // Any throwable, including Errors and anything thrown by the failure handling above,
            // leaves without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the same context that the static phase created and doStart deployed into.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "trusty-service";
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no checked exception needs
        // declaring, and the erased cast leaves the original throwable unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(x) so the compiler
        // sees the block end.
        throw (T) thrown;
    }
}
