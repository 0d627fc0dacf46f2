/*
 * Singleton SharedBase instance, reached through INSTANCE, that adds no members.
 */
package unnamed;

public final class SharedDefault extends SharedBase {
    public static final SharedDefault INSTANCE = new SharedDefault();
}
