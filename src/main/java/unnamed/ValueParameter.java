/*
 * Describes one value parameter of a function: its index, type, default/var/const flags, an
 * optional receiver type and a link to the parameter it came from. The original field points to
 * the parameter itself when none is given, and getOriginal follows the links until it reaches a
 * self-linked one. Overridden descriptors are found by taking the owner's overridden functions and
 * picking the parameter at the same index from each.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class ValueParameter extends ParameterBase implements ParameterDescriptor {
    public final boolean declaresDefault;
    public final boolean isVar;
    public final boolean isConst;
    public final Store receiverType;
    public final ValueParameter original;
    public final int index;

    public ValueParameter(FunctionDescriptor containing, ValueParameter original, int index, Annotations annotations, Name name, Store type, boolean declaresDefault, boolean isVar, boolean isConst, Store receiverType, AnnotationSource source) {
        super(containing, annotations, name, type, source);
        this.index = index;
        this.declaresDefault = declaresDefault;
        this.isVar = isVar;
        this.isConst = isConst;
        this.receiverType = receiverType;
        // A self-link marks the root of the original chain, and getOriginal stops there.
        this.original = original == null ? this : original;
        // These null checks run after the superclass and fields have taken the values; getClass
        // throws NullPointerException on null.
        containing.getClass();
        annotations.getClass();
        name.getClass();
        type.getClass();
        source.getClass();
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final CompileTimeConstant getCompileTimeInitializer() {
        return null;
    }

    @Override
    public final Object accept(MetadataVisitor visitor, Object data) {
        return visitor.visitTypeAlias(this, data);
    }

    public ValueParameter copyWithIndex(ContainerDescriptor newOwner, Name newName, int newIndex) {
        // The copy has no original, so it becomes its own root, and it gets NO_SOURCE. It takes
        // declaresDefaultValue() rather than the raw flag, so a default dropped by the owner's
        // kind stays dropped.
        return new ValueParameter(newOwner, null, newIndex, Objects.requireNonNull(getAnnotations()), newName, Objects.requireNonNull(getType()), declaresDefaultValue(), isVar, isConst, receiverType, AnnotationSource.NO_SOURCE);
    }

    public final boolean declaresDefaultValue() {
        // The stored flag counts only when the owning callable's kind is not 2.
        return this.declaresDefault && ((CallableMember) this.getConstructedClass()).getKind() != 2;
    }

    @Override
    public final FunctionDescriptor getConstructedClass() {
        return (FunctionDescriptor) super.getConstructedClass();
    }

    @Override
    public final ValueParameter getOriginal() {
        // Recurses once per link. Example: C derived from B derived from root A returns A after
        // two steps.
        return this.original == this ? this : this.original.getOriginal();
    }

    @Override
    public final FunctionDescriptor getOriginalUnsubstituted() {
        return getOriginal();
    }

    @Override
    public final ParameterVisibility resolveVisibility(SubstitutionContext context) {
        context.getClass();
        // The parameter itself is returned unchanged when the context allows it. Otherwise null is
        // returned, but only if Logger4.unreachable returns normally.
        if (context.capabilities.isAllowed()) {
            return this;
        }
        Logger4.unreachable();
        return null;
    }

    @Override
    public final Visibility getVisibility() {
        // The visibility is always LOCAL, whatever the owner's visibility.
        Visibility visibility = Visibilities.LOCAL;
        visibility.getClass();
        return visibility;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        Collection collection = this.getConstructedClass().getOverriddenDescriptors();
        collection.getClass();
        Iterable iterable = (Iterable) collection;

        // Presized to the number of overridden functions, with 10 used only if the iterable
        // reports no size.
        ArrayList list = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(iterable, 10));
        for (FunctionDescriptor descriptor : (Iterable<FunctionDescriptor>) iterable) {
            // Each overridden function must have a parameter at this index, or get throws
            // IndexOutOfBoundsException.
            list.add((ValueParameter) descriptor.getValueParameters().get(this.index));
        }

        return list;
    }
}
