/*
 * Registers QuarkusObjectMapperContextResolver, the JAX-RS ContextResolver, as an
 * application-scoped bean whose objectMapper field is injected. The constructor keeps the supplier
 * for that injection point and builds the type set. get hands out one lazily created client proxy.
 * create builds the real resolver and fills objectMapper from the supplied provider, which is how
 * the ObjectMapper bean reaches the resolver. That provider is first consulted when the real
 * instance is built, not when this bean is constructed.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class QuarkusObjectMapperContextResolver_Bean implements InjectableBean, Supplier
{

    /**
     * Gives the reference provider for the ObjectMapper injected into the objectMapper field; it
     * is read on each create.
     */
    private final Supplier injectProviderSupplier;
    private final Set types;
    
    /* ARC constructor */
    public QuarkusObjectMapperContextResolver_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            Set types = new HashSet<>();
            
                types.add(Class.forName("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver", true, cl));
            
                // Listing ContextResolver lets lookups by javax.ws.rs.ext.ContextResolver match
                // this bean as well as lookups by its own class.
                types.add(Class.forName("javax.ws.rs.ext.ContextResolver", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {throw rethrow(throwable);}
    }
    
    /* Client proxy, created lazily on first lookup */
    private volatile QuarkusObjectMapperContextResolver_ClientProxy proxy;
    
    /**
     * Creates the proxy lazily through a local copy of the volatile field. If two threads race,
     * each may build one, and the later write stays in the field.
     */
    private QuarkusObjectMapperContextResolver_ClientProxy proxy()
    {
        QuarkusObjectMapperContextResolver_ClientProxy proxy = this.proxy;
        if (proxy==null)
        {
            this.proxy=proxy=new QuarkusObjectMapperContextResolver_ClientProxy(this);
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
        return "cbba353b3c7a0af2446e2b6ef595047923f869bd";
    }
    
    public QuarkusObjectMapperContextResolver create(CreationalContext ctx) {
        io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver instance = new io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver();
        try {
            // The provider is fetched at creation time, and the ObjectMapper it gives is obtained
            // under a child creational context of ctx.
            InjectableReferenceProvider provider0 = (InjectableReferenceProvider)this.injectProviderSupplier.get();
            CreationalContext<com.fasterxml.jackson.databind.ObjectMapper> creationalContext = CreationalContextImpl.child(provider0, ctx);
            instance.objectMapper = (com.fasterxml.jackson.databind.ObjectMapper)provider0.get(creationalContext);
        }
        catch (RuntimeException e) {
            throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver.objectMapper", e);
        }
        return instance;
    }
    
    public Class getBeanClass() {
        return io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver.class;
    }
    
    public io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver get(CreationalContext creationalContext) {
        // Every lookup gets the same client proxy; the real resolver is built only through create.
        return proxy();
    }
    
    public Object get() 
    {
        return this;
    }
    
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // Rethrows t unchanged so that checked exceptions need no throws clause.
        throw (T)t;
    }
    
}
