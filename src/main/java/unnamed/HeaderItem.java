package unnamed;

/** A section title in the component palette (ComponentList.buildComponentList). */
public final class HeaderItem implements ListEntry {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    @Override
    public ListItemType getType() {
        return ListItemType.HEADER;
    }
}
