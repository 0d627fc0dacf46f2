package unnamed;

/** Which edge of a channel view an axis label sits on: the first shown quantity left, the others right. */
public enum AxisSide {
    LEFT, RIGHT
}
