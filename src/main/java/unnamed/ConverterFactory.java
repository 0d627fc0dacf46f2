/*
 * Adapts references and classes into the handle types callers expect. Most methods hand back their
 * argument as a supertype, the class methods wrap a Class in a new handle, and the lambda methods
 * describe a lambda by its first generic interface.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ConverterFactory {

    public FunctionModifiers toPrimary(DrawCallback2 reference) { return reference; }

    public RenderContext forClass(Class jClass) {
        return new ClassHandle(jClass);
    }

    public ContainerHandle forNamed(Class jClass, String name) {
        return new NamedClassHandle(jClass, name);
    }

    public Timeline asSource(SourceTimeline reference) {
        return reference;
    }

    public TargetProperty asTarget(PropertyBase reference) {
        return reference;
    }

    public ValueProvider asHolder(ReflectedCallableWrapper reference) {
        return reference;
    }

    public StoreHandle asStore(StoreReference reference) {
        return reference;
    }

    public BinderHandle asBinder(BinderReference reference) {
        return reference;
    }

    public String interfaceName(LambdaBase lambda) {
        // Only the first declared generic interface is read; a lambda class that declares no
        // interface makes this index throw.
        String name = lambda.getClass().getGenericInterfaces()[0].toString();
        // The cut drops the 21-character Kotlin function package prefix, so
        // "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>"; other names pass through
        // unchanged.
        return name.startsWith("kotlin.jvm.functions.") ?
                name.substring(21) : name;
    }

    public String describe(LambdaObject lambda) {
        // Gives the same string as interfaceName.
        return interfaceName(lambda);
    }

    public TypeHandle withFlag(RenderContext type, boolean nullable) {
        List list = Collections.EMPTY_LIST;
        return new TypeHandleImpl(type, nullable);
    }
}
