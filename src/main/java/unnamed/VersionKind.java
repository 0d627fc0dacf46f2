/*
 * Four version kinds in declared order, with UNKNOWN last at ordinal 3.
 */
package unnamed;

public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN;
}
