/*
 * Makes a RoutingContext available as a request-scoped bean whose value is what getCurrent()
 * returns on a CurrentVertxRequest instance. The constructor resolves the bean types once and
 * keeps them in an unmodifiable set. get(CreationalContext) asks the active request context for
 * the instance, and that context calls create() when the current request has none yet. create()
 * obtains the declaring CurrentVertxRequest through the supplied provider, under a child of the
 * given creational context, and then reads its current routing context.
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

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean implements InjectableBean, Supplier
{

    /**
     * Yields the provider of the declaring CurrentVertxRequest bean; create() casts what it yields
     * to InjectableReferenceProvider and asks it for an instance each time a RoutingContext is
     * made.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;
    
    /* ARC constructor */
    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet<>();
            
                types.add(Class.forName("io.vertx.ext.web.RoutingContext", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {throw rethrow(throwable);}
    }
    
    public Class getScope()
    {
        return RequestScoped.class;
    }
    
    public Set getTypes()
    {
        return types;
    }
    
    public String getIdentifier()
    {
        return "829d4c411ba464dc4404d780931853771c3a2740";
    }
    
    public io.vertx.ext.web.RoutingContext create(CreationalContext ctx) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
        // The declaring instance is obtained under a child of ctx rather than ctx itself, so what
        // it creates is tracked apart from, yet beneath, the RoutingContext's own context.
        io.quarkus.vertx.http.runtime.CurrentVertxRequest declaringInstance = (io.quarkus.vertx.http.runtime.CurrentVertxRequest)declaringProvider.get(CreationalContextImpl.child(declaringProvider, ctx));
        return declaringInstance.getCurrent();
    }
    
    public Class getBeanClass() {
        return io.quarkus.vertx.http.runtime.CurrentVertxRequest.class;
    }
    
    public io.vertx.ext.web.RoutingContext get(CreationalContext creationalContext) {
        return (io.vertx.ext.web.RoutingContext) Arc.container().getActiveContext(RequestScoped.class).get(this, new CreationalContextImpl<io.vertx.ext.web.RoutingContext>(this));
    }
    
    public Object get() 
    {
        return this;
    }
    
    /**
     * Throws t unchanged, checked or not: the cast to T is erased at run time. The
     * RuntimeException return type lets callers write throw rethrow(t), so the compiler treats the
     * catch block as ending there and the final fields as assigned.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }
    
}
