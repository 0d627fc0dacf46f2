/*
 * Immutable pair of a name and a ProtoException; Preconditions.checkNotEmpty rejects a null or
 * empty name.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class NamedValue
{
    public final String name;
    public final ProtoException value;
    
    public NamedValue(final String name, final ProtoException value) {
        Preconditions.checkNotEmpty(name);
        this.name = name;
        this.value = value;
    }
}
