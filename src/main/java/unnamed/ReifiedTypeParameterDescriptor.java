/*
 * Describes a class declaration whose toString reports it as not found. Its type parameters are
 * generated from a count, and it has no constructors, members, static scope or annotations. The
 * constructor assigns typeParameters before calling collectTypeParameters(this), so anything that
 * call reads through this descriptor already sees the list. It then builds the type constructor
 * from the collected parameters and from supertypes derived from the module's root type. Every
 * flag except isReified is fixed, and the class is final with default visibility.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ReifiedTypeParameterDescriptor extends BaseClassDescriptor {
    public final boolean isReified;
    public final ArrayList typeParameters;
    public final SimpleTypeConstructor typeConstructor;

    /**
     * The null check on containingDeclaration runs only after the super constructor has already
     * received it.
     */
    public ReifiedTypeParameterDescriptor(ValueStore container, DeclarationOwner containingDeclaration, hl4 name, boolean isReified, int typeParameterCount) {
        super(container, containingDeclaration, name, AnnotationSource.NONE);
        containingDeclaration.getClass();
        this.isReified = isReified;
        z63 range = km8.G(0, typeParameterCount);
        Collection collection = new ArrayList(CollectionUtil.sizeOrDefault(range, 10));
        // One invariant type parameter is created for each index the iterator yields. That index
        // serves both as its position and, in decimal, as the source of its name. For example,
        // index 2 gives a parameter at position 2 built from the string "2".
        Iterator iterator = range.iterator();
        while (true) {
            if (!((IndexIterator)iterator).hasNext) {
                break;
            }
            int nextInt = ((IndexIterator)iterator).nextInt();
            collection.add(TypeParameterFactory.create(this, TypeVariance.INVARIANT, hl4.e("" + nextInt), nextInt, container));
        }
        this.typeParameters = (ArrayList)collection;
        List constructorParameters = IndexChecks.collectTypeParameters(this);
        int lookupMode = ModuleLookup.mode;
        OwnerModule module = ModuleResolver.moduleOf(this);
        module.getClass();
        // The supertypes are derived only from the owning module's root type, looked up through
        // ModuleResolver for this descriptor.
        Collection supertypes = (Collection)CollectionFactory.singleton(module.getTypes().getRootType());
        this.typeConstructor = new SimpleTypeConstructor(this, constructorParameters, supertypes, container);
    }

    @Override
    public final boolean isExpectDeclaration() {
        return false;
    }

    @Override
    public final boolean isActualDeclaration() {
        return false;
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return Placement.EMPTY;
    }

    @Override
    public final AccessLevel getVisibility() {
        // getClass() turns a null AccessLevels.DEFAULT into an immediate NullPointerException
        // instead of returning null.
        AccessLevel visibility = AccessLevels.DEFAULT;
        visibility.getClass();
        return visibility;
    }

    @Override
    public final ClassifierConstructor getTypeConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final InheritanceMode getModality() {
        return InheritanceMode.FINAL;
    }

    @Override
    public final DeclarationScope getStaticScope() {
        return EmptyScope.INSTANCE;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isReified() {
        return this.isReified;
    }

    @Override
    public final DeclarationScope getMemberScope() {
        return EmptyScope.INSTANCE;
    }

    @Override
    public final Collection getConstructors() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public final ClassConstructor getPrimaryConstructor() {
        // Null, consistent with getConstructors returning an empty collection.
        return null;
    }

    @Override
    public final InlineRepresentation getInlineRepresentation() {
        return null;
    }

    @Override
    public final boolean isCompanion() {
        return false;
    }

    @Override
    public final boolean isDataClass() {
        return false;
    }

    @Override
    public final boolean isFunInterface() {
        return false;
    }

    @Override
    public final boolean isValueClass() {
        return false;
    }

    @Override
    public final String toString() {
        // For a class named Foo this gives "class Foo (not found)".
        return "class " + this.getName() + " (not found)";
    }

    @Override
    public final DeclarationKind getKind() {
        return DeclarationKind.CLASS;
    }
}
