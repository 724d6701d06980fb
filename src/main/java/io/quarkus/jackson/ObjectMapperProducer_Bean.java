/*
 * Registers ObjectMapperProducer as an application-scoped bean whose lookups never return the real
 * object. get hands out one client proxy, created on first use and kept in a volatile field. The
 * real instance comes from create, with nothing injected. The producer-method bean for
 * objectMapper obtains its declaring instance through this bean.
 */
package io.quarkus.jackson;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ObjectMapperProducer_Bean implements InjectableBean, Supplier
{

    private final Set types;
    
    /* ARC constructor */
    public ObjectMapperProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet<>();
            
                types.add(Class.forName("io.quarkus.jackson.ObjectMapperProducer", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {throw rethrow(throwable);}
    }
    
    /* Client proxy, created lazily on first lookup */
    private volatile ObjectMapperProducer_ClientProxy proxy;
    
    /**
     * Lazily creates the proxy. Two threads that arrive together may each build one; the later
     * write replaces the earlier in the field, and the thread that lost keeps the proxy it built.
     */
    private ObjectMapperProducer_ClientProxy proxy()
    {
        // The volatile field is read once into a local, so the value checked for null is the one
        // that gets returned.
        ObjectMapperProducer_ClientProxy proxy = this.proxy;
        if (proxy==null)
        {
            this.proxy=proxy=new ObjectMapperProducer_ClientProxy(this);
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
        return "7f01717766ad602cbb8025e03fed6aba9823b38b";
    }
    
    /**
     * Builds the real producer with no injection; ctx is not used.
     */
    public ObjectMapperProducer create(CreationalContext ctx) {
        return new io.quarkus.jackson.ObjectMapperProducer();
    }
    
    public Class getBeanClass() {
        return io.quarkus.jackson.ObjectMapperProducer.class;
    }
    
    public io.quarkus.jackson.ObjectMapperProducer get(CreationalContext creationalContext) {
        // The client proxy is returned in place of the instance, and creationalContext is ignored.
        return proxy();
    }
    
    public Object get() 
    {
        return this;
    }
    
    /**
     * Rethrows t unchanged, which lets checked exceptions leave the constructor undeclared.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }
    
}
