/*
 * Registers an application-scoped Router bean whose instance is the return value of
 * produceRouter() on a RouterProducer instance. get(CreationalContext) goes to the active
 * application context, which calls create() when it holds no Router yet. create() then resolves
 * the declaring RouterProducer through the supplier passed to the constructor and invokes the
 * producer method on it. The bean types, Router and Object, are fixed in the constructor, so a
 * lookup by any other type does not match this bean.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean implements InjectableBean, Supplier
{

    /**
     * Must yield an InjectableReferenceProvider for RouterProducer: create() casts the result of
     * get() to it, and the provided instance to RouterProducer, so anything else fails with
     * ClassCastException.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;
    
    /* ARC constructor */
    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet<>();
            
                types.add(Class.forName("io.vertx.ext.web.Router", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {throw rethrow(throwable);}
    }
    
    public Class getScope()
    {
        return ApplicationScoped.class;
    }
    
    public Set getTypes()
    {
        return types;
    }
    
    public String getIdentifier()
    {
        return "2f4cbcc73234827699a8552d22b09a89e86fc75b";
    }
    
    public io.vertx.ext.web.Router create(CreationalContext ctx) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
        io.quarkus.vertx.http.runtime.RouterProducer declaringInstance = (io.quarkus.vertx.http.runtime.RouterProducer)declaringProvider.get(CreationalContextImpl.child(declaringProvider, ctx));
        return declaringInstance.produceRouter();
    }
    
    public Class getBeanClass() {
        // Reports RouterProducer, the class that declares the producer method, rather than Router,
        // the type the bean yields.
        return io.quarkus.vertx.http.runtime.RouterProducer.class;
    }
    
    public io.vertx.ext.web.Router get(CreationalContext creationalContext) {
        return (io.vertx.ext.web.Router) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<io.vertx.ext.web.Router>(this));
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
