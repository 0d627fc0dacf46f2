package unnamed;

/** A section title in the component palette (ComponentPalette.buildComponentList). */
public final class HeaderItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }
}
