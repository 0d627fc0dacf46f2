package unnamed;

/** A placeable component: its model class and the label shown for it. */
public final class PaletteEntry {
    public final Class<?> modelClass;
    public final String label;
    public final boolean flag;

    public PaletteEntry(Class<?> modelClass, String label, boolean flag) {
        this.modelClass = modelClass;
        this.label = label;
        this.flag = flag;
    }
}
