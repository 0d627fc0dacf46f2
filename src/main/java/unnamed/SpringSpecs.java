/*
 * Holds shared spring settings as constants built once with SegmentTable.createSpring.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE = new SpringSpecs();

    /**
     * The three bouncy specs share a first argument of 0.9 and differ only in the second; the
     * non-bouncy ones use 1.0.
     */
    public static final SpringConfig mediumBouncySpring = SegmentTable.createSpring(0.9F, 700.0F, null, 4);
    public static final SpringConfig stiffBouncySpring = SegmentTable.createSpring(0.9F, 1400.0F, null, 4);
    public static final SpringConfig gentleBouncySpring = SegmentTable.createSpring(0.9F, 300.0F, null, 4);

    public static final SpringConfig mediumNonBouncySpring = SegmentTable.createSpring(1.0F, 1600.0F, null, 4);

    public static final SpringConfig slowNonBouncySpring = SegmentTable.createSpring(1.0F, 3800.0F, null, 4);
    public static final SpringConfig defaultNonBouncySpring = SegmentTable.createSpring(1.0F, 800.0F, null, 4);
}
