/*
 * Describes the String[] bean produced by CommandLineArgumentsProducer.getCommandLineArgs,
 * qualified with @CommandLineArguments and @Any. The constructor stores the supplier of the
 * declaring bean and builds the type and qualifier sets once. Because the scope is Dependent, each
 * get calls create. create takes the declaring provider from the supplier, obtains the declaring
 * instance under a child creational context and returns whatever that method gives. The supplier
 * is read only in create, so the declaring bean has to be resolvable by the first lookup, not when
 * this bean is constructed.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.annotations.CommandLineArguments;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

public class CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean implements InjectableBean, Supplier
{

    /**
     * Yields the declaring bean's reference provider; it is read on each create, never in the
     * constructor.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;
    private final Set qualifiers;
    
    /* ARC constructor */
    public CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet<>();
            
                // The array type is given as a class literal, so it is not looked up through cl.
                types.add(String[].class);
            
                types.add(Class.forName("java.lang.Object", true, cl));
            
            this.types = Collections.unmodifiableSet(types);
            Set qualifiers = new HashSet<>();
            
                // Since this qualifier is present, the bean has no @Default, so an injection point
                // needs @CommandLineArguments to select this String[] and not some other one.
                qualifiers.add(new AnnotationLiteral<CommandLineArguments>() {});
            
                // @Any is added explicitly because this set replaces the default qualifiers as a
                // whole.
                qualifiers.add(Any.Literal.INSTANCE);
            
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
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
    
    public Set getQualifiers()
    {
        return qualifiers;
    }
    
    public String getIdentifier()
    {
        return "f447fdf257d3038385b5feaae4eab95076bb7b59";
    }
    
    public String[] create(CreationalContext ctx) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
        // A creational context for the declaring provider is created under ctx before the provider
        // is asked for the instance that owns the producer method.
        io.quarkus.arc.runtime.CommandLineArgumentsProducer declaringInstance = (io.quarkus.arc.runtime.CommandLineArgumentsProducer)declaringProvider.get(CreationalContextImpl.child(declaringProvider, ctx));
        return declaringInstance.getCommandLineArgs();
    }
    
    public Class getBeanClass() {
        return io.quarkus.arc.runtime.CommandLineArgumentsProducer.class;
    }
    
    public String[] get(CreationalContext creationalContext) {
        // Dependent: every lookup produces a new value.
        return create(creationalContext);
    }
    
    public Object get() 
    {
        return this;
    }
    
    /**
     * Rethrows t unchanged; the generic T keeps the compiler from requiring a throws clause for
     * checked exceptions.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }
    
}
