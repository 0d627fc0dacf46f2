package unnamed;

/**
 * The passes a frame draws the views in, in this order. The shape pass draws only OUTLINE; the
 * batch pass draws body, labels and effects on OUTLINE, then terminal dots, junction dots and
 * current dots.
 */
public enum DrawLayer {
    OUTLINE,
    TERMINAL,
    JUNCTION,
    CURRENT
}
