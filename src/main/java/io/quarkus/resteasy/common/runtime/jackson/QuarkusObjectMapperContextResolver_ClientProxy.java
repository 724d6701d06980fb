/*
 * Forwards calls to a QuarkusObjectMapperContextResolver instance that it looks up on demand from
 * the Arc context active for the bean's scope, so callers keep one stable reference while that
 * context manages the real instance. The constructor captures the bean and its context once, and
 * arc$delegate resolves the instance on every forwarded call. getContext and toString use the
 * superclass code when bean is null.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

public class QuarkusObjectMapperContextResolver_ClientProxy extends io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver implements ClientProxy {

    private final QuarkusObjectMapperContextResolver_Bean bean;
    private final InjectableContext context;

    public QuarkusObjectMapperContextResolver_ClientProxy(QuarkusObjectMapperContextResolver_Bean bean) {
        this.bean = bean;
        // The context is fetched once, at construction, and every later lookup goes through this
        // same object.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }


    private QuarkusObjectMapperContextResolver arc$delegate() {
        QuarkusObjectMapperContextResolver_Bean bean = this.bean;
        InjectableContext context = this.context;

        // An existing instance is returned as is; on null, a fresh CreationalContextImpl is passed
        // to get(bean, creationalContext) so the context creates one.
        QuarkusObjectMapperContextResolver instance = (QuarkusObjectMapperContextResolver)context.get(bean);
        if (instance == null) {
            CreationalContextImpl<QuarkusObjectMapperContextResolver> creationalContext = new CreationalContextImpl<>(bean);
            instance = (QuarkusObjectMapperContextResolver)context.get(bean, creationalContext);
        }
        return instance;
    }

    /**
     * @return the bean
     */
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * @return the instance
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    // io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver
    @Override
    public com.fasterxml.jackson.databind.ObjectMapper getContext(java.lang.Class type) {
        // Fields are still null while the superclass constructor runs, so a call made then cannot
        // delegate and uses the inherited implementation instead.
        if (bean != null) {
            return arc$delegate().getContext(type);
        } else {
            return super.getContext(type);
        }
    }

    // java.lang.Object
    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }


}
