package unnamed;

/** A component row in the palette: the entry to place and its icon (a drawable id). */
public final class ComponentItem {
    public final PaletteEntry entry;
    public final int icon;

    public ComponentItem(PaletteEntry entry, int icon) {
        this.entry = entry;
        this.icon = icon;
    }
}
