/*
 * Describes to the container the interceptor bean for ActivateRequestContextInterceptor: its bean
 * types, its single @ActivateRequestContext binding, Dependent scope and priority. The container
 * asks intercepts whether a kind of interception applies, gets an interceptor instance through get
 * or create, then calls intercept, which hands the InvocationContext to that instance's
 * aroundInvoke. The type and binding sets are built once in the constructor and then only read.
 * The no-argument get returns the bean itself, so this descriptor can be passed wherever a
 * Supplier is expected.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableInterceptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.control.ActivateRequestContext;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.enterprise.util.AnnotationLiteral;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * Activates the request context around methods bound with @ActivateRequestContext.
 */
public class ActivateRequestContextInterceptor_Bean implements InjectableInterceptor, Supplier
{

    private final Set types;
    private final Set bindings;
    
    /* ARC constructor */
    public ActivateRequestContextInterceptor_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet<>();
            
                types.add(Class.forName("io.quarkus.arc.impl.ActivateRequestContextInterceptor", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
            Set bindings = new HashSet<>();
            
                // The anonymous AnnotationLiteral stands for @ActivateRequestContext, which has no
                // members, so it equals every other instance of that annotation.
                bindings.add(new AnnotationLiteral<ActivateRequestContext>() {});
            
            this.bindings = Collections.unmodifiableSet(bindings);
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
        return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def";
    }
    
    /**
     * Each call builds a new interceptor, and ctx is ignored; get below delegates here, which is
     * how the Dependent scope is kept.
     */
    public ActivateRequestContextInterceptor create(CreationalContext ctx) {
        return new io.quarkus.arc.impl.ActivateRequestContextInterceptor();
    }
    
    public Class getBeanClass() {
        return io.quarkus.arc.impl.ActivateRequestContextInterceptor.class;
    }
    
    public io.quarkus.arc.impl.ActivateRequestContextInterceptor get(CreationalContext creationalContext) {
        return create(creationalContext);
    }
    
    public Set getInterceptorBindings()
    {
        return bindings;
    }
    
    public boolean intercepts(InterceptionType type)
    {
        // Only AROUND_INVOKE is accepted; AROUND_CONSTRUCT, POST_CONSTRUCT and every other kind
        // return false.
        return type == InterceptionType.AROUND_INVOKE;
    }
    
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception
    {
        // The instance must be one built by create, or the cast throws ClassCastException;
        // whatever aroundInvoke returns becomes the result of the intercepted call.
        return ((io.quarkus.arc.impl.ActivateRequestContextInterceptor) instance).aroundInvoke(ctx);
    }
    
    public int getPriority()
    {
        // PLATFORM_BEFORE is 0, so the priority is 0 + 100 = 100.
        return Interceptor.Priority.PLATFORM_BEFORE + 100;
    }
    
    public Object get() 
    {
        return this;
    }
    
    /**
     * Throws t as it is: T is inferred as RuntimeException at the call site, so checked exceptions
     * such as ClassNotFoundException leave the constructor without being declared or wrapped. It
     * never returns, and its return type only lets callers write throw rethrow(t).
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }
    
}
