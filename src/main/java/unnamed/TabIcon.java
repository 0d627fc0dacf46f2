/*
 * Draws one small icon inside a Compose composition, acting as a Function2 that takes a Composer
 * and its changed bits. The constructor fixes the kind and payload. invoke then does one of two
 * things: it draws the payload vector in a theme colour (kind 2), or it picks a list icon from the
 * accent flag and the ListType ordinal (any other kind) and draws it at size 18. Both paths first
 * ask the composer whether the group must run, and skip to the group's end otherwise. The static
 * icon fields are shared by every instance: the first draw that needs an icon builds it, and later
 * draws reuse that ImageVector.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.calvadex.circuitsimulator.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * IconContent's app kinds, moved here as they were: 2 draws an icon in the accent colour (or the
 * secondary text colour), 3 a library list type's tab icon (ListItems.renderItem). The payload's
 * type must match the kind.
 */
public final class TabIcon implements Function2 {
    /** The icons kind 3 builds once. */
    static ImageVector CHECK_ICON;
    /**
     * Each of these, like CHECK_ICON, stays null until the kind 3 branch first needs it; invoke
     * then builds the vector, stores it here and does not replace it afterwards.
     */
    static ImageVector SCHEDULE_ICON;
    static ImageVector THUMB_UP_ICON;
    static ImageVector FLAG_ICON;
    static ImageVector HOURGLASS_ICON;
    static ImageVector FIRE_ICON;

    /**
     * Only the constructors set this, to 2 or 3; invoke runs the kind 2 branch for 2 and the
     * default branch for every other value, so 3 is never tested directly.
     */
    public final byte kind;
    /**
     * An ImageVector when kind is 2 and a ListType when kind is 3; invoke casts it to that type
     * without checking it first.
     */
    public final Object payload;
    /**
     * For kind 2 it picks colorAccent over colorSecondaryText; for kind 3 it replaces the list
     * type's icon with the check icon.
     */
    public final boolean accent;

    /**
     * Kind 2: the caller supplies the finished vector, so no icon is built or cached for this
     * kind.
     */
    public TabIcon(ImageVector vectorImage, boolean bl) {
        this.kind = (byte) 2;
        this.payload = vectorImage;
        this.accent = bl;
    }

    /**
     * Kind 3 takes the flag first and the list type second, the reverse of the kind 2
     * constructor's argument order.
     */
    public TabIcon(boolean z, ListType type) {
        this.kind = (byte) 3;
        this.accent = z;
        this.payload = type;
    }

