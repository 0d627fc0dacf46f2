/*
 * Builds one shared, static lookup table from upper-case color names to the matching Color
 * constants, filled once when the class is first loaded. The class is abstract and holds no
 * instance state, so callers read the table directly and never create objects.
 */
package unnamed;

public abstract class Colors {
    /**
     * Keys are exactly the upper-case, underscore-separated names put below, each one distinct, so
     * a lookup must use that spelling.
     */
    public static final ObjectMap colors = new ObjectMap();

    static {
        colors.clear();
        colors.put("CLEAR", Color.CLEAR);
        colors.put("CLEAR_WHITE", Color.CLEAR_WHITE);
        colors.put("BLACK", Color.BLACK);
        colors.put("WHITE", Color.WHITE);
        colors.put("LIGHT_GRAY", Color.LIGHT_GRAY);
        colors.put("GRAY", Color.GRAY);
        colors.put("DARK_GRAY", Color.DARK_GRAY);
        colors.put("BLUE", Color.BLUE);
        colors.put("NAVY", Color.NAVY);
        colors.put("ROYAL", Color.ROYAL);
        colors.put("SLATE", Color.SLATE);
        colors.put("SKY", Color.SKY);
        colors.put("CYAN", Color.CYAN);
        colors.put("TEAL", Color.TEAL);
        colors.put("GREEN", Color.GREEN);
        colors.put("CHARTREUSE", Color.CHARTREUSE);
        colors.put("LIME", Color.LIME);
        colors.put("FOREST", Color.FOREST);
        colors.put("OLIVE", Color.OLIVE);
        colors.put("YELLOW", Color.YELLOW);
        colors.put("GOLD", Color.GOLD);
        colors.put("GOLDENROD", Color.GOLDENROD);
        colors.put("ORANGE", Color.ORANGE);
        colors.put("BROWN", Color.BROWN);
        colors.put("TAN", Color.TAN);
        colors.put("FIREBRICK", Color.FIREBRICK);
        colors.put("RED", Color.RED);
        colors.put("SCARLET", Color.SCARLET);
        colors.put("CORAL", Color.CORAL);
        colors.put("SALMON", Color.SALMON);
        colors.put("PINK", Color.PINK);
        colors.put("MAGENTA", Color.MAGENTA);
        colors.put("PURPLE", Color.PURPLE);
        colors.put("VIOLET", Color.VIOLET);
        colors.put("MAROON", Color.MAROON);
    }
}
