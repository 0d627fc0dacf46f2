/*
 * Reads the source's name once in the constructor; getName returns that stored value even if the
 * source later reports another name.
 */
package unnamed;

public final class NamedItemWrapper extends NamedItemBase {
    public final ItemSource2 source;
    public final String name;

    public NamedItemWrapper(ItemSource2 source) {
        super();
        this.source = source;
        this.name = source.getName();
    }

    @Override
    public String getName() {
        return this.name;
    }
}