    @Override
    public final Object invoke(Object obj, Object p11) {
        // Local copies of the fields, so each branch reads the instance state only once.
        byte kind = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 2:
                Composer composer = (Composer) obj;
                int changed = (Integer) p11;
                // z is false only when the low two bits of changed are exactly 2. For example, 6
                // (binary 110) gives 2 and so false, while 7 gives 3 and so true.
                if ((changed & 3) != 2) {
                    z = true;
                }
                // If this check fails, the group is skipped instead of drawn, so nothing is painted on that
                // pass.
                if (composer.shouldExecute(z, changed & 1)) {
                    // The colour comes from resources, so the accent and secondary-text colours
                    // follow the app's theme.
                    IconDrawer.render((ImageVector) payload, null, null, ColorResources_androidKt.colorResource(this.accent ? R.color.colorAccent : R.color.colorSecondaryText, composer, 0), composer, 48, 4);
                } else {
                    // Skipping still has to close the group the caller opened, so the composer's
                    // group structure stays balanced when nothing is drawn.
                    composer.skipToGroupEnd();
                }
                // Kind 2 ends here, so execution never falls through into the default branch.
                return unit;
            default:
                // Kind 3: the accent flag overrides the list type, so an accented item always
                // shows the check icon.
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) p11;
                // Same test as in the kind 2 branch, written inline: a low-bits value of exactly 2
                // allows a skip, and bit 0 is passed along to shouldExecute.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Despite its name, this holds whichever icon the branch picks, not only the
                    // thumb-up one.
                    ImageVector thumbUpIcon;
                    // each icon is built once and cached in a static field
                    if (this.accent) {
                        // The accent path reads only the check icon's cache and never looks at the
                        // payload, so the list type does not matter here.
                        thumbUpIcon = CHECK_ICON;
                        // Null means no accented item has been drawn yet; once the icon is stored
                        // below, later draws skip this block and reuse it.
                        if (thumbUpIcon == null) {
                            // Every icon uses a 24 by 24 viewport, and the path coordinates below
                            // are in those units.
                            VectorBuilder builder = new VectorBuilder("Rounded.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = PathDefaults.defaultFillType;
                            // Every path in these icons is filled with this same
                            // VectorBuilder.black brush.
                            Brush fill = VectorBuilder.black;
                            // PathBuilder records each command as a PathNode, and getNodes later
                            // hands that list to addPath.
                            PathBuilder path = new PathBuilder();
                            // The check mark's outline starts at its lower corner (9, 16.17), goes
                            // up to the short arm near (5.53, 12.7), rounds each tip with small
                            // relative curves, and returns along the long arm from (20.29, 7.71).
                            path.moveTo(9.0F, 16.17F);
                            path.lineTo(5.53F, 12.7F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.lineToRelative(4.18F, 4.18F);
                            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.lineTo(20.29F, 7.71F);
                            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.lineTo(9.0F, 16.17F);
                            // close joins the last point back to the first, so the outline forms a
                            // closed shape for filling.
                            path.close();
                            // The finished path has to be added with its fill before build, or the
                            // image comes out empty.
                            VectorBuilder.addPath(builder, path.getNodes(), fill);
                            // build turns the builder's paths into the ImageVector that is cached
                            // on the next line and drawn below.
                            thumbUpIcon = builder.build();
                            CHECK_ICON = thumbUpIcon;
                        }
                    } else {
                        // Ordinals map as follows: 0 Schedule, 1 ThumbUp, 2 LocalFireDepartment, 3
                        // Flag, 4 HourglassTop. Reordering ListType changes which icon each value
                        // shows.
                        int ordinal = ((ListType) payload).ordinal();
                        // Each ordinal branch follows the check icon's pattern: read the cache,
                        // and build and store the vector only while it is still null.
                        if (ordinal == 0) {
                            thumbUpIcon = SCHEDULE_ICON;
                            if (thumbUpIcon == null) {
                                VectorBuilder builder = new VectorBuilder("Rounded.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFill = PathDefaults.defaultFillType;
                                Brush fill = VectorBuilder.black;
                                PathBuilder path = new PathBuilder();
                                // The first subpath is a circle of radius 10 around (12, 12),
                                // drawn as four quarter arcs; each reflective curve mirrors the
                                // previous control point, so it needs only one control point and
                                // an end point.
                                path.moveTo(11.99F, 2.0F);
                                path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                                path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                                path.close();
                                // The second subpath is a circle of radius 8 around the same
                                // centre, made of four relative quarter arcs that start at its
                                // bottom point (12, 20).
                                path.moveTo(12.0F, 20.0F);
                                path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                                path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                                path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                                path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                                path.close();
                                // The third subpath outlines the clock hands: a vertical stroke
                                // from near (11.78, 7) down to about y 12.4, then a diagonal
                                // toward the lower right, with rounded ends.
                                path.moveTo(11.78F, 7.0F);
                                path.horizontalLineToRelative(-0.06F);
                                path.curveToRelative(-0.4F, 0.0F, -0.72F, 0.32F, -0.72F, 0.72F);
                                path.verticalLineToRelative(4.72F);
                                path.curveToRelative(0.0F, 0.35F, 0.18F, 0.68F, 0.49F, 0.86F);
                                path.lineToRelative(4.15F, 2.49F);
                                path.curveToRelative(0.34F, 0.2F, 0.78F, 0.1F, 0.98F, -0.24F);
                                path.curveToRelative(0.21F, -0.34F, 0.1F, -0.79F, -0.25F, -0.99F);
                                path.lineToRelative(-3.87F, -2.3F);
                                path.lineTo(12.5F, 7.72F);
                                path.curveToRelative(0.0F, -0.4F, -0.32F, -0.72F, -0.72F, -0.72F);
                                path.close();
                                VectorBuilder.addPath(builder, path.getNodes(), fill);
                                thumbUpIcon = builder.build();
                                SCHEDULE_ICON = thumbUpIcon;
                            }
                        } else if (ordinal == 1) {
                            thumbUpIcon = THUMB_UP_ICON;
                            if (thumbUpIcon == null) {
                                VectorBuilder builder = new VectorBuilder("Rounded.ThumbUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFill = PathDefaults.defaultFillType;
                                Brush fill = VectorBuilder.black;
                                PathBuilder path = new PathBuilder();
                                // The thumb's main shape starts at (13.12, 2.06), runs down the
                                // left edge to y 19, along the bottom to (18, 21), then up the
                                // slanted right side and back through the thumb tip.
                                path.moveTo(13.12F, 2.06F);
                                path.lineTo(7.58F, 7.6F);
                                path.curveToRelative(-0.37F, 0.37F, -0.58F, 0.88F, -0.58F, 1.41F);
                                path.verticalLineTo(19.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(9.0F);
                                path.curveToRelative(0.8F, 0.0F, 1.52F, -0.48F, 1.84F, -1.21F);
                                path.lineToRelative(3.26F, -7.61F);
                                path.curveTo(23.94F, 10.2F, 22.49F, 8.0F, 20.34F, 8.0F);
                                path.horizontalLineToRelative(-5.65F);
                                path.lineToRelative(0.95F, -4.58F);
                                path.curveToRelative(0.1F, -0.5F, -0.05F, -1.01F, -0.41F, -1.37F);
                                path.curveToRelative(-0.59F, -0.58F, -1.53F, -0.58F, -2.11F, 0.01F);
                                path.close();
                                // The second subpath is the separate bar on the left, a rounded
                                // rectangle spanning x 1 to 5 and y 9 to 21.
                                path.moveTo(3.0F, 21.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.verticalLineToRelative(-8.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                                path.verticalLineToRelative(8.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.close();
                                VectorBuilder.addPath(builder, path.getNodes(), fill);
                                thumbUpIcon = builder.build();
                                THUMB_UP_ICON = thumbUpIcon;
                            }
                        } else if (ordinal != 2) {
                            if (ordinal == 3) {
                                thumbUpIcon = FLAG_ICON;
                                if (thumbUpIcon == null) {
                                    VectorBuilder builder = new VectorBuilder("Rounded.Flag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int defaultFill = PathDefaults.defaultFillType;
                                    Brush fill = VectorBuilder.black;
                                    PathBuilder path = new PathBuilder();
                                    // The flag's outline starts at (14.4, 6), steps up to the top
                                    // edge at y 4, and runs left to the pole at x 5. It goes down
                                    // the pole to y 21, back up its right side to y 14, and then
                                    // right along the lower panel to x 20 before rising to y 6.
                                    path.moveTo(14.4F, 6.0F);
                                    path.lineToRelative(-0.24F, -1.2F);
                                    path.curveToRelative(-0.09F, -0.46F, -0.5F, -0.8F, -0.98F, -0.8F);
                                    path.horizontalLineTo(6.0F);
                                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                    path.verticalLineToRelative(15.0F);
                                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                                    path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                                    path.verticalLineToRelative(-6.0F);
                                    path.horizontalLineToRelative(5.6F);
                                    path.lineToRelative(0.24F, 1.2F);
                                    path.curveToRelative(0.09F, 0.47F, 0.5F, 0.8F, 0.98F, 0.8F);
                                    path.horizontalLineTo(19.0F);
                                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                    path.verticalLineTo(7.0F);
                                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                                    path.horizontalLineToRelative(-4.6F);
                                    path.close();
                                    VectorBuilder.addPath(builder, path.getNodes(), fill);
                                    thumbUpIcon = builder.build();
                                    FLAG_ICON = thumbUpIcon;
                                }
                            } else {
                                if (ordinal != 4) {
                                    // An ordinal above 4 has no icon.
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Ordinal 4, the last one handled, checks the hourglass cache the
                                // same way as the other branches.
                                thumbUpIcon = HOURGLASS_ICON;
                                if (thumbUpIcon == null) {
                                    VectorBuilder builder = new VectorBuilder("Rounded.HourglassTop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int defaultFill = PathDefaults.defaultFillType;
                                    Brush fill = VectorBuilder.black;
                                    PathBuilder path = new PathBuilder();
                                    // The outer hourglass starts at the top-left (8, 2) and runs
                                    // down the left side. It pinches in to the waist at (10, 12),
                                    // widens to the base at y 22, and mirrors back up the right
                                    // side through (14, 12) to the top.
                                    path.moveTo(8.0F, 2.0F);
                                    path.curveTo(6.9F, 2.0F, 6.0F, 2.9F, 6.0F, 4.0F);
                                    path.lineToRelative(0.01F, 3.18F);
                                    path.curveToRelative(0.0F, 0.53F, 0.21F, 1.03F, 0.58F, 1.41F);
                                    path.lineTo(10.0F, 12.0F);
                                    path.lineToRelative(-3.41F, 3.43F);
                                    path.curveToRelative(-0.37F, 0.37F, -0.58F, 0.88F, -0.58F, 1.41F);
                                    path.lineTo(6.0F, 20.0F);
                                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                    path.horizontalLineToRelative(8.0F);
                                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                    path.verticalLineToRelative(-3.16F);
                                    path.curveToRelative(0.0F, -0.53F, -0.21F, -1.04F, -0.58F, -1.41F);
                                    path.lineTo(14.0F, 12.0F);
                                    path.lineToRelative(3.41F, -3.4F);
                                    path.curveTo(17.79F, 8.22F, 18.0F, 7.71F, 18.0F, 7.18F);
                                    path.verticalLineTo(4.0F);
                                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                    path.horizontalLineTo(8.0F);
                                    path.close();
                                    // The second subpath traces the lower bulb's inner outline,
                                    // from (16, 16.91) down to y 20 and back up to its apex at
                                    // (12, 12.5).
                                    path.moveTo(16.0F, 16.91F);
                                    path.verticalLineTo(19.0F);
                                    path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                                    path.horizontalLineTo(9.0F);
                                    path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                    path.verticalLineToRelative(-2.09F);
                                    path.curveToRelative(0.0F, -0.27F, 0.11F, -0.52F, 0.29F, -0.71F);
                                    path.lineTo(12.0F, 12.5F);
                                    path.lineToRelative(3.71F, 3.71F);
                                    path.curveTo(15.89F, 16.39F, 16.0F, 16.65F, 16.0F, 16.91F);
                                    path.close();
                                    VectorBuilder.addPath(builder, path.getNodes(), fill);
                                    thumbUpIcon = builder.build();
                                    HOURGLASS_ICON = thumbUpIcon;
                                }
                            }
                        } else {
                            thumbUpIcon = FIRE_ICON;
                            if (thumbUpIcon == null) {
                                // This icon is made of two paths, each with its own fill of the
                                // same colour. The first is built from an explicit node list, the
                                // second with the path helper.
                                VectorBuilder builder = new VectorBuilder("Rounded.LocalFireDepartment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFill = PathDefaults.defaultFillType;
                                Brush fillColor = VectorBuilder.black;
                                Brush fill = fillColor;
                                // The capacity of 32 is only a size hint; eight nodes are added.
                                ArrayList nodes = new ArrayList<>(32);
                                // The first path is the inner flame, a drop shape from its tip at
                                // (12, 12.9) down to its base at (12, 20).
                                nodes.add(new PathNode.MoveTo(12.0F, 12.9F));
                                nodes.add(new PathNode.RelativeLineTo(-2.03F, 2.0F));
                                nodes.add(new PathNode.RelativeCurveTo(-0.46F, 0.46F, -0.82F, 1.03F, -0.93F, 1.67F));
                                nodes.add(new PathNode.CurveTo(8.74F, 18.41F, 10.18F, 20.0F, 12.0F, 20.0F));
                                nodes.add(new PathNode.RelativeReflectiveCurveTo(3.26F, -1.59F, 2.96F, -3.42F));
                                nodes.add(new PathNode.RelativeCurveTo(-0.11F, -0.64F, -0.46F, -1.22F, -0.93F, -1.67F));
                                nodes.add(new PathNode.LineTo(12.0F, 12.9F));
                                // The closing node ends the inner shape before it is added.
                                nodes.add(PathNode.Close.INSTANCE);
                                VectorBuilder.addPath(builder, nodes, fill);
                                Brush fill2 = fillColor;
                                PathBuilder path = new PathBuilder();
                                // The second path is the outer flame around the inner one; it
                                // starts and ends at (15.56, 6.55) on the right flank.
                                path.moveTo(15.56F, 6.55F);
                                path.lineTo(15.56F, 6.55F);
                                path.curveTo(14.38F, 8.02F, 12.0F, 7.19F, 12.0F, 5.3F);
                                path.verticalLineTo(3.77F);
                                path.curveToRelative(0.0F, -0.8F, -0.89F, -1.28F, -1.55F, -0.84F);
                                path.curveTo(8.12F, 4.49F, 4.0F, 7.97F, 4.0F, 13.0F);
                                path.curveToRelative(0.0F, 2.92F, 1.56F, 5.47F, 3.89F, 6.86F);
                                path.curveToRelative(-0.71F, -1.02F, -1.06F, -2.31F, -0.81F, -3.68F);
                                path.curveToRelative(0.19F, -1.04F, 0.75F, -1.98F, 1.51F, -2.72F);
                                path.lineToRelative(2.71F, -2.67F);
                                path.curveToRelative(0.39F, -0.38F, 1.01F, -0.38F, 1.4F, 0.0F);
                                path.lineToRelative(2.73F, 2.69F);
                                path.curveToRelative(0.74F, 0.73F, 1.3F, 1.65F, 1.48F, 2.68F);
                                path.curveToRelative(0.25F, 1.36F, -0.07F, 2.64F, -0.77F, 3.66F);
                                path.curveToRelative(1.89F, -1.15F, 3.29F, -3.06F, 3.71F, -5.3F);
                                path.curveToRelative(0.61F, -3.27F, -0.81F, -6.37F, -3.22F, -8.1F);
                                path.curveTo(16.3F, 6.17F, 15.83F, 6.22F, 15.56F, 6.55F);
                                path.close();
                                VectorBuilder.addPath(builder, path.getNodes(), fill2);
                                // Building only after both addPath calls puts both flame paths
                                // into the one cached vector.
                                thumbUpIcon = builder.build();
                                FIRE_ICON = thumbUpIcon;
                            }
                        }
                    }
                    // Unlike kind 2, this draw uses a fixed colour setting, so the accent flag
                    // only changes which icon appears, not its tint.
                    IconDrawer.render(thumbUpIcon, null, LayoutModifiers.size(Modifier.Companion, 18.0F), 0L, composer2, 48, 8);
                } else {
                    // As in kind 2, a skipped group still ends here so the composition stays
                    // balanced.
                    composer2.skipToGroupEnd();
                }
                // Reached after either drawing or skipping; an unknown ordinal leaves through the
                // exception instead.
                return unit;
        }
    }
}
