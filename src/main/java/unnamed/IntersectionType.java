/*
 * Type constructor built from a set of types. Equality and the hash depend only on that set, and
 * the hash is computed once in the constructor. Rendering joins the types with " & " inside
 * braces. The constructor reports no declaration and no parameters, and is not denotable. Its
 * member scope is created through a ScopeFactory bound to this instance.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionType implements TypeConstructorBase, TypeConstructorTag {
    public final LinkedHashSet types;
    public Store owner;
    public final int hash;

    public IntersectionType(AbstractCollection contextTypes) {
        contextTypes.isEmpty();
        // The LinkedHashSet drops duplicates and keeps first-seen order. The set must not be
        // changed afterwards, or the cached hash would disagree with equals.
        this.types = new LinkedHashSet(contextTypes);
        this.hash = this.types.hashCode();
    }

    @Override
    public final Collection getTypes() {
        return this.types;
    }

    public final ScopeNode getMemberScope() {
        wb7.b.getClass();
        wb7 annotations = wb7.c;
        ScopeDebugName debugName = Equality.debugName("member scope for intersection type", this.types);
        ScopeFactory scopeFactory = new ScopeFactory(this, (byte) 13);
        return PaddingUtils.createScope(annotations, this, fx1.a, false, debugName, scopeFactory);
    }

    public final String joinTypes(Callback renderType) {
        CallbackMapper mapper = new CallbackMapper(renderType, (byte) 1);
        // For types A and B this renders as {A & B}, with each type rendered by the given
        // callback.
        return ListUtils.joinToString(ListUtils.map(this.types, mapper), " & ", "{", "}", new TypeRenderer(renderType, (byte) 9), 24);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntersectionType)) {
            return false;
        }
        LinkedHashSet otherTypes = ((IntersectionType) other).types;
        return this.types.equals(otherTypes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final do0 getDeclaration() {
        return null;
    }

    @Override
    public final ChipNode getFirstTypeScope() {
        // Only the first type in insertion order is used; an empty set makes next() throw
        // NoSuchElementException.
        Object theOnlyType = this.types.iterator().next();
        ChipNode scope = ((Store) theOnlyType).getTypeConstructor().getScope();
        scope.getClass();
        return scope;
    }

    @Override
    public final List getParameters() {
        return fx1.a;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final String toString() {
        return this.joinTypes(RenderOptions.DEFAULT);
    }
}
