package unnamed;

/**
 * Adds access to the value through get() and to its provider source.
 */
public interface ValueProvider extends ValueSource, Action {
    Object get();

    ReflectedOwner getProviderSource();
}
