package unnamed;

import com.calvadex.circuitsimulator.R;

import java.util.ArrayList;

/**
 * Runs one of two drawing actions, picked by the kind tag that each constructor sets. The
 * payload's type must match that tag, or the cast in invoke throws: 0 is EmitTarget, 1 is
 * ReportTarget. The app's kinds 2 and 3 are TabIcon.
 */
public final class IconContent implements BiInvocable {
    public final byte kind;
    public final Object payload;
    public final boolean accent;

    /**
     * The int argument is ignored; only the target and the accent flag are kept.
     */
    public IconContent(ReportTarget reportTarget, boolean bl, int i) {
        this.kind = (byte) 1;
        this.payload = reportTarget;
        this.accent = bl;
    }

    public IconContent(EmitTarget emitTarget, int i, int i2) {
        this.kind = (byte) 0;
        this.payload = emitTarget;
        // Any nonzero i2 counts as accent, not just 1.
        this.accent = i2 != 0;
    }

    @Override
    public final Object invoke(Object obj, Object p11) {
        byte kind = this.kind;
        boolean z = false;
        if7 unit = if7.a;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // The accent flag is passed on as 1 or 0 rather than as a boolean.
                BackdropKt.Backdrop((EmitTarget) payload, (en2) obj, ResourceUtil.constant(1), this.accent ? 1 : 0);
                return unit;
            default:
                // Kinds 0 and 1 ignore p11 and always draw. They pass the same constant in its
                // place.
                NamedItemBase.draw((ReportTarget) payload, this.accent, (en2) obj, ResourceUtil.constant(1));
                return unit;
        }
    }
}
