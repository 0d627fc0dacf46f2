package unnamed;

import com.calvadex.circuitsimulator.R;

import java.util.ArrayList;

/**
 * Runs one of four drawing actions, picked by the kind tag that each constructor sets. The
 * payload's type must match that tag, or the cast in invoke throws: 0 is EmitTarget, 1 is
 * ReportTarget, 2 is VectorImage, 3 is ListType.
 */
public final class IconContent implements BiInvocable {
    public final byte kind;
    public final Object payload;
    public final boolean accent;

    public IconContent(VectorImage vectorImage, boolean bl) {
        this.kind = (byte) 2;
        this.payload = vectorImage;
        this.accent = bl;
    }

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

    public IconContent(boolean z, ListType type) {
        this.kind = (byte) 3;
        this.accent = z;
        this.payload = type;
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
            case 1:
                // Kinds 0 and 1 ignore p11 and always draw. They pass the same constant in its
                // place.
                NamedItemBase.draw((ReportTarget) payload, this.accent, (en2) obj, ResourceUtil.constant(1));
                return unit;
            case 2:
                en2 composer = (en2) obj;
                int changed = (Integer) p11;
                // z is false only when the low two bits of changed are exactly 2. For example, 6
                // (binary 110) gives 2 and so false, while 7 gives 3 and so true.
                if ((changed & 3) != 2) {
                    z = true;
                }
                // If this check fails, Q runs instead of drawing, so nothing is painted on that
                // pass.
                if (composer.N(changed & 1, z)) {
                    // The colour comes from resources, so the accent and secondary-text colours
                    // follow the app's theme.
                    ImageRenderer.draw((VectorImage) payload, null, null, Solver.colorResource(this.accent ? R.color.colorAccent : R.color.colorSecondaryText, composer), composer, 48, 4);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                // Kind 3: the accent flag overrides the list type, so an accented item always
                // shows the check icon.
                en2 composer2 = (en2) obj;
                int changed2 = (Integer) p11;
                if (composer2.N(changed2 & 1, (changed2 & 3) != 2)) {
                    // Despite its name, this holds whichever icon the branch picks, not only the
                    // thumb-up one.
                    VectorImage thumbUpIcon;
                    // each icon is built once and cached in a static field
                    if (this.accent) {
                        thumbUpIcon = AnnotationBase.CHECK_ICON;
                        if (thumbUpIcon == null) {
                            // Every icon uses a 24 by 24 viewport, and the path coordinates below
                            // are in those units.
                            e13 builder = new e13("Rounded.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = jl7.a;
                            jl6 fill = new jl6(jr0.b);
                            x53 path = new x53((byte) 2);
                            path.i(9.0F, 16.17F);
                            path.g(5.53F, 12.7F);
                            path.d(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.d(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.h(4.18F, 4.18F);
                            path.d(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.g(20.29F, 7.71F);
                            path.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.d(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.g(9.0F, 16.17F);
                            path.b();
                            // The finished path has to be added with its fill before build, or the
                            // image comes out empty.
                            e13.a(builder, path.b, fill);
                            thumbUpIcon = builder.b();
                            AnnotationBase.CHECK_ICON = thumbUpIcon;
                        }
                    } else {
                        // Ordinals map as follows: 0 Schedule, 1 ThumbUp, 2 LocalFireDepartment, 3
                        // Flag, 4 HourglassTop. Reordering ListType changes which icon each value
                        // shows.
                        int ordinal = ((ListType) payload).ordinal();
                        if (ordinal == 0) {
                            thumbUpIcon = Ranges.SCHEDULE_ICON;
                            if (thumbUpIcon == null) {
                                e13 builder = new e13("Rounded.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFill = jl7.a;
                                jl6 fill = new jl6(jr0.b);
                                x53 path = new x53((byte) 2);
                                path.i(11.99F, 2.0F);
                                path.c(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.k(4.47F, 10.0F, 9.99F, 10.0F);
                                path.c(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                                path.j(17.52F, 2.0F, 11.99F, 2.0F);
                                path.b();
                                path.i(12.0F, 20.0F);
                                path.d(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                                path.k(3.58F, -8.0F, 8.0F, -8.0F);
                                path.k(8.0F, 3.58F, 8.0F, 8.0F);
                                path.k(-3.58F, 8.0F, -8.0F, 8.0F);
                                path.b();
                                path.i(11.78F, 7.0F);
                                path.f(-0.06F);
                                path.d(-0.4F, 0.0F, -0.72F, 0.32F, -0.72F, 0.72F);
                                path.m(4.72F);
                                path.d(0.0F, 0.35F, 0.18F, 0.68F, 0.49F, 0.86F);
                                path.h(4.15F, 2.49F);
                                path.d(0.34F, 0.2F, 0.78F, 0.1F, 0.98F, -0.24F);
                                path.d(0.21F, -0.34F, 0.1F, -0.79F, -0.25F, -0.99F);
                                path.h(-3.87F, -2.3F);
                                path.g(12.5F, 7.72F);
                                path.d(0.0F, -0.4F, -0.32F, -0.72F, -0.72F, -0.72F);
                                path.b();
                                e13.a(builder, path.b, fill);
                                thumbUpIcon = builder.b();
                                Ranges.SCHEDULE_ICON = thumbUpIcon;
                            }
                        } else if (ordinal == 1) {
                            thumbUpIcon = ResourceIcons.THUMB_UP_ICON;
                            if (thumbUpIcon == null) {
                                e13 builder = new e13("Rounded.ThumbUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFill = jl7.a;
                                jl6 fill = new jl6(jr0.b);
                                x53 path = new x53((byte) 2);
                                path.i(13.12F, 2.06F);
                                path.g(7.58F, 7.6F);
                                path.d(-0.37F, 0.37F, -0.58F, 0.88F, -0.58F, 1.41F);
                                path.l(19.0F);
                                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.f(9.0F);
                                path.d(0.8F, 0.0F, 1.52F, -0.48F, 1.84F, -1.21F);
                                path.h(3.26F, -7.61F);
                                path.c(23.94F, 10.2F, 22.49F, 8.0F, 20.34F, 8.0F);
                                path.f(-5.65F);
                                path.h(0.95F, -4.58F);
                                path.d(0.1F, -0.5F, -0.05F, -1.01F, -0.41F, -1.37F);
                                path.d(-0.59F, -0.58F, -1.53F, -0.58F, -2.11F, 0.01F);
                                path.b();
                                path.i(3.0F, 21.0F);
                                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.m(-8.0F);
                                path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.k(-2.0F, 0.9F, -2.0F, 2.0F);
                                path.m(8.0F);
                                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.b();
                                e13.a(builder, path.b, fill);
                                thumbUpIcon = builder.b();
                                ResourceIcons.THUMB_UP_ICON = thumbUpIcon;
                            }
                        } else if (ordinal != 2) {
                            if (ordinal == 3) {
                                thumbUpIcon = CurveFit.FLAG_ICON;
                                if (thumbUpIcon == null) {
                                    e13 builder = new e13("Rounded.Flag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int defaultFill = jl7.a;
                                    jl6 fill = new jl6(jr0.b);
                                    x53 path = new x53((byte) 2);
                                    path.i(14.4F, 6.0F);
                                    path.h(-0.24F, -1.2F);
                                    path.d(-0.09F, -0.46F, -0.5F, -0.8F, -0.98F, -0.8F);
                                    path.e(6.0F);
                                    path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                    path.m(15.0F);
                                    path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                                    path.k(1.0F, -0.45F, 1.0F, -1.0F);
                                    path.m(-6.0F);
                                    path.f(5.6F);
                                    path.h(0.24F, 1.2F);
                                    path.d(0.09F, 0.47F, 0.5F, 0.8F, 0.98F, 0.8F);
                                    path.e(19.0F);
                                    path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                    path.l(7.0F);
                                    path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                                    path.f(-4.6F);
                                    path.b();
                                    e13.a(builder, path.b, fill);
                                    thumbUpIcon = builder.b();
                                    CurveFit.FLAG_ICON = thumbUpIcon;
                                }
                            } else {
                                if (ordinal != 4) {
                                    // An ordinal above 4 returns null without drawing.
                                    NullChecks.unreachable();
                                    return null;
                                }
                                thumbUpIcon = NamedItemBase.HOURGLASS_ICON;
                                if (thumbUpIcon == null) {
                                    e13 builder = new e13("Rounded.HourglassTop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int defaultFill = jl7.a;
                                    jl6 fill = new jl6(jr0.b);
                                    x53 path = new x53((byte) 2);
                                    path.i(8.0F, 2.0F);
                                    path.c(6.9F, 2.0F, 6.0F, 2.9F, 6.0F, 4.0F);
                                    path.h(0.01F, 3.18F);
                                    path.d(0.0F, 0.53F, 0.21F, 1.03F, 0.58F, 1.41F);
                                    path.g(10.0F, 12.0F);
                                    path.h(-3.41F, 3.43F);
                                    path.d(-0.37F, 0.37F, -0.58F, 0.88F, -0.58F, 1.41F);
                                    path.g(6.0F, 20.0F);
                                    path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                    path.f(8.0F);
                                    path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                    path.m(-3.16F);
                                    path.d(0.0F, -0.53F, -0.21F, -1.04F, -0.58F, -1.41F);
                                    path.g(14.0F, 12.0F);
                                    path.h(3.41F, -3.4F);
                                    path.c(17.79F, 8.22F, 18.0F, 7.71F, 18.0F, 7.18F);
                                    path.l(4.0F);
                                    path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                    path.e(8.0F);
                                    path.b();
                                    path.i(16.0F, 16.91F);
                                    path.l(19.0F);
                                    path.d(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                                    path.e(9.0F);
                                    path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                    path.m(-2.09F);
                                    path.d(0.0F, -0.27F, 0.11F, -0.52F, 0.29F, -0.71F);
                                    path.g(12.0F, 12.5F);
                                    path.h(3.71F, 3.71F);
                                    path.c(15.89F, 16.39F, 16.0F, 16.65F, 16.0F, 16.91F);
                                    path.b();
                                    e13.a(builder, path.b, fill);
                                    thumbUpIcon = builder.b();
                                    NamedItemBase.HOURGLASS_ICON = thumbUpIcon;
                                }
                            }
                        } else {
                            thumbUpIcon = ColorUtils2.FIRE_ICON;
                            if (thumbUpIcon == null) {
                                // This icon is made of two paths, each with its own fill of the
                                // same colour. The first is built from an explicit node list, the
                                // second with the path helper.
                                e13 builder = new e13("Rounded.LocalFireDepartment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFill = jl7.a;
                                long fillColor = jr0.b;
                                jl6 fill = new jl6(fillColor);
                                // The capacity of 32 is only a size hint; eight nodes are added.
                                ArrayList nodes = new ArrayList<>(32);
                                nodes.add(new b45(12.0F, 12.9F));
                                nodes.add(new i45(-2.03F, 2.0F));
                                nodes.add(new g45(-0.46F, 0.46F, -0.82F, 1.03F, -0.93F, 1.67F));
                                nodes.add(new y35(8.74F, 18.41F, 10.18F, 20.0F, 12.0F, 20.0F));
                                nodes.add(new l45(3.26F, -1.59F, 2.96F, -3.42F));
                                nodes.add(new g45(-0.11F, -0.64F, -0.46F, -1.22F, -0.93F, -1.67F));
                                nodes.add(new a45(12.0F, 12.9F));
                                // The closing node ends the inner shape before it is added.
                                nodes.add(x35.c);
                                e13.a(builder, nodes, fill);
                                jl6 fill2 = new jl6(fillColor);
                                x53 path = new x53((byte) 2);
                                path.i(15.56F, 6.55F);
                                path.g(15.56F, 6.55F);
                                path.c(14.38F, 8.02F, 12.0F, 7.19F, 12.0F, 5.3F);
                                path.l(3.77F);
                                path.d(0.0F, -0.8F, -0.89F, -1.28F, -1.55F, -0.84F);
                                path.c(8.12F, 4.49F, 4.0F, 7.97F, 4.0F, 13.0F);
                                path.d(0.0F, 2.92F, 1.56F, 5.47F, 3.89F, 6.86F);
                                path.d(-0.71F, -1.02F, -1.06F, -2.31F, -0.81F, -3.68F);
                                path.d(0.19F, -1.04F, 0.75F, -1.98F, 1.51F, -2.72F);
                                path.h(2.71F, -2.67F);
                                path.d(0.39F, -0.38F, 1.01F, -0.38F, 1.4F, 0.0F);
                                path.h(2.73F, 2.69F);
                                path.d(0.74F, 0.73F, 1.3F, 1.65F, 1.48F, 2.68F);
                                path.d(0.25F, 1.36F, -0.07F, 2.64F, -0.77F, 3.66F);
                                path.d(1.89F, -1.15F, 3.29F, -3.06F, 3.71F, -5.3F);
                                path.d(0.61F, -3.27F, -0.81F, -6.37F, -3.22F, -8.1F);
                                path.c(16.3F, 6.17F, 15.83F, 6.22F, 15.56F, 6.55F);
                                path.b();
                                e13.a(builder, path.b, fill2);
                                thumbUpIcon = builder.b();
                                ColorUtils2.FIRE_ICON = thumbUpIcon;
                            }
                        }
                    }
                    // Unlike kind 2, this draw uses a fixed colour setting, so the accent flag
                    // only changes which icon appears, not its tint.
                    ImageRenderer.draw(thumbUpIcon, null, wh6.f(ColorValues.DEFAULT, t72.b), 0L, composer2, 48, 8);
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
