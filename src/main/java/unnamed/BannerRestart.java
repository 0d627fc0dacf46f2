/*
 * Composes one banner part again when recomposition restarts it. invoke takes the Composer from
 * its first argument and picks the composable by kind, passing the captured modifier and click
 * actions where that part uses them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The promo banner's restart lambdas (BannerComposablesKt): each composes its part again with the
 * changed flags it was called with. Kinds 23 (NewAppBadge) and 24 (ChevronIcon) moved from
 * DataServiceFactory; 0 CloseableBanner, 1 InstallBanner, 13 Banner.
 */
public final class BannerRestart implements Function2 {
    public final Modifier modifier;
    public final Action onInstall;
    public final Action onClose;
    public final int changed;
    public final byte kind;

    /**
     * Kinds 23 and 24 use this constructor; they take no modifier or actions, so those three
     * fields stay null.
     */
    public BannerRestart(int changed, byte kind) {
        this(null, null, null, changed, kind);
    }

    public BannerRestart(Modifier modifier, Action onInstall, Action onClose, int changed, byte kind) {
        this.modifier = modifier;
        this.onInstall = onInstall;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override public Object invoke(Object p1, Object p2) {
        // These flags are computed for every kind but only read by kinds 0 and 1 and the default
        // branch. For example, changed = 4 passes 5 to updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 23: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Kinds 23 and 24 ignore the stored changed value and build their flags from 1
                // alone.
                int key2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BannerComposablesKt.NewAppBadge(key2, composer);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int key3 = RecomposeScopeImplKt.updateChangedFlags(1);
                BannerComposablesKt.ChevronIcon(key3, composer);
                return Unit.INSTANCE;
            }
            case 0:
                BannerComposablesKt.CloseableBanner(this.onClose, this.modifier, (Composer) p1, flags);
                return Unit.INSTANCE;
            case 1:
                BannerComposablesKt.InstallBanner(this.onInstall, this.modifier, (Composer) p1, flags);
                return Unit.INSTANCE;
            // Every kind other than 0, 1, 23 and 24 lands here, so kind 13 and any unknown byte
            // compose the full Banner with both actions.
            default:
                BannerComposablesKt.Banner(this.modifier, this.onInstall, this.onClose, (Composer) p1, flags);
                return Unit.INSTANCE;
        }
    }
}
