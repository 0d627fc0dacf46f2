/*
 * Resolves TypeContext values through a task that the components' storage builds with
 * createMemoized from a DispatchLambda bound to this resolver; resolve wraps the id and payload in
 * one LookupKey as its argument. KNOWN_IDS holds one id built from the reserved builtin class.
 */
package unnamed;

import java.util.Set;

public final class TypeContextResolver {
    public static final Set<QualifiedId> KNOWN_IDS;
    public final ResolverComponents context;
    public final AttachTask task;

    static {
        ClassId classId = BuiltinNames.RESERVED.toClassId();
        QualifiedId id = new QualifiedId(classId.parent(), classId.path.lastSegment());
        KNOWN_IDS = CollectionUtils.setOf(id);
    }

    public TypeContextResolver(ResolverComponents components) {
        this.context = components;
        this.task = components.storage.createMemoized(new DispatchLambda(this, (byte) 10));
    }

    public final TypeContext resolve(QualifiedId id, ClassPayload databaseTable) {
        LookupKey key = new LookupKey(id, databaseTable);
        return (TypeContext) this.task.invoke(key);
    }
}
