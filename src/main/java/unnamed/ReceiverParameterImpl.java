/*
 * Receiver parameter descriptor with two modes chosen by kind. Kind 0 is built from a TypeContext
 * and stands for a class's implicit this receiver. Kind 1 is built from a containing declaration,
 * a HashUtils type and annotations. The declaration and type accessors cast or null-check
 * according to kind, and getRawType, getReturnType and substitute all read the type through
 * getDelegate. The two static report methods turn an integer code into a formatted message and
 * always throw: IllegalStateException for return-value codes, IllegalArgumentException for
 * argument codes.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ReceiverParameterImpl extends AbstractReceiverParameter implements ReceiverParameter {
    /**
     * For kind 0 this is the TypeContext itself; for kind 1 it is the owning declaration, checked
     * non-null by the constructors.
     */
    public final DeclarationDescriptor declaration;
    /**
     * 0 marks the class this-receiver and 1 marks the other two constructors. getDelegate,
     * getReceiverDeclaration and toString treat any nonzero value like 1.
     */
    public byte kind;
    /**
     * A TypeContextHolder for kind 0, otherwise the HashUtils passed in. That value is not checked
     * here, so a null only surfaces in getDelegate.
     */
    public final Type type;

    /**
     * The argument checks run before super so a bad argument fails with a named message. Codes 3,
     * 5 and 6 make reportNull name containingDeclaration, annotations and name for <init>.
     */
    public ReceiverParameterImpl(DeclarationDescriptor containingDeclaration, HashUtils type, Annotations annotations, Name name) {
        // Kind is fixed to 1 here, and the three-argument constructor assigns 1 again after
        // delegating.
        this.kind = (byte) 1;
        if (containingDeclaration == null) {
            reportNull(3);
            throw null;
        }
        if (annotations == null) {
            reportNull(5);
            throw null;
        }
        if (name == null) {
            reportNull(6);
            throw null;
        }
        super(annotations, name);
        this.declaration = containingDeclaration;
        this.type = type;
    }

    public static void reportNotNullViolation(int i) {
        String format;
        Object[] args;
        switch (i) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                format = "@NotNull method %s.%s must not return null";
                break;
            default:
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        switch (i) {
            case 2:
                args = new Object[3];
                args[0] = "name";
                break;
            case 3:
                args = new Object[3];
                args[0] = "substitutor";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // Return-value messages have only two placeholders, class and method, so two slots
                // suffice and the args[2] switch skips these codes.
                args = new Object[2];
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractReceiverParameterDescriptor";
                break;
            default:
                args = new Object[3];
                args[0] = "annotations";
                break;
        }
        switch (i) {
            case 4:
                args[1] = "getContextReceiverParameters";
                break;
            case 5:
                args[1] = "getTypeParameters";
                break;
            case 6:
                args[1] = "getType";
                break;
            case 7:
                args[1] = "getValueParameters";
                break;
            case 8:
                args[1] = "getOverriddenDescriptors";
                break;
            case 9:
                args[1] = "getVisibility";
                break;
            case 10:
                args[1] = "getOriginal";
                break;
            case 11:
                args[1] = "getSource";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractReceiverParameterDescriptor";
                break;
        }
        // Example: code 6 fills the class path and "getType", giving "@NotNull method
        // .../AbstractReceiverParameterDescriptor.getType must not return null", which is the
        // failure getRawType reports.
        switch (i) {
            case 3:
                args[2] = "substitute";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                break;
            default:
                args[2] = "<init>";
                break;
        }
        format = String.format(format, args);
        switch (i) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                throw new IllegalStateException(format);
            default:
                throw new IllegalArgumentException(format);
        }
    }

    /**
     * Same scheme for this class's own codes. Codes 7 and 8 are return-value failures of getValue
     * and getContainingDeclaration and throw IllegalStateException. All other codes name a
     * parameter of the constructor, of copy (9) or of setOutType (10) and throw
     * IllegalArgumentException.
     */
    public static void reportNull(int i) {
        String format;
        String str;
        Object[] args;
        switch (i) {
            case 7:
                format = "@NotNull method %s.%s must not return null";
                break;
            case 8:
                format = "@NotNull method %s.%s must not return null";
                break;
            default:
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        switch (i) {
            case 7:
                args = new Object[2];
                break;
            case 8:
                args = new Object[2];
                break;
            default:
                args = new Object[3];
                break;
        }
        // Case 3 shares the default branch, so code 0 and any unlisted code name
        // containingDeclaration. Codes 1 and 4 name value, and codes 2 and 5 name annotations.
        switch (i) {
            case 1:
            case 4:
                str = "value";
                break;
            case 2:
            case 5:
                str = "annotations";
                break;
            case 3:
            default:
                str = "containingDeclaration";
                break;
            case 6:
                str = "name";
                break;
            case 7:
            case 8:
                str = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ReceiverParameterDescriptorImpl";
                break;
            case 9:
                str = "newOwner";
                break;
            case 10:
                str = "outType";
                break;
        }
        args[0] = str;
        switch (i) {
            case 7:
                args[1] = "getValue";
                break;
            case 8:
                args[1] = "getContainingDeclaration";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ReceiverParameterDescriptorImpl";
                break;
        }
        switch (i) {
            case 7:
            case 8:
                break;
            case 9:
                args[2] = "copy";
                break;
            case 10:
                args[2] = "setOutType";
                break;
            default:
                args[2] = "<init>";
                break;
        }
        format = String.format(format, args);
        switch (i) {
            case 7:
            case 8:
                throw new IllegalStateException(format);
            default:
                throw new IllegalArgumentException(format);
        }
    }

    @Override
    public final Object acceptVisitor(MetadataVisitor metadataVisitor, Object obj) {
        // Double dispatch: the visitor's visitConstructor receives this descriptor and the
        // caller's data, and its result is returned as is.
        return metadataVisitor.visitConstructor(this, obj);
    }

    @Override
    public final List getContextReceiverParameters() {
        // Returns the shared immutable empty list, so callers must not add to it.
        List emptyList = Collections.EMPTY_LIST;
        if (emptyList != null) {
            return emptyList;
        }
        reportNotNullViolation(7);
        throw null;
    }

    /**
     * Kind 0 casts the stored type to TypeContextHolder. Any other kind treats it as HashUtils and
     * reports code 7 (the getValue message) when it is null, so callers get a non-null Type.
     */
    public final Type getDelegate() {
        Type delegate;
        byte mode = this.kind;
        Type value = this.type;
        switch (mode) {
            case (byte) 0:
                delegate = (TypeContextHolder) value;
                break;
            default:
                delegate = (HashUtils) value;
                if (delegate == null) {
                    reportNull(7);
                    throw null;
                }
                break;
        }
        return delegate;
    }

    @Override
    public final ReceiverParameterImpl substitute(TypeSubstitutor typeSubstitutor) {
        // Returns this when there are no substitutions or when the result is the very same Store
        // object, and returns null when substitution yields null. Otherwise it builds a new kind 1
        // receiver over a StoreWrapper of the result, with the same declaration and annotations
        // and the empty name. Receivers of a TypeContext are substituted with OUT_VARIANCE, all
        // others with INVARIANT.
        if (typeSubstitutor == null) {
            reportNotNullViolation(3);
            throw null;
        } else if (typeSubstitutor.substitution.isEmpty()) {
            return this;
        } else {
            Store store;
            if (getReceiverDeclaration() instanceof TypeContext) {
                store = typeSubstitutor.substituteType(getRawType(), Variance.OUT_VARIANCE);
            } else {
                store = typeSubstitutor.substituteType(getRawType(), Variance.INVARIANT);
            }
            // The == check compares references, so an equal but distinct Store still produces a
            // new receiver.
            return store == null ? null : store == getRawType() ? this : new ReceiverParameterImpl(getReceiverDeclaration(), new StoreWrapper(store), getAnnotations());
        }
    }

    @Override
    public final ReceiverParameterImpl copy() {
        return null;
    }

    @Override
    public final Store getRawType() {
        // getReturnType and substitute both read the type through this method. A null Store from
        // the delegate is reported with code 6.
        Store store = getDelegate().getStore();
        if (store != null) {
            return store;
        }
        reportNotNullViolation(6);
        throw null;
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return getReceiverDeclaration();
    }

    @Override
    public final AnnotationSource getSource() {
        // Receivers report no source element.
        return AnnotationSource.NONE;
    }

    @Override
    public final Store getReturnType() {
        return getRawType();
    }

    @Override
    public final List getTypeParameters() {
        // Same shared immutable empty list as getContextReceiverParameters.
        List emptyList = Collections.EMPTY_LIST;
        if (emptyList != null) {
            return emptyList;
        }
        reportNotNullViolation(5);
        throw null;
    }

    @Override
    public final boolean declaresDefaultValue() {
        return false;
    }

    @Override
    public final Visibility getVisibility() {
        // Every receiver reports Visibilities.DEFAULT.
        Visibility visibility = Visibilities.DEFAULT;
        if (visibility != null) {
            return visibility;
        }
        reportNotNullViolation(9);
        throw null;
    }

    @Override
    public final DeclarationDescriptor getReceiverDeclaration() {
        // Kind 0 casts the declaration to TypeContext, which throws ClassCastException for
        // anything else. Other kinds report code 8 if it is null.
        byte mode = this.kind;
        DeclarationDescriptor declarationDescriptor = this.declaration;
        switch (mode) {
            case (byte) 0:
                declarationDescriptor = (TypeContext) declarationDescriptor;
                break;
            default:
                if (declarationDescriptor == null) {
                    reportNull(8);
                    throw null;
                }
                break;
        }
        return declarationDescriptor;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        // Receivers override nothing, so this is always the immutable empty set.
        Set emptySet = Collections.emptySet();
        if (emptySet != null) {
            return emptySet;
        }
        reportNotNullViolation(8);
        throw null;
    }

    @Override
    public final String toString() {
        // Kind 0 prints the class receiver as, for example, "class Foo::this" for a TypeContext
        // named Foo. Other kinds use the parent's format.
        switch (this.kind) {
            case (byte) 0:
                return "class " + ((TypeContext) this.declaration).getName() + "::this";
            default:
                return super.toString();
        }
    }

    /**
     * Class this-receiver: it is given Placement.EMPTY and Empties.NAME, and its type wraps the
     * same TypeContext stored as the declaration.
     */
    public ReceiverParameterImpl(TypeContext typeContext) {
        this.kind = (byte) 0;
        super(Placement.EMPTY, Empties.NAME);
        this.declaration = typeContext;
        this.type = new TypeContextHolder(typeContext);
    }

    /**
     * Checks the two required arguments with codes 0 and 2, then delegates with Empties.NAME. The
     * four-argument constructor checks them again and already leaves kind at 1.
     */
    public ReceiverParameterImpl(DeclarationDescriptor declarationDescriptor, HashUtils hashUtils, Annotations annotations) {
        if (declarationDescriptor == null) {
            reportNull(0);
            throw null;
        }
        if (annotations == null) {
            reportNull(2);
            throw null;
        }
        this(declarationDescriptor, hashUtils, annotations, Empties.NAME);
        this.kind = (byte) 1;
    }
}
