/*
 * Registers CurrentVertxRequest as a request-scoped bean with its class and Object as types. Each
 * get returns a new client proxy. The proxy looks up the active request context on every call and
 * asks it for the real instance, so the instance that create builds is held by the request
 * context, and different requests see different instances.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_Bean implements InjectableBean, Supplier
{

    private final Set types;
    
    /* ARC constructor */
    public CurrentVertxRequest_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet<>();
            
                types.add(Class.forName("io.quarkus.vertx.http.runtime.CurrentVertxRequest", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {throw rethrow(throwable);}
    }
    
    public Class getScope()
    {
        // Request scope: an instance lives in one request context and is not shared across
        // requests.
        return RequestScoped.class;
    }
    
    public Set getTypes()
    {
        return types;
    }
    
    public String getIdentifier()
    {
        return "9260aa608251c44230eeb9b234f605844a7622bf";
    }
    
    public CurrentVertxRequest create(CreationalContext ctx) {
        // Builds a plain instance with nothing injected; the request context calls this when it
        // holds no instance yet.
        return new io.quarkus.vertx.http.runtime.CurrentVertxRequest();
    }
    
    public Class getBeanClass() {
        return io.quarkus.vertx.http.runtime.CurrentVertxRequest.class;
    }
    
    public io.quarkus.vertx.http.runtime.CurrentVertxRequest get(CreationalContext creationalContext) {
        // The proxy finds the active request context on each call, so it may be handed out while
        // no request is active.
        return new CurrentVertxRequest_ClientProxy(this);
    }
    
    public Object get() 
    {
        return this;
    }
    
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // Rethrows t unchanged, checked exceptions included, without a throws clause.
        throw (T)t;
    }
    
}
