/*
 * Adapts a reflected type parameter so its declared annotations can be listed or searched by class
 * id. Both lookups read getDeclaredAnnotations only when the TypeVariable is also an
 * AnnotatedElement. Otherwise a(classId) returns null and getAnnotations returns the empty list.
 * Equality and hashCode follow the wrapped TypeVariable, so two wrappers of the same parameter
 * compare equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterAnnotations extends a21 implements jb3, nb3 {
    public final TypeVariable typeParameter;

    public TypeParameterAnnotations(TypeVariable typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override
    public fq5 a(ki2 classId) {
        AnnotatedElement element = typeParameter instanceof AnnotatedElement

                ? (AnnotatedElement) typeParameter
                : null;

        Annotation[] annotations = element != null
                ? element.getDeclaredAnnotations()
                : null;

        return annotations != null
                ? zy0.e(annotations, classId)
                : null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TypeParameterAnnotations && Intrinsics.areEqual(typeParameter, ((TypeParameterAnnotations) obj).typeParameter);
    }

    @Override
    public Collection getAnnotations() {
        AnnotatedElement element = typeParameter instanceof AnnotatedElement
                ? (AnnotatedElement) typeParameter : null;

        Annotation[] annotations = element != null
                ? element.getDeclaredAnnotations() : null;

        if (annotations != null) {
            return zy0.j(annotations);
        } else {
            return EmptyList.INSTANCE;
        }
    }

    @Override
    public int hashCode() {
        TypeVariable value = typeParameter;
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Gives the fully qualified class name, a colon and the type variable's own text, e.g.
        // unnamed.TypeParameterAnnotations: T.
        return new StringBuilder(TypeParameterAnnotations.class.getName()).append(": ").append(typeParameter).toString();
    }
}
