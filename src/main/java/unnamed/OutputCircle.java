package unnamed;

/**
 * The inverting circle at the output of the N gates (FourNand, FourNor, FourNxor, NotXor): the
 * output lead moves from x+64 to x+80, and the circle at x+72 with radius 8 spans x+64 to x+80,
 * between the body and that lead.
 */
final class OutputCircle {
    /** Moves the output lead and returns the circle's center. */
    static Point place(Point center, Point output) {
        Point outputPoint = center.copy();
        outputPoint.offset(80.0F, 0.0F);
        output.x = outputPoint.x;
        output.y = outputPoint.y;
        Point circlePoint = center.copy();
        circlePoint.offset(72.0F, 0.0F);
        return circlePoint;
    }
}
