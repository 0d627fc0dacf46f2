/*
 * Value key combining a Resources object with a theme that may be null. Two keys are equal only
 * when both parts match. hashCode hashes the same two fields, which keeps it consistent with
 * equals for hash-based lookups.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
    public final Resources resources;

    public ThemedResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    public final Resources.Theme theme;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class cls = o.getClass();
            // An exact class match is required, so subclass instances never compare equal.
            // resources is dereferenced directly, while theme is compared null-tolerantly.
            if (ThemedResourcesKey.class == cls) {
                ThemedResourcesKey other = (ThemedResourcesKey) o;
                if (resources.equals(other.resources) && Objects.equals(theme, other.theme)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(resources, theme);
    }
}
