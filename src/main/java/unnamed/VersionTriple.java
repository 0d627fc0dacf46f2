/*
 * Mutable holder of three ints for major, minor and patch numbers.
 */
package unnamed;

public final class VersionTriple {
    public int major;
    public int minor;
    public int patch;
}
