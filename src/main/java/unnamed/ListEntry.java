package unnamed;

/** A row of the component palette and its search dialog (HeaderItem or ComponentItem). */
public interface ListEntry {
    ListItemType getType();
}
