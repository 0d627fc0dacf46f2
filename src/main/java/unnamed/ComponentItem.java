package unnamed;

/** A component row in the palette: the entry to place and its icon (a drawable id). */
public final class ComponentItem implements ListEntry {
    public final PaletteEntry entry;
    public final int icon;
    /** False when the entry's part is locked (LauncherSaveController.loadMenuItems sets it). */
    public boolean available = true;

    public ComponentItem(PaletteEntry entry, int icon) {
        this.entry = entry;
        this.icon = icon;
    }

    @Override
    public ListItemType getType() {
        return ListItemType.ITEM;
    }
}
