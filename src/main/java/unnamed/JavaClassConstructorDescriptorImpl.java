/*
 * Constructor descriptor for a Java class, with required-argument checks and copying.
 * createJavaConstructor is the creation entry point; it fixes kind to 1 and passes no original.
 * copyConstructor, copyConstructorCovariant and substitute all go through createSubstitutedCopy,
 * which carries the two Boolean flags over to the new descriptor. Null or zero arguments are
 * rejected through throwNotNullViolation, whose numeric code chooses the parameter and method
 * named in the message. substitute then initializes the copy with new receiver, value-parameter
 * and return types, and keeps the existing type parameters, modality and visibility.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class JavaClassConstructorDescriptorImpl extends ConstructorDescriptorBase implements JavaCallableDescriptor {
    /**
     * Stays null until setHasBeenEnhanced runs. createSubstitutedCopy dereferences it, so copying
     * before both setters have run throws NullPointerException. getHasStableParameterNames unboxes
     * its flag in the same way.
     */
    public Boolean hasBeenEnhanced = null;
    public Boolean hasStableParameterNames = null;

    public JavaClassConstructorDescriptorImpl(typeContext containingDeclaration,
                                              JavaClassConstructorDescriptorImpl typeContext, annotations annotations, boolean z,
                                              int kind, AnnotationSource source) {
        // super runs before the checks, so the superclass receives the arguments even if they are
        // then rejected. Kind 0 counts as missing. Codes 0 to 3 name parameters of <init>.
        super(containingDeclaration, typeContext, annotations, z, kind, source);
        if (containingDeclaration == null) {
            throwNotNullViolation(0);
            throw null;
        }
        if (annotations == null) {
            throwNotNullViolation(1);
            throw null;
        }
        if (kind == 0) {
            throwNotNullViolation(2);
            throw null;
        }
        if (source == null) {
            throwNotNullViolation(3);
            throw null;
        }
    }

    /**
     * Only the owner is checked here, with code 4. The other arguments are checked by the
     * constructor with codes 1 to 3, so their messages name <init> rather than
     * createJavaConstructor.
     */
    public static JavaClassConstructorDescriptorImpl createJavaConstructor(typeContext containingDeclaration, annotations annotations, boolean isPrimary, DeclarationSource source) {
        if (containingDeclaration == null) {
            throwNotNullViolation(4);
            throw null;
        }
        return new JavaClassConstructorDescriptorImpl(containingDeclaration, null, annotations, isPrimary,
                1, source);
    }

    // Builds and throws the exception for a null argument or null return, selected by code.
    public static void throwNotNullViolation(int v) {
        // Codes 11 and 18 describe a null return and need two format slots. Every other code
        // describes a null argument and needs three: parameter, class, method.
        Object[] objArr = new Object[(v == 11 || v == 18) ? 2 : 3];
        switch (v) {
            case 1:
            case 5:
            case 9:
            case 15:
                objArr[0] = "annotations";
                break;
            case 2:
            case 8:
            case 13:
                objArr[0] = "kind";
                break;
            case 3:
            case 6:
            case 10:
                objArr[0] = "source";
                break;
            case 7:
            case 12:
                objArr[0] = "newOwner";
                break;
            case 11:
            case 18:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaClassConstructorDescriptor";
                break;
            case 14:
                objArr[0] = "sourceElement";
                break;
            case 16:
                objArr[0] = "enhancedValueParameterTypes";
                break;
            case 17:
                objArr[0] = "enhancedReturnType";
                break;
            default:
                objArr[0] = "containingDeclaration";
                break;
        }
        // Trace for code 7: "Argument for @NotNull parameter 'newOwner' of
        // …JavaClassConstructorDescriptor.createSubstitutedCopy must not be null". Trace for code
        // 11: "@NotNull method …JavaClassConstructorDescriptor.createSubstitutedCopy must not
        // return null".
        if (v == 11) {
            objArr[1] = "createSubstitutedCopy";
        } else if (v != 18) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaClassConstructorDescriptor";
        } else {
            objArr[1] = "enhance";
        }
        switch (v) {
            case 4:
            case 5:
            case 6:
                objArr[2] = "createJavaConstructor";
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                objArr[2] = "createSubstitutedCopy";
                break;
            case 11:
            case 18:
                break;
            case 12:
            case 13:
            case 14:
            case 15:
                objArr[2] = "createDescriptor";
                break;
            case 16:
            case 17:
                objArr[2] = "enhance";
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String format = String.format(
                (v == 11 || v == 18) ? "@NotNull method %s.%s must not return null"
                        : "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                objArr);
        // Codes 11 and 18 throw IllegalStateException; every other code throws
        // IllegalArgumentException. Because this method always throws, the callers' following
        // "throw null" lines are never reached.
        throw v != 11 ? v != 18 ? new IllegalArgumentException(format) : new IllegalStateException(format) : new IllegalStateException(format);
    }

    @Override
    public final FunctionDeclaration copyConstructor(int kind, annotations annotations, DeclarationOwner newOwner, FunctionDescriptor original, Name name, AnnotationSource annotationSource) {
        // The name argument is not used. Both copy overrides delegate to createSubstitutedCopy
        // with the same arguments.
        return this.createSubstitutedCopy(newOwner, original, kind, annotations, annotationSource);
    }

    @Override
    public final void setHasBeenEnhanced(boolean z) {
        this.hasBeenEnhanced = z;
    }

    @Override
    public final void setHasStableParameterNames(boolean z) {
        this.hasStableParameterNames = z;
    }

    @Override
    public final ConstructorDescriptorBase copyConstructorCovariant(int kind, annotations annotations,
                                                                   DeclarationOwner newOwner,
                                                                   FunctionDescriptor original, Name name,
                                                                   AnnotationSource annotationSource) {
        return this.createSubstitutedCopy(newOwner, original, kind, annotations, annotationSource);
    }

    public final JavaClassConstructorDescriptorImpl createSubstitutedCopy(DeclarationOwner newOwner,
                                                                          FunctionDescriptor modifiers,
                                                                          int kind,
                                                                          annotations annotations,
                                                                          AnnotationSource source) {
        if (newOwner == null) {
            throwNotNullViolation(7);
            throw null;
        }
        if (kind == 0) {
            throwNotNullViolation(8);
            throw null;
        }
        if (annotations == null) {
            throwNotNullViolation(9);
            throw null;
        }
        if (source == null) {
            throwNotNullViolation(10);
            throw null;
        }
        // Only kinds 1 and 4 may be copied. Any other kind goes to EmptyShapeGuard.reportFailure
        // with a description of this descriptor, the new owner and the kind name, then null is
        // returned, so callers must expect null.
        if (kind != 1 && kind != 4) {
            EmptyShapeGuard.reportFailure(new StringBuilder("Attempt at creating a constructor that is not a declaration: \ncopy from: ").append(this).append("\nnewOwner: ").append(newOwner), "\nkind: ", ComponentInfo.kindName(kind));
            return null;
        }
        typeContext containingDeclaration = (typeContext) newOwner;
        JavaClassConstructorDescriptorImpl original = (JavaClassConstructorDescriptorImpl) modifiers;
        if (kind == 0) {
            throwNotNullViolation(13);
            throw null;
        }
        // The copy keeps this descriptor's isPrimary, gets the new owner and annotations, and
        // records the given descriptor as its original.
        JavaClassConstructorDescriptorImpl copyDescriptor = new JavaClassConstructorDescriptorImpl(containingDeclaration, original, annotations, isPrimary, kind, source);
        Boolean bool = this.hasBeenEnhanced;
        // getClass() throws NullPointerException if the flag was never set, rather than copying a
        // null flag.
        bool.getClass();
        copyDescriptor.hasBeenEnhanced = bool;
        Boolean bool2 = this.hasStableParameterNames;
        bool2.getClass();
        copyDescriptor.hasStableParameterNames = bool2;
        return copyDescriptor;
    }

    @Override
    public final boolean getHasStableParameterNames() {
        return hasStableParameterNames;
    }

    @Override
    public final JavaCallableDescriptor substitute(Store newReceiverTypeParameter,
                                                   ArrayList newValueParametersTypes,
                                                   Store newReturnType,
                                                   FieldPair additionalUserData) {
        // The copy keeps this descriptor's owner, kind, annotations and source, with no original.
        JavaClassConstructorDescriptorImpl substitutedCopy =
                createSubstitutedCopy(getRawType(), null, getKind(), getAnnotations(), getSource());
        // A receiver parameter is created only when a new receiver type is given. The dispatch
        // receiver is reused unchanged.
        ReceiverParameterImpl receiver = newReceiverTypeParameter == null ? null : Placement.createReceiverParameter(substitutedCopy, newReceiverTypeParameter, AnnotationDefaults.empty);
        ReceiverParameterImpl receiverParameter = dispatchReceiverParameter;
        List typeParameters = getTypeParameters();
        // Value parameters are rebuilt from the new types and owned by the copy.
        ArrayList valueParameters = ParameterUtils.copyValueParameters(newValueParametersTypes, getValueParameters(), substitutedCopy);
        Modality returnType2 = getModality();
        Visibility visibility = getVisibility();
        substitutedCopy.initialize(receiver, receiverParameter, EmptyList.instance, typeParameters, valueParameters, newReturnType, returnType2, visibility);
        // At most one user-data entry is attached, with its key taken from the pair's first
        // element.
        if (additionalUserData != null) {
            substitutedCopy.putUserData((UserDataKey) additionalUserData.first, additionalUserData.second);
        }
        return substitutedCopy;
    }

}
