/*
 * Stands in for the ObjectMapperProducer bean. Each objectMapper or toString call looks up the
 * bean's current instance in the context that was active for its scope when the proxy was built,
 * creates one if none exists, and forwards the call to it.
 */
package io.quarkus.jackson;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

/**
 * Client proxy of the ObjectMapperProducer bean.
 */
public class ObjectMapperProducer_ClientProxy extends io.quarkus.jackson.ObjectMapperProducer
        implements ClientProxy {

    private final ObjectMapperProducer_Bean bean;
    private final InjectableContext context;

    public ObjectMapperProducer_ClientProxy(ObjectMapperProducer_Bean bean) {
        this.bean = bean;
        // The context is resolved once, here, and every later lookup reuses it.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    @Override
    public com.fasterxml.jackson.databind.ObjectMapper objectMapper(javax.enterprise.inject.Instance<io.quarkus.jackson.ObjectMapperCustomizer> customizers) {
        // bean is still null while the superclass constructor runs, because this field is assigned
        // only after that constructor returns. In that case the inherited method runs on the proxy
        // itself.
        if (bean != null) {
            return arc$delegate().objectMapper(customizers);
        }
        return super.objectMapper(customizers);
    }

    private io.quarkus.jackson.ObjectMapperProducer arc$delegate() {
        ObjectMapperProducer_Bean bean = this.bean;
        InjectableContext context = this.context;
        Object instance = context.get(bean);
        // If no instance exists yet, the get overload that takes a fresh CreationalContextImpl for
        // the bean is used to obtain one.
        if (instance == null) {
            CreationalContextImpl creationalContext = new CreationalContextImpl<>(bean);
            instance = context.get(bean, creationalContext);
        }
        return (io.quarkus.jackson.ObjectMapperProducer) instance;
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

}
