/*
 * Registers RouterProducer itself as a singleton bean, built by a plain no-argument constructor
 * call with nothing injected. The constructor resolves its two bean types once.
 * get(CreationalContext) goes through the singleton context, which calls create() only when it
 * holds no instance yet, so later calls return the same RouterProducer. get() without arguments
 * returns the bean itself, so it can serve as a Supplier of its own provider.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RouterProducer_Bean implements InjectableBean, Supplier
{

    private final Set types;
    
    /* ARC constructor */
    public RouterProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet<>();
            
                // Loaded and initialized through the thread's context class loader; if the class
                // can't be found, the ClassNotFoundException leaves the constructor unwrapped
                // through rethrow().
                types.add(Class.forName("io.quarkus.vertx.http.runtime.RouterProducer", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {throw rethrow(throwable);}
    }
    
    public Class getScope()
    {
        return Singleton.class;
    }
    
    public Set getTypes()
    {
        return types;
    }
    
    public String getIdentifier()
    {
        return "9668042d4e9a29d5b4421f8667371f65e67c4c7a";
    }
    
    public RouterProducer create(CreationalContext ctx) {
        return new io.quarkus.vertx.http.runtime.RouterProducer();
    }
    
    public Class getBeanClass() {
        return io.quarkus.vertx.http.runtime.RouterProducer.class;
    }
    
    public io.quarkus.vertx.http.runtime.RouterProducer get(CreationalContext creationalContext) {
        return (io.quarkus.vertx.http.runtime.RouterProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<io.quarkus.vertx.http.runtime.RouterProducer>(this));
    }
    
    public Object get() 
    {
        return this;
    }
    
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }
    
}
