/*
 * Single Function3 whose mode byte picks one of several unrelated bodies. captured1 and captured2
 * hold that body's inputs, and the three invoke arguments take per-mode meanings. Modes 1 to 5 are
 * composable bodies that take a Composer and change flags, skip when the Composer says so, and
 * return Unit. Mode 9 and the default return a Modifier built from remembered state. Mode 8
 * computes a snap target float for a pager from a velocity and two bounds, and mode 10 resolves a
 * typeface and sets it as a span.
 */
package unnamed;
import androidx.compose.ui.platform.TestTagKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import java.util.ArrayList;

public final class ThreeArgLambda implements kotlin.jvm.functions.Function3 {
    /** Filled.Flag, built on first use (case 3). */
    static ImageVector flagIcon;

    /**
     * Chooses the branch in invoke; 0, 6, 7 and any value other than 1 to 5, 8, 9 or 10 run the
     * default branch.
     */
    public final byte mode;
    /**
     * Each branch casts these to its own types, so a mode paired with the wrong captures throws
     * ClassCastException at the first cast.
     */
    public final Object captured1;
    public final Object captured2;

    public ThreeArgLambda(Object captured1, Object captured2, byte mode) {
        this.mode = mode;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte mode = this.mode;
        // Node factory handed to createNode in modes 1 and 5 when the composer is inserting.
        ja3 fallback = ComposeUiNode.Companion.getConstructor();
        nf4 modifier = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot never filled; every remember step below
        // compares against it before building a new object.
        Object empty = Composer.Companion.getEmpty();
        if7 unit = Unit.INSTANCE;
        boolean defaultTrue = true;
        // Only mode 8 changes this. In mode 3 it makes the extra test always false, and in mode 10
        // it is the default value of 0.
        int direction = 0;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (mode) {
            case 1:
                {
                    String text = (String) captured1;
                    l15 label = (l15) captured2;
                    r06 receiver = (r06) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    // Throws before any composing when the receiver is null.
                    receiver.getClass();
                    // The body runs unless the change flags say nothing changed. Flags 16 gives 16
                    // & 0x11 = 16 and a false first argument, while 17 or 0 give true; the low bit
                    // is passed along as well.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        p72 focus = wh6.a;
                        // Measure policy, key hash, local map and materialized modifier are all
                        // gathered before startReusableNode, because the node setters below need
                        // them.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(rt2.b, false);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap node = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, focus);
                        rv0.k.getClass();
                        // When composer.getInserting() is set, a new node is built with the fallback factory;
                        // otherwise the existing node is reused. The setters that follow must run
                        // before p(true) closes the node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(fallback);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, node);
                        Integer integer = hashCode;
                        ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
                        l37 textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).h;
                        ch2 weight = ch2.F;
                        // Text is placed with alignment rt2.f and weight ch2.F in the theme's h
                        // text style; the icon after it is placed with rt2.s in the same box.
                        TextWidget.render(text, rt2.b(modifier, rt2.f), 0L, 0L, null, weight, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 8156);
                        IconWidget.show(label, null, rt2.b(modifier, rt2.s), 0L, composer, 56, 8);
                        // Pairs with startReusableNode; leaving it out would leave the node open
                        // and nest every later emission inside it.
                        composer.endNode();
                    } else {
                        // Keeps what the group emitted last time instead of running the body.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Callback callback = (Callback) captured1;
                    n11 target = (n11) captured2;
                    fs0 scope = (fs0) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The o11 builder is created once per call site and reused on every later
                        // recomposition.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new o11();
                            composer.updateRememberedValue(remembered);
                        }
                        o11 builder = (o11) remembered;
                        // Cleared before the callback refills it, so entries from earlier
                        // compositions do not pile up.
                        builder.a.clear();
                        callback.invoke(builder);
                        // The builder is drawn into target only after the callback has filled it.
                        builder.a(target, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    State state = (MutableState) captured1;
                    Action action = (Action) captured2;
                    fj fill = (fj) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    fill.getClass();
                    // direction is still 0 here, so this reduces to (flags & 0x11) != 16, the same
                    // test as the other composable modes.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : direction != 0, flags & 1)) {
                        Modifier iconModifier = wh6.f(modifier, 42.0F);
                        // ConfigWriter.a gets the negated state value: a stored false arrives as
                        // true.
                        boolean checked = !(Boolean) state.getValue();
                        ImageVector icon = flagIcon;
                        // The icon is built on first use and cached in the static flagIcon.
                        // All later calls share it.
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Flag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int unset = PathDefaults.defaultFillType;
                            Brush brush = VectorBuilder.black;
                            PathBuilder path = new PathBuilder();
                            // Traced point by point, the outline runs (14.4, 6), (14, 4), (5, 4),
                            // (5, 21), (7, 21), (7, 14), (12.6, 14), (13, 16), (20, 16), (20, 6)
                            // and closes: a flag on a pole at x 5.
                            path.moveTo(14.4f, 6.0f);
                            path.lineTo(14.0f, 4.0f);
                            path.horizontalLineTo(5.0f);
                            path.verticalLineToRelative(17.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(-7.0f);
                            path.horizontalLineToRelative(5.6f);
                            path.lineToRelative(0.4f, 2.0f);
                            path.horizontalLineToRelative(7.0f);
                            path.verticalLineTo(6.0f);
                            path.close();
                            VectorBuilder.addPath(builder, path.getNodes(), brush);
                            icon = builder.build();
                            flagIcon = icon;
                        }
                        ConfigWriter.a(iconModifier, false, checked, icon, action, composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    SettingsSyncTask syncTask = (SettingsSyncTask) captured1;
                    CoroutineScope host = (CoroutineScope) captured2;
                    f05 value = (f05) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    value.getClass();
                    // When bits 1 and 2 of flags are both clear, the composer is asked whether
                    // value changed: changed adds 4, unchanged adds 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(value) ? 4 : 2;
                    }
                    // Skips only when flags & 0x13 equals 18. Flags 16 with an unchanged value
                    // becomes 18 and skips, while 16 with a changed value becomes 20 and runs.
                    if (composer.shouldExecute((flags & 0x13) == 18 ? false : defaultTrue, flags & 1)) {
                        // flags & 0xe keeps bits 1 to 3 and 0x40 is added, so flags 20 arrives as
                        // 0x44.
                        ConfigWriter.c(value, syncTask, host, composer, flags & 0xe | 0x40);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String text = (String) captured1;
                    Action action = (Action) captured2;
                    fs0 scope = (fs0) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The padding comes from R.dimen.padding_medium and is read on each run,
                        // so it follows the current resources.
                        float padding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
                        // Only the second side argument gets the padding; the others are 0, and 13
                        // is passed through as is.
                        Modifier boxModifier = PaddingUtils.paddingSides(Modifier.Companion, 0.0F, padding, 0.0F, 0.0F, 13);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(rt2.b, false);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap node = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        rv0.k.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(fallback);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, node);
                        Integer integer = hashCode;
                        ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // AnnotationBase.e draws text and action as the box's content, between the
                        // node setters and endNode.
                        AnnotationBase.e(text, action, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ne1 pager = (ne1) captured1;
                    qr3 layoutDirection = (qr3) captured2;
                    float velocity = (Float) first;
                    float lower = (Float) second;
                    float upper = (Float) third;
                    // preferUpper comes from sa0.v on the velocity and decides between the bounds
                    // in the slow cases below.
                    boolean preferUpper = sa0.v(pager, velocity);
                    // Horizontal layouts that are not left-to-right flip the preferred side
                    if (pager.l().e != yx4.Vertical && layoutDirection != qr3.Ltr) {
                        if (!preferUpper) {
                            preferUpper = true;
                        } else {
                            preferUpper = false;
                        }
                    }
                    int pageSize = pager.l().b;
                    float position;
                    // A zero page size would divide by zero and give an infinite or NaN position,
                    // so the position is held at 0 instead.
                    if (pageSize == 0) {
                        position = 0.0f;
                    } else {
                        position = sa0.k(pager) / pageSize;
                    }
                    // fraction keeps the sign of position: 2.7 gives 0.7 and -2.7 gives -0.7,
                    // which is why later checks use its absolute value.
                    float fraction = position - (int) position;
                    ih1 density = pager.n;
                    // 0: slow, 1: fast positive, 2: fast negative
                    if (!(Math.abs(velocity) < density.d0(400.0f))) {
                        if (velocity > 0.0f) {
                            direction = 1;
                        } else {
                            direction = 2;
                        }
                    }
                    if (direction == 0) {
                        // Past the halfway point of a page the preferred bound wins: with fraction
                        // 0.7, upper is returned if preferUpper and lower otherwise.
                        if (Math.abs(fraction) > 0.5f) {
                            if (preferUpper) {
                                lower = upper;
                            }
                        } else {
                            float abs = Math.abs(position);
                            ih1 density1 = pager.n;
                            f15 unused = g15.a;
                            // Otherwise, if |position| reaches |min(d0(56), n()/2) / n()|, the
                            // preferred bound wins. Below that, the bound closer to zero wins and
                            // ties go to upper, so lower -30 with upper 70 returns -30.
                            if (abs >= Math.abs(Math.min(density1.d0(56.0f), pager.n() / 2.0f) / pager.n()) ? preferUpper : !(Math.abs(lower) < Math.abs(upper))) {
                                lower = upper;
                            }
                        }
                    } else if (direction != 1) {
                        if (direction != 2) {
                            lower = 0.0f;
                        }
                    } else {
                        lower = upper;
                    }
                    // Returned boxed as a Float; the lower parameter doubles as the result.
                    return lower;
                }
            case 9:
                {
                    Action action = (Action) captured1;
                    Callback callback = (Callback) captured2;
                    Modifier receiverModifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // The replace group brackets all remembered reads below. They must happen in
                    // the same order on every composition because slots are matched by position.
                    composer.startReplaceGroup(759876635);
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        // The derived state is built from action once and kept for later
                        // compositions.
                        rememberedState = DerivedStateFactory.b(action);
                        composer.updateRememberedValue(rememberedState);
                    }
                    State state = (State) rememberedState;
                    Object rememberedAnimation = composer.rememberedValue();
                    if (rememberedAnimation == empty) {
                        // The zh animation is seeded once with the state's value at first
                        // composition; a later recomposition does not rebuild it.
                        OffsetOps value = (OffsetOps) state.getValue();
                        long unused = value.a;
                        PairHolder converter = oi3.n;
                        OffsetOps threshold = new OffsetOps(4333543705419175690L);
                        rememberedAnimation = new zh(value, converter, threshold, 8);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    zh animation = (zh) rememberedAnimation;
                    boolean changed = composer.changed(animation);
                    Object effect = composer.rememberedValue();
                    // The g0 effect is rebuilt only when the animation instance changes or the
                    // slot is still empty.
                    if (changed || effect == empty) {
                        effect = new g0(state, animation, null, (byte) 17);
                        composer.updateRememberedValue(effect);
                    }
                    Equality.e((BinaryFunction) effect, composer, unit);
                    rj animatedValue = animation.c;
                    boolean changed1 = composer.changed(animatedValue);
                    Object provider = composer.rememberedValue();
                    if (changed1 || provider == empty) {
                        // The d96 provider wraps animation.c and is replaced when that object
                        // changes; callback turns it into the returned Modifier.
                        provider = new d96(animatedValue, (byte) 0);
                        composer.updateRememberedValue(provider);
                    }
                    Modifier result = (Modifier) callback.invoke((Action) provider);
                    composer.endReplaceGroup();
                    return result;
                }
            case 10:
                {
                    Spannable spannable = (Spannable) captured1;
                    af resolver = (af) captured2;
                    im6 spanStyle = (im6) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    bg2 family = spanStyle.f;
                    ch2 ch = spanStyle.c;
                    // Missing span fields fall back to ch2.f for c, 0 for d's value and 65535 for
                    // e's value, before the four are resolved through typefaceCache.e.
                    if (ch == null) {
                        ch = ch2.f;
                    }
                    yg2 sizeSpec = spanStyle.d;
                    int weight = sizeSpec != null ? sizeSpec.a : direction;
                    zg2 styleSpec = spanStyle.e;
                    int style = styleSpec != null ? styleSpec.a : 65535;
                    bf typefaceCache = (bf) resolver.b;
                    ge7 result = ((cg2) typefaceCache.e).b(family, ch, weight, style);
                    Typeface typeface;
                    // An fe7 result already holds the typeface in a. Any other result is pushed as
                    // a new ByteValueBase ahead of the previous G, and its c is used.
                    if (!(result instanceof fe7)) {
                        ByteValueBase previous = typefaceCache.G;
                        Object resolved = (typefaceCache.G = new ByteValueBase(result, previous)).c;
                        // Throws when the resolved object is null, rather than setting a null
                        // typeface.
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    } else {
                        Object immutable = ((fe7) result).a;
                        immutable.getClass();
                        typeface = (Typeface) immutable;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // of the start-to-end range does not take the typeface.
                    spannable.setSpan(new eg2(typeface, (byte) 1), start, end, 33);
                    return unit;
                }
            default:
                {
                    c17 config = (c17) captured1;
                    rj4 source = (rj4) captured2;
                    Modifier receiverModifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // Brackets the remembered reads below, like the group in mode 9.
                    composer.startReplaceGroup(-102778667);
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        // The coroutine scope from Equality.o and the state from
                        // ParcelWriter.C(null) are each created on first composition only.
                        rememberedScope = Equality.o(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope host = (CoroutineScope) rememberedScope;
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        rememberedState = ParcelWriter.C(null);
                        composer.updateRememberedValue(rememberedState);
                    }
                    MutableState current = (MutableState) rememberedState;
                    // ParcelWriter.F is given the current config on every run, not only the first.
                    MutableState latestConfig = ParcelWriter.F(config, composer);
                    boolean changed = composer.changed(source);
                    Object effect = composer.rememberedValue();
                    // The EffectLambda is rebuilt when source changes and is handed to Equality.a
                    // along with source.
                    if (changed || effect == empty) {
                        effect = new EffectLambda(current, source, (byte) 20);
                        composer.updateRememberedValue(effect);
                    }
                    Equality.a(source, (Callback) effect, composer);
                    // The non-short-circuit | makes all three changed calls run every time, which
                    // keeps the composer's slot reads in the same order; with ||, a true first
                    // result would skip the others.
                    boolean changed2 = composer.changed(host) | composer.changed(source) | composer.changed(latestConfig);
                    Object handler = composer.rememberedValue();
                    if (changed2 || handler == empty) {
                        handler = new f17(host, current, source, latestConfig);
                        composer.updateRememberedValue(handler);
                    }
                    // ru6.a is handed Modifier.Companion rather than receiverModifier, together
                    // with source and the f17 handler.
                    Modifier result = ru6.a(modifier, source, (PointerInputEventHandler) handler);
                    composer.endReplaceGroup();
                    return result;
                }
        }
    }
}
