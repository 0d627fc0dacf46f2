package unnamed;

/**
 * Adds no members to ErrorBase; only its type differs.
 */
public final class EmptyHolder extends ErrorBase {
}
