/*
 * Startup task that creates the bean container through ArcRecorder and then initializes it.
 * deploy_0 reads the shutdown context, stores the container under proxykey385, and builds a
 * one-element list from the value under proxykey365. It also builds a set of class-name strings,
 * then passes container, list and set to initBeanContainer and stores the result under
 * proxykey387. The value under proxykey365 must be put by an earlier task. The lifecycle-event and
 * RESTEasy injection tasks read proxykey387, so they depend on this task running first.
 */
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

public class ArcProcessor$generateResources176 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Five slots: the recorder in 0, the listener list in both 1 and 2, and the name set in
        // both 3 and 4.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            slots[0] = new ArcRecorder();
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object recorder = slots[0];
            // The container is not kept in a local; it is read back under the same key just before
            // initBeanContainer.
            context.putValue("proxykey385", ((ArcRecorder) recorder).getContainer(((ShutdownContext) shutdownContext)));
            slots[1] = new ArrayList<Object>();
            Object listenerList = slots[1];
            // proxykey365 holds the result of initCommandLineArgs from the command-line arguments
            // task, which therefore has to run before this one.
            Object commandLineArgsListener = context.getValue("proxykey365");
            ((Collection) listenerList).add(commandLineArgsListener);
            slots[2] = listenerList;
            // HashSet of fully qualified class names, so a duplicate name collapses into one entry
            // and iteration order is not the order of the adds.
            slots[3] = new HashSet<Object>();
            Object removedBeanTypeSet = slots[3];
            ((Collection) removedBeanTypeSet).add("java.lang.Float");
            ((Collection) removedBeanTypeSet).add("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentProducer");
            ((Collection) removedBeanTypeSet).add("java.lang.Double");
            ((Collection) removedBeanTypeSet).add("java.util.OptionalDouble");
            ((Collection) removedBeanTypeSet).add("io.quarkus.runtime.LaunchMode");
            ((Collection) removedBeanTypeSet).add("java.lang.Integer");
            ((Collection) removedBeanTypeSet).add("java.util.OptionalInt");
            ((Collection) removedBeanTypeSet).add("java.lang.Iterable");
            ((Collection) removedBeanTypeSet).add("java.util.OptionalLong");
            ((Collection) removedBeanTypeSet).add("java.lang.Enum");
            ((Collection) removedBeanTypeSet).add("java.lang.Character");
            ((Collection) removedBeanTypeSet).add("java.lang.Long");
            ((Collection) removedBeanTypeSet).add("java.lang.Short");
            ((Collection) removedBeanTypeSet).add("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism");
            ((Collection) removedBeanTypeSet).add("java.lang.Boolean");
            ((Collection) removedBeanTypeSet).add("io.quarkus.arc.impl.InjectableRequestContextController");
            ((Collection) removedBeanTypeSet).add("java.lang.String");
            ((Collection) removedBeanTypeSet).add("java.lang.Number");
            ((Collection) removedBeanTypeSet).add("java.lang.Byte");
            ((Collection) removedBeanTypeSet).add("javax.enterprise.context.control.RequestContextController");
            ((Collection) removedBeanTypeSet).add("io.smallrye.config.inject.ConfigProducer");
            ((Collection) removedBeanTypeSet).add("io.smallrye.openapi.api.OpenApiDocument");
            ((Collection) removedBeanTypeSet).add("io.netty.channel.EventLoopGroup");
            ((Collection) removedBeanTypeSet).add("java.lang.CharSequence");
            ((Collection) removedBeanTypeSet).add("java.util.Collection");
            ((Collection) removedBeanTypeSet).add("java.util.Set");
            ((Collection) removedBeanTypeSet).add("org.eclipse.microprofile.config.Config");
            ((Collection) removedBeanTypeSet).add("java.io.Serializable");
            ((Collection) removedBeanTypeSet).add("java.util.List");
            ((Collection) removedBeanTypeSet).add("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism");
            ((Collection) removedBeanTypeSet).add("java.util.Optional");
            ((Collection) removedBeanTypeSet).add("java.lang.Object");
            ((Collection) removedBeanTypeSet).add("java.lang.Comparable");
            ((Collection) removedBeanTypeSet).add("io.quarkus.arc.runtime.LaunchModeProducer");
            slots[4] = removedBeanTypeSet;
            Object arcContainer = context.getValue("proxykey385");
            Object listeners = slots[2];
            Object removedBeanTypes = slots[4];
            // The result is what later tasks cast to BeanContainer when they read proxykey387.
            context.putValue("proxykey387", ((ArcRecorder) recorder).initBeanContainer(((ArcContainer) arcContainer), ((List) listeners), ((Collection) removedBeanTypes)));
        } catch (Throwable $ex) {
            // Any throwable, checked exceptions and errors included, leaves deploy unchanged
            // instead of being wrapped.
            throw rethrowUnchecked($ex);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to the type variable is erased, so the original object is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...) and is
        // never returned.
        throw (T) throwable;
    }

}
