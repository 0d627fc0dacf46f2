/*
 * Wraps one annotation instance and turns its element values into typed argument objects.
 * getValues takes the declared methods of the class that the AnnotationBase helpers derive from
 * the annotation, invokes each one on the annotation, and wraps each result according to its
 * runtime kind. Equality and hashing go by the identity of the wrapped annotation, not by its
 * values.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationWrapper extends AnnotationBase {

    public final Annotation annotation;

    public AnnotationWrapper(final Annotation annotation) {
        this.annotation = annotation;
    }

    public final ArrayList getValues() {
        try {
            final Object invocationHandler = ((Annotation) annotation);
            final Method[] methods = AnnotationBase.javaClassOf(AnnotationBase.annotationClassOf(annotation)).getDeclaredMethods();
            final ArrayList values = new ArrayList(methods.length);
            for (final Method method : methods) {
                // A null element value aborts the whole call with a NullPointerException, which
                // the catch below rethrows unchanged.
                Object o = method.invoke(invocationHandler);
                if (o == null) {
                    throw new NullPointerException();
                }
                final Name wrapper = Name.of(method.getName());
                final Class<? extends Object> clazz2 = o.getClass();
                final List types = AnnotationArgument.TYPES;
                // The checks run in this order: enum, annotation, object array, class, then
                // anything else. Primitive arrays such as int[] are not Object[], so they end up
                // in a ValueHolder.
                final Object v = Enum.class.isAssignableFrom(clazz2) ? new EnumValueArgument(wrapper, (Enum) o) : (o instanceof Annotation) ? new AnnotationValueArgument(wrapper, (Annotation) o) : (o instanceof Object[]) ? new ArrayValueArgument(wrapper, (Object[]) o) : (o instanceof Class) ? new ClassValueArgument(wrapper, (Class<?>) o) : new ValueHolder(wrapper, o);
                values.add(v);
            }
            return values;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection, such as a failed invoke, propagate without
            // wrapping; the throw keyword only ends this path for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof AnnotationWrapper)) {
            return false;
        }
        final Annotation annotation1 = ((AnnotationWrapper) other).annotation;
        // This is a reference comparison, so wrappers around equal but distinct annotation
        // instances are unequal, which matches the identity hash below.
        return this.annotation == annotation1;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(annotation);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(AnnotationWrapper.class.getName());
        sb.append(": ");
        sb.append(annotation);
        return sb.toString();
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
