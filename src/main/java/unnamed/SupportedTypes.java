/*
 * At class load, builds an ordered set of TypeEntry values from six ClassIds constants, plus one
 * separate entry from another constant.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class SupportedTypes {

    public static final TypeEntry SINGLE_ENTRY;

    public static final LinkedHashSet TYPE_ENTRIES;

    static {
        ClassId[] classIds = {ClassIds.a, ClassIds.h, ClassIds.i, ClassIds.c, ClassIds.d, ClassIds.f};
        LinkedHashSet<TypeEntry> linkedHashSet = new LinkedHashSet<TypeEntry>();
        // The LinkedHashSet keeps insertion order and drops any entry equal to one already added.
        for (ClassId classId : Lists.asList(classIds)) {
            linkedHashSet.add(new TypeEntry(classId.b(), classId.a.g()));
        }
        TYPE_ENTRIES = linkedHashSet;
        ClassId classId2 = ClassIds.g;
        SINGLE_ENTRY = new TypeEntry(classId2.b(), classId2.a.g());
    }
}
