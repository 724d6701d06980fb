/*
 * Registers CommandLineArgumentsProducer as an application-scoped bean, with that class and Object
 * as its types, and loads both types once in the constructor. get hands callers the one instance
 * held by the application context, which builds it through create when it has none. The
 * producer-method bean for getCommandLineArgs reaches its declaring instance through this bean.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CommandLineArgumentsProducer_Bean implements InjectableBean, Supplier
{

    private final Set types;
    
    /* ARC constructor */
    public CommandLineArgumentsProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet<>();
            
                // Class.forName with initialize set to true loads and initializes the class
                // through the context class loader; if it is missing, the ClassNotFoundException
                // leaves the constructor through rethrow.
                types.add(Class.forName("io.quarkus.arc.runtime.CommandLineArgumentsProducer", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {throw rethrow(throwable);}
    }
    
    public Class getScope()
    {
        // Application scope means one shared instance per application context, not one per lookup.
        return ApplicationScoped.class;
    }
    
    public Set getTypes()
    {
        return types;
    }
    
    public String getIdentifier()
    {
        return "64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe";
    }
    
    /**
     * Builds a plain instance with nothing injected; ctx is not used.
     */
    public CommandLineArgumentsProducer create(CreationalContext ctx) {
        return new io.quarkus.arc.runtime.CommandLineArgumentsProducer();
    }
    
    public Class getBeanClass() {
        return io.quarkus.arc.runtime.CommandLineArgumentsProducer.class;
    }
    
    public io.quarkus.arc.runtime.CommandLineArgumentsProducer get(CreationalContext creationalContext) {
        // No client proxy class exists for this bean: callers get the instance held by the
        // application context, which is always active.
        return (io.quarkus.arc.runtime.CommandLineArgumentsProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<io.quarkus.arc.runtime.CommandLineArgumentsProducer>(this));
    }
    
    public Object get() 
    {
        return this;
    }
    
    /**
     * Rethrows t unchanged, checked or not, so the constructor needs no throws clause.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }
    
}
