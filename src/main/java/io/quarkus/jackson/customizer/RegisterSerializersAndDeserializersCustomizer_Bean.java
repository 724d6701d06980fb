/*
 * Registers RegisterSerializersAndDeserializersCustomizer as a Singleton bean with three types:
 * the class, ObjectMapperCustomizer and Object. Because ObjectMapperCustomizer is among them, the
 * Instance that the ObjectMapper producer receives can find this customizer. get returns the
 * instance held by the singleton context, which calls create the first time. There is no client
 * proxy, so callers get the real object.
 */
package io.quarkus.jackson.customizer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RegisterSerializersAndDeserializersCustomizer_Bean implements InjectableBean, Supplier
{

    private final Set types;
    
    /* ARC constructor */
    public RegisterSerializersAndDeserializersCustomizer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet<>();
            
                types.add(Class.forName("io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer", true, cl));
            
                // Without the interface in this set, the bean would not match lookups for
                // ObjectMapperCustomizer and its modules would never be registered.
                types.add(Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, cl));
            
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
        return "fa01c1511a5093e7091f7f1aaf486740f49a1ec2";
    }
    
    /**
     * The customizer has no fields, so it is built with nothing injected; ctx is not used.
     */
    public RegisterSerializersAndDeserializersCustomizer create(CreationalContext ctx) {
        return new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer();
    }
    
    public Class getBeanClass() {
        return io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer.class;
    }
    
    public io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer get(CreationalContext creationalContext) {
        // Singleton is a pseudo-scope, so the context's own instance is returned, not a proxy.
        // After the first call, every caller gets that same object.
        return (io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer>(this));
    }
    
    public Object get() 
    {
        return this;
    }
    
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // Rethrows t as it is; the unchecked cast to T lets checked exceptions pass undeclared.
        throw (T)t;
    }
    
}
