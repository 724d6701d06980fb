/*
 * A TrustyService subclass that stands in for the real instance. Each overridden method fetches
 * the current instance from the context captured at construction and forwards the call to it.
 * delegate first asks that context for an existing instance and only passes a new
 * CreationalContextImpl when none is found. Every override checks bean for null and falls back to
 * the superclass, because the superclass constructor may call them before bean is assigned.
 */
package org.kie.kogito.trusty.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

public class TrustyService_ClientProxy extends TrustyService implements ClientProxy
{

    private final TrustyService_Bean bean;
    private final InjectableContext context;
    
    /* ARC constructor */
    public TrustyService_ClientProxy(TrustyService_Bean bean) 
    {
        this.bean = bean;
        // Captured once at proxy creation for the bean's scope, so every later delegate call uses
        // this same context object.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }
    
    private TrustyService delegate()
    {
        InjectableBean bean = this.bean;
        InjectableContext ctx = this.context;
        // The one-argument get yields an existing instance or null; the two-argument form below
        // may create one using the bean.
        TrustyService instance = (TrustyService) ctx.get(bean);
        if ( instance == null)
        {
            CreationalContextImpl<TrustyService> creationalContext = new CreationalContextImpl<>(bean);
            instance = (TrustyService) ctx.get(bean, creationalContext);
        }
        return instance;
    }
    
    public InjectableBean arc_bean()
    {
        return bean;
    }
    
    /**
     * Unwraps the proxy, resolving or creating the underlying instance through delegate.
     */
    public Object arc_contextualInstance()
    {
        return delegate();
    }
    
    public  void storeExecution(java.lang.String trustyId, org.kie.kogito.trusty.service.models.Execution executionModel)  
    {
        // bean is still null while the superclass constructor runs
        if (bean != null) 
        {
            TrustyService result = delegate();
            result.storeExecution(trustyId, executionModel);
        }
        else super.storeExecution(trustyId, executionModel);
    }
    
    public  String toString()  
    {
        if (bean != null) 
        {
            TrustyService result = delegate();
            return result.toString();
        }
        else return super.toString();
    }
    
    /**
     * All five arguments are passed through unchanged; any paging or sorting happens in the
     * delegate.
     */
    public  java.util.List getExecutionHeaders(java.time.OffsetDateTime from, java.time.OffsetDateTime to, int limit, int offset, java.lang.String sort)  
    {
        if (bean != null) 
        {
            TrustyService result = delegate();
            return result.getExecutionHeaders(from, to, limit, offset, sort);
        }
        else return super.getExecutionHeaders(from, to, limit, offset, sort);
    }
    
}
