/*
 * Enum with exactly two constants, GENERAL and FALLBACK, and no other members.
 */
package unnamed;

public enum FallbackKind {
    GENERAL,
    FALLBACK;

}
