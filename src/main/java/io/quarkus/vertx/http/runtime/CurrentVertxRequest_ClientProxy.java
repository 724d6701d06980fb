/*
 * Stands in for CurrentVertxRequest by extending it, and sends getCurrent, setCurrent and toString
 * to the instance held by the active request context. arc$delegate finds the active context for
 * the bean's scope, takes the instance it already holds, or has it create one with a new
 * creational context. Each method checks bean for null, because while the superclass constructor
 * runs the field is unset and calls must stay on this object.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the request-scoped CurrentVertxRequest bean. It is handed out before any request
 * context is active, so the active context is looked up on every call, not once in the
 * constructor.
 */
public class CurrentVertxRequest_ClientProxy extends io.quarkus.vertx.http.runtime.CurrentVertxRequest implements ClientProxy {

    /**
     * Identifies the request-scoped bean; it is set only after the superclass constructor has
     * finished.
     */
    private final CurrentVertxRequest_Bean bean;

    public CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
        this.bean = bean;
    }

    private CurrentVertxRequest arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        // With no active request, as on a thread outside request handling, every forwarded call
        // throws ContextNotActiveException naming the bean class.
        if (context == null) {
            throw new ContextNotActiveException("No active request context for " + bean.getBeanClass().getName());
        }
        // The context is first asked without a creational context, which returns an existing
        // instance or null; only on null is it asked again in a form that may create one.
        CurrentVertxRequest instance = (CurrentVertxRequest) context.get(bean);
        if (instance == null) {
            CreationalContextImpl<CurrentVertxRequest> creationalContext = new CreationalContextImpl<>(bean);
            instance = (CurrentVertxRequest) context.get(bean, creationalContext);
        }
        return instance;
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Object arc_contextualInstance() {
        // Resolves the current request's instance on every call, so the result can differ from one
        // request to the next.
        return arc$delegate();
    }

    @Override
    public io.vertx.ext.web.RoutingContext getCurrent() {
        // bean is still null while the superclass constructor runs.
        if (bean != null) {
            return arc$delegate().getCurrent();
        }
        return super.getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(io.vertx.ext.web.RoutingContext current) {
        if (bean != null) {
            // The return value comes from the real instance's setCurrent, not from this proxy.
            return arc$delegate().setCurrent(current);
        }
        return super.setCurrent(current);
    }

    @Override
    public String toString() {
        if (bean != null) {
            // toString is forwarded too, so calling it outside an active request throws like the
            // other methods.
            return arc$delegate().toString();
        }
        return super.toString();
    }

}
