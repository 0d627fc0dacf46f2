/*
 * Concrete BaseTextSubstitution that adds no members or overrides.
 */
package unnamed;

public final class NoOpTextSubstitution extends BaseTextSubstitution {
}
