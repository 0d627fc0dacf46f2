package unnamed;

/**
 * Adds no members to InlineAttribute; only its type differs.
 */
public final class EmptyHolder extends InlineAttribute {
}
