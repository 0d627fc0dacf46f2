/*
 * Visitor over metadata descriptors with 13 visit methods. Each takes one descriptor plus a
 * caller-supplied Object and returns an Object, so an implementation decides what to pass through
 * and what to build.
 */
package unnamed;

public interface MetadataVisitor {
    Object visitContract(ContractDescriptor contractDescriptor, final Object o);

    Object visitVersionRequirement(final TypeContext tc, final Object o);

    Object visitValueParameter(ValueParameterDescriptor valueParameterDescriptor, final Object o);

    Object visitTypeParameter(final TypeParameterDescriptor tp, final Object o);

    Object visitType(final TypeDescriptor ty, final Object o);

    Object visitEnumEntry(final EnumEntryDescriptor ev, final Object o);

    Object visitFunction(final FunctionDescriptor f, final Object o);

    Object visitPropertyAccessor(final PropertyAccessorDescriptor p, final Object o);

    /**
     * Constructors are visited as ReceiverParameterImpl and type aliases as ValueParameter, so an
     * implementation must take those parameter types.
     */
    Object visitConstructor(final ReceiverParameterImpl c, final Object o);

    Object visitAnnotation(final AnnotationDescriptor a, final Object o);

    Object visitTypeAlias(final ValueParameter ta, final Object o);

    Object visitProperty(final PropertyDescriptor p, final Object o);

    Object visitClass(final ClassDescriptor c, final Object o);
}
