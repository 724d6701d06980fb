/*
 * Exposes a Vertx instance as a singleton bean whose value is not built here but taken from a
 * Supplier held in ArcRecorder.supplierMap under a fixed key. get(CreationalContext) asks the
 * singleton context, which calls create() only when it holds no Vertx yet, and later calls reuse
 * the stored instance. The bean types are fixed once in the constructor.
 */
package io.vertx.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Synthetic bean for the Vertx instance. Its supplier is put into ArcRecorder.supplierMap by
 * SyntheticBeansProcessor$initRuntime174, so the bean can only be created after that step.
 */
public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean implements InjectableBean, Supplier
{

    /**
     * Holds Vertx and Object in an unmodifiable set, so callers of getTypes() cannot change which
     * lookups match the bean.
     */
    private final Set types;
    
    /* ARC constructor */
    public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet<>();
            
                types.add(Class.forName("io.vertx.core.Vertx", true, cl));
            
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
        return "7c31d5064e6d5db248fafa10f188ca6323f3f983";
    }
    
    public Vertx create(CreationalContext ctx) {
        // The key must be present in supplierMap when create() runs: a missing entry ends in a
        // NullPointerException, and a supplier returning something other than a Vertx ends in a
        // ClassCastException.
        return (io.vertx.core.Vertx) ((Supplier) ArcRecorder.supplierMap.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c")).get();
    }
    
    public Class getBeanClass() {
        return io.vertx.core.Vertx.class;
    }
    
    public io.vertx.core.Vertx get(CreationalContext creationalContext) {
        return (io.vertx.core.Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<io.vertx.core.Vertx>(this));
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
