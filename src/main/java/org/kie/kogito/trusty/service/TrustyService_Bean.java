/*
 * An application-scoped bean for TrustyService in the ArC container. The constructor loads the
 * bean types by name and keeps them as a read-only set. create builds a plain TrustyService and
 * injects nothing into it. get(CreationalContext) hands out one lazily built client proxy in place
 * of the instance, and that proxy finds the real instance in its context.
 */
package org.kie.kogito.trusty.service;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class TrustyService_Bean implements InjectableBean, Supplier
{

    private final Set types;
    
    /* ARC constructor */
    public TrustyService_Bean() {
        try {
            // Classes are loaded through the thread's context class loader with initialization on;
            // a missing class throws ClassNotFoundException, which the catch rethrows unchecked.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet<>();
            
                types.add(Class.forName("org.kie.kogito.trusty.service.ITrustyService", true, cl));
            
                types.add(Class.forName("org.kie.kogito.trusty.service.TrustyService", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            // Read-only so that getTypes can return this same set on every call without callers
            // changing it.
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {throw rethrow(throwable);}
    }
    
    /* Client proxy, created lazily on first lookup */
    private volatile TrustyService_ClientProxy proxy;
    
    private TrustyService_ClientProxy proxy()
    {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value.
        TrustyService_ClientProxy proxy = this.proxy;
        if (proxy==null)
        {
            this.proxy=proxy=new TrustyService_ClientProxy(this);
        }
        return proxy;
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
        return "59719c64fbf07576ed25bbb5aa78d52cef81416d";
    }
    
    /**
     * The creational context is not used; the no-argument constructor builds the instance and no
     * fields are set here.
     */
    public TrustyService create(CreationalContext ctx) {
        org.kie.kogito.trusty.service.TrustyService instance = new org.kie.kogito.trusty.service.TrustyService();
        return instance;
    }
    
    public Class getBeanClass() {
        return org.kie.kogito.trusty.service.TrustyService.class;
    }
    
    /**
     * Returns the shared client proxy, never the object from create; the proxy resolves the real
     * instance on each call.
     */
    public org.kie.kogito.trusty.service.TrustyService get(CreationalContext creationalContext) {
        return proxy();
    }
    
    public Object get() 
    {
        return this;
    }
    
    /**
     * The unchecked cast lets a checked Throwable escape undeclared; the return type lets the
     * constructor's catch end in a throw, so the final field needs no assignment on that path.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }
    
}
