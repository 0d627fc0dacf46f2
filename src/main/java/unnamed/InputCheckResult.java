/*
 * Lists the outcomes of an input check: success, empty input, a size problem, or a character
 * problem.
 */
package unnamed;

public enum InputCheckResult {
    OK,
    EMPTY,
    SIZE,
    CHARACTER
}
