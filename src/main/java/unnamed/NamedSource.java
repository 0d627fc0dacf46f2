/*
 * Wraps an ItemSource2 and reads its name once in the constructor, so later name changes are not
 * reflected.
 */
package unnamed;

public final class NamedSource extends NamedItemBase {
    public final ItemSource2 source;
    public final String name;

    public NamedSource(ItemSource2 itemSource2) {
        this.source = itemSource2;
        this.name = itemSource2.getName();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
