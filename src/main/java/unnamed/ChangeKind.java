/*
 * Lists the change states: none, added, removed, current and reset.
 */
package unnamed;

public enum ChangeKind {
    NoChange, Added, Removed, Current, Reset;
}
