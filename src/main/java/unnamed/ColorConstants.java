package unnamed;

public abstract class ColorConstants {
    /**
     * Set once at class load, and the reference can't be reassigned.
     */
    public static final Color2 DEFAULT_COLOR = Color2.ORANGE_RED.copy();
}
