/*
 * Describes LifecycleEventRunner as a Dependent bean. Each get calls create, which builds a new
 * runner and fills its startup and shutdown fields with Event objects for StartupEvent and
 * ShutdownEvent, taken from EventProvider. Every lookup therefore gets its own runner with its own
 * pair of events. The type set is built once in the constructor and only read afterwards.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;

public class LifecycleEventRunner_Bean implements InjectableBean, Supplier
{

    private final Set types;
    
    /* ARC constructor */
    public LifecycleEventRunner_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet<>();
            
                types.add(Class.forName("io.quarkus.arc.runtime.LifecycleEventRunner", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {throw rethrow(throwable);}
    }
    
    public Class getScope()
    {
        return Dependent.class;
    }
    
    public Set getTypes()
    {
        return types;
    }
    
    public String getIdentifier()
    {
        return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02";
    }
    
    /**
     * The event fields are assigned directly, not through setters, so they cannot be private and
     * the assignments only compile from this package.
     */
    public LifecycleEventRunner create(CreationalContext ctx) {
        io.quarkus.arc.runtime.LifecycleEventRunner instance = new io.quarkus.arc.runtime.LifecycleEventRunner();
        // The event adds @Any to the qualifier set it is given, so each one gets a mutable set.
        EventProvider startupProvider = new EventProvider(StartupEvent.class, new HashSet<>());
        // A creational context for each EventProvider is created under ctx, and the Event that
        // provider returns becomes the runner's startup field.
        instance.startup = (Event)startupProvider.get(CreationalContextImpl.child(startupProvider, ctx));
        EventProvider shutdownProvider = new EventProvider(ShutdownEvent.class, new HashSet<>());
        // The shutdown Event comes from a separate provider with its own set, so firing it uses
        // only the ShutdownEvent type.
        instance.shutdown = (Event)shutdownProvider.get(CreationalContextImpl.child(shutdownProvider, ctx));
        return instance;
    }
    
    public Class getBeanClass() {
        return io.quarkus.arc.runtime.LifecycleEventRunner.class;
    }
    
    /**
     * Dependent scope: no context stores the runner, so each lookup calls create and gets a new
     * instance.
     */
    public io.quarkus.arc.runtime.LifecycleEventRunner get(CreationalContext creationalContext) {
        return create(creationalContext);
    }
    
    public Object get() 
    {
        return this;
    }
    
    /**
     * Rethrows t unchanged so that checked exceptions from Class.forName need no throws clause.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }
    
}
