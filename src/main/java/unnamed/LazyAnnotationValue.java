/*
 * Computes one of three lazily requested facts about a Java annotation held by an
 * AnnotationDescriptor, chosen by the kind byte given at construction. Kind 0 yields the fully
 * qualified name of the annotation's class, kind 1 resolves that class to a type, and any other
 * byte builds a map from argument names to constant values. Each invoke call works from the
 * descriptor again; nothing is stored between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;

public final class LazyAnnotationValue implements Description {
    /**
     * Chooses the branch in invoke: 0 for the name, 1 for the type, and any other value for the
     * arguments.
     */
    public final byte kind;
    public final AnnotationDescriptor source;

    public LazyAnnotationValue(AnnotationDescriptor annotationDescriptor, byte b) {
        this.kind = b;
        this.source = annotationDescriptor;
    }

    @Override
    public final Object invoke() {
        AnnotationDescriptor descriptor = this.source;
        switch (this.kind) {
            case 0:
                return ClassIdResolver.classIdOf(ClassMapping.toJavaClass(ClassMapping.classOf(descriptor.javaAnnotation.annotation))).asFqName();
            case 1: {
                ClassId classId = descriptor.resolveClassId();
                AnnotationWrapper annotationWrapper = descriptor.javaAnnotation;
                Task2 task2 = descriptor.context;
                // When the descriptor yields no class id, the result is an error type carrying the
                // annotation's toString text; no exception is thrown.
                if (classId == null) {
                    String[] strArr = {annotationWrapper.toString()};
                    return ErrorTypes.create(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, strArr);
                }
                ResolverContext resolverContext = (ResolverContext) task2.payload;
                ModuleScope scope = resolverContext.module.scope;
                // The class id is first mapped through ClassMapper; a null mapping skips the
                // module-scope lookup and goes straight to the fallbacks below.
                ClassRef classRef = ClassMapper.lookup(classId);
                TypeContext typeContext = classRef != null ? scope.findClass(classRef.asFqName()) : null;
                // Fallback order: first the resolver's findParentDescriptor on the wrapped Java
                // class, then ClassFallbacks.findOrCreate with the id's parent and short name
                // against notFoundClasses.
                if (typeContext == null) {
                    JavaClassWrapper javaClassWrapper = new JavaClassWrapper(ClassMapping.toJavaClass(ClassMapping.classOf(annotationWrapper.annotation)));
                    LibraryDelegate taggedDelegate = (LibraryDelegate) resolverContext.resolverRef.value;
                    if (taggedDelegate != null) {
                        TypeContext findParentDescriptor = taggedDelegate.findParentDescriptor(javaClassWrapper);
                        if (findParentDescriptor == null) {
                            typeContext = ClassFallbacks.findOrCreate(resolverContext.module, new ClassRef(classId.parent(), classId.segments.shortName()), resolverContext.components.get().notFoundClasses);
                        } else {
                            typeContext = findParentDescriptor;
                        }
                    } else {
                        // Reached only when the resolver reference has no value;
                        // throwUninitialized reports it under the name resolver.
                        KotlinIntrinsics.throwUninitialized("resolver");
                        throw null;
                    }
                }
                return typeContext.getDefaultType();
            }
            default: {
                ArrayList arguments = descriptor.javaAnnotation.getArguments();
                ArrayList arrayList = new ArrayList();
                Iterator it = arguments.iterator();
                while (it.hasNext()) {
                    AnnotationArgument argument = (AnnotationArgument) it.next();
                    Name name = argument.name;
                    // Arguments without a name are keyed by DefaultNames.defaultName.
                    if (name == null) {
                        name = DefaultNames.defaultName;
                    }
                    ConstantValue value = descriptor.resolveArgument(argument);
                    // Arguments whose value does not resolve are left out of the map rather than
                    // mapped to null.
                    Pair pair = value != null ? new Pair(name, value) : null;
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                return MapUtils.toMap(arrayList);
            }
        }
    }
}
