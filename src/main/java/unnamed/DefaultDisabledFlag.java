/*
 * Flag variant whose isEnabled returns false unless an implementer overrides it.
 */
package unnamed;

public interface DefaultDisabledFlag extends Flag {
    @Override
    public default boolean isEnabled() {
        return false;
    }
}
