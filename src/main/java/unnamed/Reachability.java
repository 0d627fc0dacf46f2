/*
 * Two-state enum; UNREACHABLE has ordinal 0 and REACHABLE has ordinal 1.
 */
package unnamed;

public enum Reachability
{
    UNREACHABLE,
    REACHABLE;

    private Reachability() {}
}
