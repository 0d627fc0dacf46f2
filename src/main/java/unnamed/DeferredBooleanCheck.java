/*
 * Lazily computes whether a reference cell's key matches the key of its currently cached entry.
 * Kind 2 does the comparison itself. Kinds 0 and 1 run a kind-2 check on the same cell and yield
 * false when the cell is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredBooleanCheck implements Function0 {
    public final byte kind;
    public final ReferenceCell source;

    public DeferredBooleanCheck(ReferenceCell cell, byte flag) {
        this.kind = flag;
        this.source = cell;
    }

    @Override
    public final Object invoke() {
        byte variant = kind;
        ReferenceCell box = source;
        switch (variant) {
            case 0:
                boolean falsePath = false;
                if (box != null) {
                    falsePath = (Boolean) new DeferredBooleanCheck(box, (byte) 2).invoke();
                }
                return falsePath;
            case 1:
                boolean negatedPath = false;
                if (box != null) {
                    negatedPath = (Boolean) new DeferredBooleanCheck(box, (byte) 2).invoke();
                }
                return negatedPath;
            default:
                ValueKey probe = box.key;
                CachedValue cached = (CachedValue) box.state.getValue();
                // A null cached value compares the key against null, so the result then rests on
                // the key's own equals.
                return probe.equals(cached != null ? cached.entry.key : null);
        }
    }
}
