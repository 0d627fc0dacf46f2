/*
 * Kotlin Function0 that reads one scroll metric from the owner's scroll source, chosen by kind: 0
 * gives the offset, 1 the extent, and any other value the max−min range as a float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MetricSupplier implements Function0 {
    public final byte kind;
    public final ScrollSemanticsNode owner;

    public MetricSupplier(ScrollSemanticsNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.scrollSource.getOffset();
            case 1:
                return this.owner.scrollSource.getExtent();
            default:
                return (float) (this.owner.scrollSource.getMax() - this.owner.scrollSource.getMin());
        }
    }
}
