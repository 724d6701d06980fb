/*
 * Describes the ObjectMapper bean produced by ObjectMapperProducer.objectMapper, in Singleton
 * scope. get asks the singleton context for the stored mapper and passes this bean. When the
 * context has none it calls create, which obtains the declaring producer through the supplier
 * given to the constructor, builds the Instance<ObjectMapperCustomizer> argument the method takes,
 * and calls the method with it. The type set holds ObjectMapper and Object and is built once in
 * the constructor.
 */
package io.quarkus.jackson;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

/**
 * The objectMapper producer method of ObjectMapperProducer, a default bean: it gives way to any
 * other ObjectMapper bean.
 */
public class ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean implements InjectableBean, Supplier
{

    /**
     * Gives the reference provider of the declaring bean; it is read only during create.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;
    
    /* ARC constructor */
    public ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet<>();
            
                // Loading ObjectMapper through cl fails the constructor with
                // ClassNotFoundException when jackson-databind cannot be loaded.
                types.add(Class.forName("com.fasterxml.jackson.databind.ObjectMapper", true, cl));
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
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
        return "f88ee0f3147467fb5d6ddd8743b8232795b4dbb2";
    }
    
    public com.fasterxml.jackson.databind.ObjectMapper create(CreationalContext ctx) {
        // The declaring bean hands out its client proxy, which calls the method on the real
        // producer instance.
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
        io.quarkus.jackson.ObjectMapperProducer declaringInstance = (io.quarkus.jackson.ObjectMapperProducer)declaringProvider.get(CreationalContextImpl.child(declaringProvider, ctx));
        // Describes the method's Instance<ObjectMapperCustomizer> parameter with the default
        // qualifiers and this bean as its owner. A bean that lists ObjectMapperCustomizer among
        // its types, such as RegisterSerializersAndDeserializersCustomizer, can therefore be
        // resolved through it.
        InstanceProvider customizersProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class, io.quarkus.jackson.ObjectMapperCustomizer.class), Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.emptySet(), null, 0);
        Instance customizers = (Instance)customizersProvider.get(CreationalContextImpl.child(customizersProvider, ctx));
        // The Instance is passed without being resolved, so customizer beans are found only when
        // the producer method iterates or selects from it.
        return declaringInstance.objectMapper(customizers);
    }
    
    public Class getBeanClass() {
        return io.quarkus.jackson.ObjectMapperProducer.class;
    }
    
    public com.fasterxml.jackson.databind.ObjectMapper get(CreationalContext creationalContext) {
        // The singleton context keeps the first mapper it creates and returns it on later calls.
        // The new CreationalContextImpl is used only when the context has to build one.
        return (com.fasterxml.jackson.databind.ObjectMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<com.fasterxml.jackson.databind.ObjectMapper>(this));
    }
    
    public boolean isDefaultBean()
    {
        return true;
    }
    
    public Object get() 
    {
        return this;
    }
    
    /**
     * Rethrows t unchanged without wrapping it, checked or not.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }
    
}
