/*
 * Supplies a value chosen by kind. Kind 0 builds a ko3 from the owner's G() data when its f.i
 * holder is set, and otherwise wraps G() in a ue1. Any other kind returns bx7.h(owner, false).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalProvider implements Function0 {

    public final byte kind;
    public final po3 owner;

    public ConditionalProvider(po3 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    mo3 base = this.owner;
                    FlagsHolder flags = base.G().f.i;
                    jr5 result;
                    if (flags != null) {
                        // G() is called again for each read, so all three values come from
                        // whatever G() returns at this moment.
                        int size = base.G().b().size();
                        ad7 value = (ad7) base.G().H.getValue();
                        mj3 mode = mj3.VALUE;
                        result = new ko3(base, flags, size, mode, value);
                    } else {
                        wo3 container = base.G();
                        result = new ue1(container);
                    }
                    return result;
                }
            default:
                return bx7.h(this.owner, false);
        }
    }
}
