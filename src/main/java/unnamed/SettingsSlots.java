/*
 * Supplies composable slot bodies chosen by a kind byte fixed at construction. Kinds 5, 6 and 7
 * each draw one button text from string and colour resources inside a RowScope, and every other
 * kind draws the full-screen row's icon for a Boolean flag. invoke gets its three arguments
 * untyped and casts them by kind, so callers pass a RowScope, Composer and Integer for kinds 5 to
 * 7, or a Boolean, Composer and Integer otherwise. Each branch asks the composer whether it must
 * run and otherwise skips to the group end. The two icon vectors are built lazily and kept in
 * static fields that every instance shares.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calvadex.circuitsimulator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings' button texts and the full-screen row's icon (SettingsDialogLambda kinds 5 to 8,
 * moved): 5 the delete-account button's text, 6 and 7 its confirmation's Delete and cancel, 8 the
 * full-screen or exit icon for the row's state. ComposableLambdas holds them.
 */
public final class SettingsSlots implements Function3 {
    /** Filled.FullscreenExit, built on first use (kind 8). */
    static ImageVector fullscreenExitIcon;

    /**
     * The kind chosen at construction; invoke switches on it, and any value other than 5, 6 or 7
     * takes the icon branch.
     */
    public final byte invoke;

    public SettingsSlots(byte b) {
        this.invoke = b;
    }

