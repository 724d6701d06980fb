package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Builds the container, then the bean container, and publishes both under context keys that later
 * tasks read.
 */
public class ArcProcessor$generateResources176 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    /**
     * The slots array holds intermediate values for this step; its five entries match indices 0 to
     * 4.
     */
    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            slots[0] = new ArcRecorder();
            // The ShutdownContext is stored in the context under its class name.
            Object argument0 = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object reference1 = slots[0];
            // The container is stored under "proxykey385" and read back before initBeanContainer
            // is called.
            context.putValue("proxykey385", ((ArcRecorder) reference1).getContainer(((ShutdownContext) argument0)));
            slots[1] = new ArrayList<Object>();
            Object reference3 = slots[1];
            // "proxykey365" is written by CommandLineArgumentsProcessor$commandLineArgs161, so
            // that task must run before this one.
            Object argument4 = context.getValue("proxykey365");
            ((Collection) reference3).add(argument4);
            slots[2] = reference3;
            // This is a HashSet of class names, so a repeated name collapses to one entry and
            // insertion order is not kept.
            slots[3] = new HashSet<Object>();
            Object reference6 = slots[3];
            ((Collection) reference6).add("java.lang.Float");
            ((Collection) reference6).add("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentProducer");
            ((Collection) reference6).add("java.lang.Double");
            ((Collection) reference6).add("java.util.OptionalDouble");
            ((Collection) reference6).add("io.quarkus.runtime.LaunchMode");
            ((Collection) reference6).add("java.lang.Integer");
            ((Collection) reference6).add("java.util.OptionalInt");
            ((Collection) reference6).add("java.lang.Iterable");
            ((Collection) reference6).add("java.util.OptionalLong");
            ((Collection) reference6).add("java.lang.Enum");
            ((Collection) reference6).add("java.lang.Character");
            ((Collection) reference6).add("java.lang.Long");
            ((Collection) reference6).add("java.lang.Short");
            ((Collection) reference6).add("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism");
            ((Collection) reference6).add("java.lang.Boolean");
            ((Collection) reference6).add("io.quarkus.arc.impl.InjectableRequestContextController");
            ((Collection) reference6).add("java.lang.String");
            ((Collection) reference6).add("java.lang.Number");
            ((Collection) reference6).add("java.lang.Byte");
            ((Collection) reference6).add("javax.enterprise.context.control.RequestContextController");
            ((Collection) reference6).add("io.smallrye.config.inject.ConfigProducer");
            ((Collection) reference6).add("io.smallrye.openapi.api.OpenApiDocument");
            ((Collection) reference6).add("io.netty.channel.EventLoopGroup");
            ((Collection) reference6).add("java.lang.CharSequence");
            ((Collection) reference6).add("java.util.Collection");
            ((Collection) reference6).add("java.util.Set");
            ((Collection) reference6).add("org.eclipse.microprofile.config.Config");
            ((Collection) reference6).add("java.io.Serializable");
            ((Collection) reference6).add("java.util.List");
            ((Collection) reference6).add("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism");
            ((Collection) reference6).add("java.util.Optional");
            ((Collection) reference6).add("java.lang.Object");
            ((Collection) reference6).add("java.lang.Comparable");
            ((Collection) reference6).add("io.quarkus.arc.runtime.LaunchModeProducer");
            slots[4] = reference6;
            Object reference8 = context.getValue("proxykey385");
            Object reference9 = slots[2];
            Object argument10 = slots[4];
            // The resulting BeanContainer goes under "proxykey387".
            // LifecycleEventsBuildStep$startupEvent185 and
            // ResteasyCommonProcessor$setupResteasyInjection177 read it from there.
            context.putValue("proxykey387", ((ArcRecorder) reference1).initBeanContainer(((ArcContainer) reference8), ((List) reference9), ((Collection) argument10)));
        } catch (Throwable $ex) {
            // Any throwable, checked or not, propagates out of deploy unchanged.
            throw rethrowUnchecked($ex);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
