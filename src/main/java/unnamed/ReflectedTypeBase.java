/*
 * Base for wrappers around a reflected Type, with annotation lookup and identity both tied to that
 * Type.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class ReflectedTypeBase implements AnnotationSource {
    public abstract Type getType();

    @Override
    public AnnotationWrapper findAnnotation(ClassId name) {
        name.getClass();
        // Linear scan in which the first annotation whose raw type's class id equals name wins.
        // Null means no match.
        for (Object element : (Iterable) getAnnotations()) {
            if (KotlinIntrinsics.equal(TypeArguments.of(AnnotationBase.toRawType(AnnotationBase.unwrap(((AnnotationWrapper) element).annotation))).getClassId(), (Object) name)) {
                return (AnnotationWrapper) element;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // Any two subclasses that wrap equal Types compare equal.
        return other instanceof ReflectedTypeBase && KotlinIntrinsics.equal(getType(), ((ReflectedTypeBase) other).getType());
    }

    @Override
    public final int hashCode() {
        return getType().hashCode();
    }

    @Override
    public final String toString() {
        return this.getClass().getName() + ": " + getType();
    }
}