    /**
     * Returns Unit for every kind; an argument of the wrong type for the kind fails with a
     * ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object obj0, Object obj, Object obj2) {
        byte kind = this.invoke;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 5: {
                RowScope textScope = (RowScope) obj0;
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                // Calling getClass on a null scope throws a NullPointerException before anything
                // is drawn.
                textScope.getClass();
                // The body runs when the masked flags differ from 16 or the force bit is set. For
                // example, flags of 16 give 16 & 17 = 16 and 16 & 1 = 0, so the composer may skip
                // and keep the previous text.
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // This is the only text case here that passes a style, taking buttonTextStyle
                    // from the local text styles. Cases 6 and 7 pass null.
                    TextWidget.render(StringResources_androidKt.stringResource(R.string.app_settings_delete_account, composer4, 0), null, ColorResources_androidKt.colorResource(R.color.colorPrimaryLight, composer4, 0), 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer4.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer4, 0, 0, 8186);
                } else {
                    // Skipping moves the composer past this group's slots, so the text from the
                    // last composition stays.
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope textScope2 = (RowScope) obj0;
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                textScope2.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // The confirmation text is drawn in the error color, while the first delete
                    // label uses colorPrimaryLight.
                    TextWidget.render(StringResources_androidKt.stringResource(R.string.app_settings_delete_account_confirm, composer5, 0), null, ColorResources_androidKt.colorResource(R.color.colorError, composer5, 0), 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 16378);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                RowScope textScope3 = (RowScope) obj0;
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                textScope3.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // The cancel label comes from the platform's own string resource rather than
                    // the app's, drawn in the accent colour.
                    TextWidget.render(StringResources_androidKt.stringResource(android.R.string.cancel, composer6, 0), null, ColorResources_androidKt.colorResource(R.color.colorAccent, composer6, 0), 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 16378);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // A null flag fails on unboxing here.
                boolean booleanValue = (Boolean) obj0;
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                // When the caller's flags leave the flag's bits (mask 6) unset, the composer is
                // asked whether the Boolean differs from the last composition and records 4 for
                // changed or 2 for same. For example, changed 16 with an unchanged flag becomes 16
                // | 2 = 18.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer7.changed(booleanValue) ? 4 : 2;
                }
                // Masking with 19 keeps the force bit, the 'same' bit and bit 4. From the example,
                // 18 & 19 = 18 passes false, so the composer may skip. A changed flag gives 16 | 4
                // = 20, and 20 & 19 = 16, so the icon is redrawn.
                if (composer7.shouldExecute((intValue7 & 19) != 18, intValue7 & 1)) {
                    // Each branch opens its own replace group, so toggling the flag swaps the icon
                    // subtree instead of reusing the other branch's slots.
                    if (booleanValue) {
                        // A true flag draws the exit icon; a false flag draws the enter icon in
                        // the other branch.
                        composer7.startReplaceGroup(-976812341);
                        // The icon vector is built once and cached.
                        ImageVector exitIcon = fullscreenExitIcon;
                        // The path is built on first use and kept in a static field. Coordinates
                        // are in the 24 by 24 viewport passed to the builder, and four closed
                        // subpaths form the corners.
                        if (exitIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = PathDefaults.defaultFillType;
                            Brush fill = VectorBuilder.black;
                            PathBuilder path = new PathBuilder();
                            // First corner: from (5,16) right 3 to (8,16), down 3 to (8,19), right
                            // 2 to (10,19), up 5 to (10,14), left to (5,14), then down 2 back to
                            // the start. The result is an L whose right angle at (10,14) faces the
                            // centre.
                            path.moveTo(5.0f, 16.0f);
                            path.horizontalLineToRelative(3.0f);
                            path.verticalLineToRelative(3.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(-5.0f);
                            path.lineTo(5.0f, 14.0f);
                            path.verticalLineToRelative(2.0f);
                            path.close();
                            // Top-left corner: (8,8), (5,8), (5,10), (10,10), (10,5), (8,5) and
                            // back, with its angle at (10,10) toward the centre.
                            path.moveTo(8.0f, 8.0f);
                            path.lineTo(5.0f, 8.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(5.0f);
                            path.lineTo(10.0f, 5.0f);
                            path.lineTo(8.0f, 5.0f);
                            path.verticalLineToRelative(3.0f);
                            path.close();
                            // Bottom-right corner: (14,19) to (16,19), up to (16,16), right to
                            // (19,16), up to (19,14), left to (14,14) and down to the start, with
                            // its angle at (14,14).
                            path.moveTo(14.0f, 19.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(-3.0f);
                            path.horizontalLineToRelative(3.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.horizontalLineToRelative(-5.0f);
                            path.verticalLineToRelative(5.0f);
                            path.close();
                            // Top-right corner: (16,8), (16,5), (14,5), (14,10), (19,10), (19,8)
                            // and back, with its angle at (14,10).
                            path.moveTo(16.0f, 8.0f);
                            path.lineTo(16.0f, 5.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(5.0f);
                            path.horizontalLineToRelative(5.0f);
                            path.lineTo(19.0f, 8.0f);
                            path.horizontalLineToRelative(-3.0f);
                            path.close();
                            VectorBuilder.addPath(builder, path.getNodes(), fill);
                            exitIcon = builder.build();
                            // The field is written only after build returns, so a failure while
                            // building leaves it null and the next composition tries again.
                            fullscreenExitIcon = exitIcon;
                        }
                        // The tint is resolved from colorPrimaryText on each composition rather
                        // than stored in the shared vector.
                        IconDrawer.render(exitIcon, null, null, ColorResources_androidKt.colorResource(R.color.colorPrimaryText, composer7, 0), composer7, 48, 4);
                        // This call must close the replace group that this same branch opened, or
                        // the composer's groups would no longer match.
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-976551569);
                        ImageVector fullscreenIcon = IconCache.fullscreenIcon;
                        // Same lazy build as the exit icon, but cached separately in IconCache so
                        // each icon is built at most once per field.
                        if (fullscreenIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = PathDefaults.defaultFillType;
                            Brush fill = VectorBuilder.black;
                            PathBuilder path = new PathBuilder();
                            // First corner of the enter icon: (7,14), (5,14), down to (5,19),
                            // right to (10,19), up to (10,17), left to (7,17) and back. Its angle
                            // sits at the outer corner (5,19), mirroring the exit icon's inward
                            // angle.
                            path.moveTo(7.0f, 14.0f);
                            path.lineTo(5.0f, 14.0f);
                            path.verticalLineToRelative(5.0f);
                            path.horizontalLineToRelative(5.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.lineTo(7.0f, 17.0f);
                            path.verticalLineToRelative(-3.0f);
                            path.close();
                            // Top-left corner with its angle at the outer point (5,5).
                            path.moveTo(5.0f, 10.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.lineTo(7.0f, 7.0f);
                            path.horizontalLineToRelative(3.0f);
                            path.lineTo(10.0f, 5.0f);
                            path.lineTo(5.0f, 5.0f);
                            path.verticalLineToRelative(5.0f);
                            path.close();
                            // Bottom-right corner with its angle at the outer point (19,19).
                            path.moveTo(17.0f, 17.0f);
                            path.horizontalLineToRelative(-3.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(5.0f);
                            path.verticalLineToRelative(-5.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(3.0f);
                            path.close();
                            // Top-right corner with its angle at the outer point (19,5).
                            path.moveTo(14.0f, 5.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(3.0f);
                            path.verticalLineToRelative(3.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.lineTo(19.0f, 5.0f);
                            path.horizontalLineToRelative(-5.0f);
                            path.close();
                            VectorBuilder.addPath(builder, path.getNodes(), fill);
                            fullscreenIcon = builder.build();
                            // Stored in IconCache's static field, so later compositions and other
                            // instances reuse this vector.
                            IconCache.fullscreenIcon = fullscreenIcon;
                        }
                        IconDrawer.render(fullscreenIcon, null, null, ColorResources_androidKt.colorResource(R.color.colorPrimaryText, composer7, 0), composer7, 48, 4);
                        composer7.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the icon from the last composition, which holds only because
                    // the flag was reported unchanged.
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
