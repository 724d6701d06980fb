/*
 * A singleton bean for the JAX-RS resource ExecutionsApiV1. The constructor keeps a supplier for
 * the provider of ITrustyService and records the bean types and the Path stereotype. create builds
 * a new resource and fills its executionService field from that provider. It uses a child
 * creational context, so the dependency's lifecycle follows the resource's. get looks up the
 * instance in the active Singleton context, which creates it on first use. Unlike
 * TrustyService_Bean, no client proxy is involved.
 */
package org.kie.kogito.trusty.service.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.ws.rs.Path;

public class ExecutionsApiV1_Bean implements InjectableBean, Supplier
{

    /**
     * A supplier rather than the provider itself: the provider is fetched only when create runs,
     * once per call.
     */
    private final Supplier injectProviderSupplier;
    private final Set types;
    
    private final Set stereotypes;
    
    /* ARC constructor */
    public ExecutionsApiV1_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            Set types = new HashSet<>();
            
                types.add(Class.forName("org.kie.kogito.trusty.service.api.ExecutionsApiV1", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
            Set stereotypes = new HashSet<>();
            
                // Path is recorded as a stereotype and reported by getStereotypes.
                stereotypes.add(Path.class);
            
            this.stereotypes = Collections.unmodifiableSet(stereotypes);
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
        return "e2da43adb119f040a9c2e41936c7811970f91cf6";
    }
    
    public ExecutionsApiV1 create(CreationalContext ctx) {
        org.kie.kogito.trusty.service.api.ExecutionsApiV1 instance = new org.kie.kogito.trusty.service.api.ExecutionsApiV1();
        try {
            // The supplier must yield an InjectableReferenceProvider; anything else throws
            // ClassCastException, a RuntimeException that the catch below wraps.
            InjectableReferenceProvider provider0 = (InjectableReferenceProvider)this.injectProviderSupplier.get();
            // A child of ctx, so that dependent objects made for this field are tied to the
            // resource's creational context.
            CreationalContext<org.kie.kogito.trusty.service.ITrustyService> creationalContext = CreationalContextImpl.child(provider0, ctx);
            instance.executionService = (org.kie.kogito.trusty.service.ITrustyService)provider0.get(creationalContext);
        }
        catch (RuntimeException e) {
            // The wrapped message names the injected type and the target field; only runtime
            // exceptions are caught here.
            throw new RuntimeException("Error injecting org.kie.kogito.trusty.service.ITrustyService org.kie.kogito.trusty.service.api.ExecutionsApiV1.executionService", e);
        }
        return instance;
    }
    
    public Class getBeanClass() {
        return org.kie.kogito.trusty.service.api.ExecutionsApiV1.class;
    }
    
    public org.kie.kogito.trusty.service.api.ExecutionsApiV1 get(CreationalContext creationalContext) {
        // The creationalContext parameter is ignored; a new CreationalContextImpl is passed in
        // case the Singleton context must create the instance.
        org.kie.kogito.trusty.service.api.ExecutionsApiV1 instance = (org.kie.kogito.trusty.service.api.ExecutionsApiV1) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<org.kie.kogito.trusty.service.api.ExecutionsApiV1>(this));
        return instance;
    }
    
    public Set getStereotypes()
    {
        return stereotypes;
    }
    
    public java.lang.Object get() 
    {
        return this;
    }
    
    /**
     * Same sneaky rethrow as in the constructor: the checked Throwable escapes undeclared, and the
     * return type lets the catch end in a throw.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }
    
}
