/*
 * A Function0 that also offers get() for its value and getProviderSource() for a ReflectedOwner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends ValueSource, Function0 {
    Object get();

    ReflectedOwner getProviderSource();
}
