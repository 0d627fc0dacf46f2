/*
 * Three usage levels, in ordinal order MustUse, ExplicitlyIgnorable, Unspecified.
 */
package unnamed;

public enum UsageLevel
{
    MustUse,
    ExplicitlyIgnorable,
    Unspecified;

    private UsageLevel() {}
}
