/*
 * Subclasses the Kotlin descriptor Visibility, with one shared instance PRIVATE named "private".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class AccessLevel extends Visibility {
    public static final AccessLevel PRIVATE = new AccessLevel("private", false);

    public AccessLevel(String str, boolean z) {
        super(str, z);
    }
}
