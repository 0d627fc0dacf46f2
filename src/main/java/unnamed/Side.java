/*
 * Two-value enum choosing the left or right side.
 */
package unnamed;

public enum Side {
    LEFT, RIGHT,
}
