package unnamed;

/**
 * The side of a chip a pin leaves from. ChipComponent reads the ordinal: 0 north, 1 south, 2 west,
 * 3 east; NONE marks a pin drawn on no side.
 */
public enum CompassDirection {
    N, S, W, E, NONE,
}
