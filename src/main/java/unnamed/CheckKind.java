/*
 * Bundles many unrelated one-argument functions into one Function1 type. The opcode byte carried
 * by each shared instance picks the function, and invoke casts its argument to whatever that
 * opcode expects and switches on it. The descriptor checks (opcodes 1 to 3) return null when a
 * callable passes and an error message string when it fails. Other opcodes extract or render
 * values, fetch built-in types from a BuiltInsProvider, or answer yes/no questions as Boolean. Any
 * opcode without its own case, including 29, falls to default, which returns the argument cast to
 * FunctionDeclaration.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CheckKind implements Function1 {

    /**
     * Each constant is one shared instance per opcode; ALWAYS_TRUE ignores its argument entirely.
     */
    public static final CheckKind ALWAYS_TRUE = new CheckKind((byte) 0);
    public static final CheckKind LAST_PARAM_NO_DEFAULT = new CheckKind((byte) 1);
    public static final CheckKind EQUALS_OVERRIDE = new CheckKind((byte) 2);
    public static final CheckKind RECEIVER_SUPERTYPE = new CheckKind((byte) 3);
    public static final CheckKind WRAPPED_VALUE = new CheckKind((byte) 4);
    public static final CheckKind RAW_STRING = new CheckKind((byte) 5);
    public static final CheckKind OWNER_PARAMETERIZED = new CheckKind((byte) 6);
    public static final CheckKind TYPE_ARGUMENTS = new CheckKind((byte) 7);
    public static final CheckKind SIMPLE_NAME_EMPTY = new CheckKind((byte) 8);
    public static final CheckKind SIMPLE_NAME_VALID = new CheckKind((byte) 9);
    public static final CheckKind NAME_WITH_TYPE = new CheckKind((byte) 10);
    public static final CheckKind RENDER_TYPE = new CheckKind((byte) 11);
    public static final CheckKind RENDER_TYPE_ALT = new CheckKind((byte) 12);
    public static final CheckKind RENDER_CLASS = new CheckKind((byte) 13);
    public static final CheckKind IDENTITY_STRING = new CheckKind((byte) 14);
    public static final CheckKind BOOLEAN_TYPE = new CheckKind((byte) 15);
    public static final CheckKind INT_TYPE = new CheckKind((byte) 16);
    public static final CheckKind LONG_TYPE = new CheckKind((byte) 17);
    public static final CheckKind CLASS_DESCRIPTOR = new CheckKind((byte) 18);
    public static final CheckKind CLASS_DESCRIPTOR_FALLBACK = new CheckKind((byte) 19);
    public static final CheckKind LONG_VALUE = new CheckKind((byte) 20);
    public static final CheckKind DESCRIPTOR_STRING = new CheckKind((byte) 21);
    public static final CheckKind RETURN_TYPE_NAME = new CheckKind((byte) 22);
    public static final CheckKind RETURN_TYPE = new CheckKind((byte) 23);
    public static final CheckKind IS_CLASS_LITERAL = new CheckKind((byte) 24);
    public static final CheckKind IS_ANNOTATED = new CheckKind((byte) 25);
    public static final CheckKind IS_RECEIVER = new CheckKind((byte) 26);
    public static final CheckKind IS_SAM_CONSTRUCTOR = new CheckKind((byte) 27);
    public static final CheckKind IS_DEPRECATED = new CheckKind((byte) 28);
    public static final CheckKind IS_INLINE_CLASS = new CheckKind((byte) 29);


    /**
     * Chooses which branch of invoke runs; it is fixed at construction.
     */
    public final byte opcode;

    public CheckKind(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object arg) {
        // An argument of the wrong type for the opcode fails with ClassCastException at the cast
        // inside its case.
        switch (this.opcode) {
            case 0:
                return Boolean.TRUE;
            case 1: {
                CallableDescriptor whatKind = (CallableDescriptor) arg;
                List valueParameters = whatKind.getValueParameters();
                // Takes the last value parameter; an empty parameter list gives null here and so
                // yields the failure message.
                ValueParameter s = (ValueParameter) CollectionUtils.lastOrNull(valueParameters);
                // Passes only when a last parameter exists, declares no default value and has no
                // vararg element type.
                if (s == null || DescriptorUtils.declaresDefaultValue(s) || s.varargElementType != null) {
                    return "last parameter should not have a default value or be a vararg";
                }
                return null;
            }
            case 2: {
                // Accepts equals declared in Any itself, or one overriding a member declared in
                // Any; otherwise only an inline class can pass, through a typed equals on its
                // unwrapped owner type.
                CallableDescriptor a = (CallableDescriptor) arg;
                DeclarationDescriptor ownerDescriptor = a.getContainingDeclaration();
                // A member whose container is Any itself passes at once.
                if ((ownerDescriptor instanceof TypeContext) && BuiltInsProvider.isClassOf((TypeContext) ownerDescriptor, StandardNames.ANY)) {
                    return null;
                }
                Collection overriddenDescriptors = a.getOverriddenDescriptors();
                Iterable iterable = (Iterable) overriddenDescriptors;
                // The loop accepts as soon as one overridden descriptor lives in Any; with no
                // overridden descriptors it is skipped.
                if (!((Collection) iterable).isEmpty()) {
                    for (Object element : iterable) {
                        CallableDescriptor descriptor = (CallableDescriptor) element;
                        DeclarationDescriptor containingDeclaration = descriptor.getContainingDeclaration();
                        if ((containingDeclaration instanceof TypeContext) && BuiltInsProvider.isClassOf((TypeContext) containingDeclaration, StandardNames.ANY)) {
                            return null;
                        }
                    }
                }
                DeclarationDescriptor ownerDescriptor2 = a.getContainingDeclaration();
                TypeContext typeContext = ownerDescriptor2 instanceof TypeContext ? (TypeContext) ownerDescriptor2 : null;
                // Accepts a member named equals that returns Boolean or Nothing and has exactly
                // one parameter. That parameter's unwrapped type must equal the unwrapped owner
                // type, and the member must have no context receivers and no extension receiver.
                if (typeContext != null && InlineClassUtils.isInlineClass(typeContext)) {
                    SimpleType defaultType = typeContext.getDefaultType();
                    if (defaultType != null) {
                        ClassDescriptor ownerType = BalancerChannel.unwrap(defaultType);
                        if (ownerType != null) {
                            Store returnType = a.getReturnType();
                            if (returnType != null && KotlinIntrinsics.areEqual(((NamedDeclaration) a).getName(), SpecialNames.EQUALS_NAME)
                                    && (BuiltInsProvider.isTypeOf(returnType, StandardNames.BOOLEAN) || BuiltInsProvider.isNothing(returnType))
                                    && a.getValueParameters().size() == 1) {
                                Store parameterType = ((ValueParameter) a.getValueParameters().get(0)).getType();
                                if (KotlinIntrinsics.areEqual(BalancerChannel.unwrap(parameterType), ownerType)
                                        && a.getContextReceivers().isEmpty()
                                        && a.getExtensionReceiverParameter() == null) {
                                    return null;
                                }
                            }
                        }
                    }
                }
                // The typed alternative is added to the message only for an inline-class owner,
                // for example appending or define ''equals(other: T): Boolean'' where T is the
                // rendered unwrapped type.
                StringBuilder sb2 = new StringBuilder("must override ''equals()'' in Any");
                DeclarationDescriptor ownerDescriptor3 = a.getContainingDeclaration();
                if (InlineClassUtils.isInlineClass(ownerDescriptor3)) {
                    DescriptorRenderer descriptorRenderer = DescriptorRenderer.RENDERER;
                    DeclarationDescriptor ownerDescriptor4 = a.getContainingDeclaration();
                    SimpleType ownerDefaultType = ((TypeContext) ownerDescriptor4).getDefaultType();
                    sb2.append(" or define ''equals(other: " + descriptorRenderer.renderType(BalancerChannel.unwrap(ownerDefaultType)) + "): Boolean''");
                }
                return sb2.toString();
            }
            case 3: {
                // Passes when the return type is a subtype of the receiver's raw type. The
                // dispatch receiver is used, or the extension receiver when there is no dispatch
                // receiver.
                CallableDescriptor member = (CallableDescriptor) arg;
                ReceiverParameterImpl receiverParameter = member.getDispatchReceiverType();
                if (receiverParameter == null) {
                    receiverParameter = member.getExtensionReceiverParameter();
                }
                if (receiverParameter != null) {
                    Store returnType = member.getReturnType();
                    if (returnType != null && BalancerChannel.isSubtypeOf(returnType, receiverParameter.getRawType())) {
                        return null;
                    }
                    // Second chance for an inline-class receiver whose owner resolves to a type
                    // parameter: the return type may instead be a subtype of that parameter's
                    // upper bound.
                    boolean z = false;
                    ReceiverDelegate delegate = receiverParameter.getDelegate();
                    if (delegate instanceof ClassReceiverDelegate) {
                        TypeContext container = ((ClassReceiverDelegate) delegate).container;
                        if (container.isInline()) {
                            OwnerClass ownerClass = DescriptorUtils.getOwnerClass(container);
                            if (ownerClass != null) {
                                FqName receiverOwner = ClassUtils2.getReceiverOwner(container);
                                AbstractType owner = TypeUtils.findClassifier(receiverOwner, ownerClass);
                                TypeParameterDescriptor typeParameter = owner instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) owner : null;
                                if (typeParameter != null) {
                                    Store memberReturnType = member.getReturnType();
                                    if (memberReturnType != null) {
                                        z = BalancerChannel.isSubtypeOf(memberReturnType, typeParameter.getUpperBound());
                                    }
                                }
                            }
                        }
                    }
                    if (z) {
                        return null;
                    }
                }
                // Reached by every failed check, including a callable with neither receiver.
                return "receiver must be a supertype of the return type";
            }
            case 4: {
                Wrapper wrapper = (Wrapper) arg;
                // The cast to WrappedValue fails unless the Wrapper is that subtype.
                return ((WrappedValue) wrapper).value;
            }
            case 5: {
                String s = (String) arg;
                // For example "abc" becomes "(raw) abc".
                return "(raw) " + s;
            }
            case 6: {
                ParameterizedType a = (ParameterizedType) arg;
                Type parameterizedType2 = a.getOwnerType();
                // Only a parameterized owner type is returned; a plain owner or no owner gives
                // null.
                if (parameterizedType2 instanceof ParameterizedType) {
                    return (ParameterizedType) parameterizedType2;
                }
                return null;
            }
            case 7: {
                ParameterizedType playable = (ParameterizedType) arg;
                Type[] actualTypeArguments = playable.getActualTypeArguments();
                // Wraps the array from getActualTypeArguments as a List.
                return ArrayUtils.asList(actualTypeArguments);
            }
            case 8: {
                String simpleName = ((Class) arg).getSimpleName();
                // True only when the simple name has length zero.
                return Boolean.valueOf(simpleName.length() == 0);
            }
            case 9: {
                String simpleName = ((Class) arg).getSimpleName();
                // A name that is not a valid identifier becomes null, so no Name is built for it.
                if (!Name.isValidIdentifier(simpleName)) {
                    simpleName = null;
                }
                return simpleName != null ? Name.identifier(simpleName) : null;
            }
            case 10: {
                Named i = (Named) arg;
                String name = i.getName();
                // A null name prints as an underscore; if getTypeString gives Int, the result is
                // "_: Int".
                if (name == null) {
                    name = "_";
                }
                StringBuilder sb2 = new StringBuilder(name);
                sb2.append(": ");
                sb2.append(i.getTypeString());
                return sb2.toString();
            }
            case 11: {
                Named i = (Named) arg;
                return ComposerEmpty.render(i.getTypeString(), false);
            }
            case 12: {
                Named i = (Named) arg;
                return ComposerEmpty.render(i.getTypeString(), false);
            }
            case 13: {
                Name a = (Name) arg;
                return KotlinIntrinsics.render(a);
            }
            case 14: {
                String s = (String) arg;
                return s;
            }
            case 15: {
                BuiltInsProvider builtInsProvider = (BuiltInsProvider) arg;
                // Opcodes 15 to 17 each take a BuiltInsProvider and return, in turn, its Boolean
                // type, its Int type and its Unit type.
                return builtInsProvider.getPrimitiveType(PrimitiveType.BOOLEAN);
            }
            case 16: {
                BuiltInsProvider builtInsProvider = (BuiltInsProvider) arg;
                return builtInsProvider.getPrimitiveType(PrimitiveType.INT);
            }
            case 17: {
                BuiltInsProvider builtInsProvider = (BuiltInsProvider) arg;
                return builtInsProvider.getUnitType();
            }
            case 18: {
                Class clazz = (Class) arg;
                return TypeArguments.toTypeArguments(clazz);
            }
            case 19: {
                Class type = (Class) arg;
                return TypeArguments.toTypeArguments(type);
            }
            case 20: {
                LongConstant longConstant;
                // Exactly Boolean.FALSE yields a constant holding the default value; any other
                // argument must be an Integer, or the cast fails.
                if (KotlinIntrinsics.areEqual(arg, Boolean.FALSE)) {
                    long defaultValue = LongConstant.DEFAULT_VALUE;
                    longConstant = new LongConstant(defaultValue);
                } else {
                    long b = ColorUtils2.toColorLong((Integer) arg);
                    longConstant = new LongConstant(b);
                }
                return longConstant;
            }
            case 21: {
                String str = (String) arg;
                // A string longer than one character goes through wrapWith with ';' and "L";
                // one-character and empty strings come back unchanged.
                return str.length() > 1 ? HashUtil.wrapWith(';', "L", str) : str;
            }
            case 22: {
                Declaration variable = (Declaration) arg;
                ReceiverParameterImpl receiverParameter = variable.getExtensionReceiverParameter();
                // Needs an extension receiver; a null receiver throws NullPointerException here.
                return receiverParameter.getRawType();
            }
            case 23: {
                Declaration resolvedCall = (Declaration) arg;
                Store returnType = resolvedCall.getReturnType();
                // Throws NullPointerException when the return type is null, instead of returning
                // null.
                returnType.getClass();
                return returnType;
            }
            case 24:
                // The boolean test result is autoboxed to Boolean.
                return arg instanceof ConstructorDescriptor;
            case 25: {
                DeclarationDescriptor classifier = ((ClassDescriptor) arg).getTypeConstructor().getClassifier();
                // A type constructor with no classifier counts as not matching.
                if (classifier == null) {
                    return Boolean.FALSE;
                }
                Name name = classifier.getName();
                ClassId any = StandardClassIds.ANY;
                // True only when both the short name and the parent class id of the classifier
                // match the ANY class id.
                return Boolean.valueOf(KotlinIntrinsics.areEqual(name, any.relativeName.shortName())
                        && KotlinIntrinsics.areEqual(DescriptorUtils.getParentClassId(classifier), any));
            }
            case 26: {
                Declaration classifierDescriptor = (Declaration) arg;
                return TextInputHelper.isCaseSensitive(DescriptorUtils.getReceiverName(classifierDescriptor));
            }
            case 27: {
                // True only when the receiver check passes and a match is found using a
                // ParameterPredicates built on this same function with selector 7.
                FunctionDeclaration function = (FunctionDeclaration) arg;
                // the override lookup only runs for built-in members
                return Boolean.valueOf(BuiltInsProvider.isReceiverAnnotated(function)
                        && DescriptorUtils.findFirstMatching(function, new ParameterPredicates(function, (byte) 7)) != null);
            }
            case 28: {
                Declaration declaration = (Declaration) arg;
                // kind stays null unless every nested lookup succeeds; the Boolean result is just
                // whether it was assigned.
                ParameterKind kind = null;
                // Requires the receiver check and a name in ValueSets.NAMES. It then needs a first
                // matching descriptor that has a first string value.
                if (BuiltInsProvider.isReceiverAnnotated(declaration) && ValueSets.NAMES.contains(declaration.getName())) {
                    Declaration descriptorWithName = DescriptorUtils.findFirstMatching(declaration, DescriptorPredicates.FIRST_PARAMETER_FILTER);
                    if (descriptorWithName != null) {
                        String str = BitOps.firstStringValue(descriptorWithName);
                        if (str != null) {
                            // A string listed in COLLECTION_NAMES gives the one-collection kind.
                            if (ValueSets.COLLECTION_NAMES.contains(str)) {
                                kind = ParameterKind.ONE_COLLECTION_PARAMETER;
                            } else {
                                MapKind mapKind = (MapKind) MapUtils.getWithDefault(str, ValueSets.MAP);
                                // A NULL MapKind maps to the generic object kind and any other
                                // MapKind to the non-generic one, so kind always becomes non-null
                                // here.
                                kind = mapKind == MapKind.NULL ? ParameterKind.OBJECT_PARAMETER_GENERIC : ParameterKind.OBJECT_PARAMETER_NON_GENERIC;
                            }
                        }
                    }
                }
                return kind != null;
            }
            default:
                // Returns the argument itself once the cast to FunctionDeclaration succeeds.
                return (FunctionDeclaration) arg;
        }
    }
}
