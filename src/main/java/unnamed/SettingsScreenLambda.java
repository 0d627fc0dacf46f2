/*
 * Runs one of three composable bodies, chosen by kind, over four captured objects. Kind 2 renders
 * a labelled settings entry: it reads the label, sends a blank one to Checks.illegalArgument, and
 * passes label, scope, content and click action to the default decorator. Kind 0 sets up lazy-list
 * prefetching: it remembers a prefetch state and an item provider, picks a scheduler, registers an
 * effect over them and binds the provider to the modifier. Any other kind returns a cursor-drawing
 * modifier, or the plain BaseModifier when its conditions fail. Remembered slots are matched by
 * call order, so the order of rememberedValue calls in each branch must not change.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SettingsScreenLambda implements TernaryFunction {
    /**
     * Chooses the invoke case; the four fields are cast differently per case, so kind and captured
     * types must agree.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always sets kind 2, whose case reads these four as label provider, modifier holder, content
     * and click action.
     */
    public SettingsScreenLambda(BinaryFunction labelProvider, ModifierHolder modifierHolder, TernaryFunction content, Action onClick) {
        this.kind = 2;
        this.first = labelProvider;
        this.second = modifierHolder;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * For the other kinds, the caller passes the objects in the order their case casts them.
     */
    public SettingsScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitResult unit = UnitResult.INSTANCE;
        // EMPTY marks a slot that has never been written, so each comparison with it detects the
        // first composition.
        EmptySlot emptyLazy = EmptyLazy.EMPTY;
        switch (this.kind) {
            case 0: {
                LayoutPrefetchState lazyLayputPrefetchState = (LayoutPrefetchState) this.first;
                EmitTarget emitTarget = (EmitTarget) this.second;
                ItemScroller scroller = (ItemScroller) this.third;
                MutableProperty mutableProperty = (MutableProperty) this.fourth;
                ScopeRef scopeRef = (ScopeRef) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                // The changed mask is not read; the cast on the line above only null-checks it.
                // This first slot keeps one PrefetchState, built from the scope and a callback
                // over the mutable property.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == emptyLazy) {
                    PropertyCallback propertyCallback = new PropertyCallback(mutableProperty, (byte) 16);
                    rememberedValue = new PrefetchState(scopeRef, propertyCallback);
                    composer.updateRememberedValue(rememberedValue);
                }
                PrefetchState prefetchState = (PrefetchState) rememberedValue;
                // The second slot wraps a PrefetchRunner over that same state, so it must be read
                // after the first.
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == emptyLazy) {
                    PrefetchRunner prefetchRunner = new PrefetchRunner(prefetchState);
                    rememberedValue2 = new ItemProviderHolder(prefetchRunner);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ItemProviderHolder snapshot = (ItemProviderHolder) rememberedValue2;
                // Scheduler and effect setup run only when a prefetch state was captured; the
                // distinct group keys keep each branch's slots apart.
                if (lazyLayputPrefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    ItemPrefetchScheduler prefetchScheduler;
                    // A Robolectric test run reports "robolectric" as its fingerprint; there a
                    // remembered RobolectricScheduler is used instead of a view-based one.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (rememberedValue4 == emptyLazy) {
                            rememberedValue4 = new RobolectricScheduler();
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        prefetchScheduler = (RobolectricScheduler) rememberedValue4;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view2 = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                        // The slot is rebuilt whenever the LOCAL_VIEW instance changes, so a new
                        // host view looks up its own scheduler.
                        boolean viewChanged = composer.changed(view2);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (viewChanged || rememberedValue4 == emptyLazy) {
                            // One scheduler is shared per view through its tag.
                            ItemPrefetchScheduler delegate = null;
                            Object tag = view2.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof ItemPrefetchScheduler) {
                                delegate = (ItemPrefetchScheduler) tag;
                            }
                            // If the tag is missing or holds another type, a new
                            // ViewPrefetchScheduler is created and stored on the view for later
                            // compositions to reuse.
                            if (delegate == null) {
                                delegate = new ViewPrefetchScheduler(view2);
                                view2.setTag(R.id.compose_prefetch_scheduler, delegate);
                            }
                            rememberedValue4 = delegate;
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        prefetchScheduler = (ItemPrefetchScheduler) rememberedValue4;
                        composer.endGroup(false);
                    }
                    // Closes the group opened with key 887527095; the outer 1743490539 group
                    // closes after the effect is registered.
                    composer.endGroup(false);
                    Object[] input = {lazyLayputPrefetchState, prefetchState, snapshot, prefetchScheduler};
                    // The non-short-circuit | makes every changed call run, since each call
                    // advances the composer's slot position and || would skip some.
                    boolean z3 = composer.changed(lazyLayputPrefetchState) | composer.changedInstance(prefetchState) | composer.changedInstance(snapshot) | composer.changedInstance(prefetchScheduler);
                    Object nextSlot = composer.rememberedValue();
                    if (z3 || nextSlot == emptyLazy) {
                        // A new PrefetchEffect is stored when any of the four inputs changes, and
                        // the same four are passed to Equality.effect.
                        PrefetchEffect prefetchEffect = new PrefetchEffect(lazyLayputPrefetchState, prefetchState, snapshot, prefetchScheduler, (byte) 3);
                        composer.updateRememberedValue(prefetchEffect);
                        nextSlot = prefetchEffect;
                    }
                    Equality.effect(input, (ScopeCallback) nextSlot, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.endGroup(false);
                }
                int prefetchMode = PrefetchDefaults.MODE;
                if (lazyLayputPrefetchState != null) {
                    // The SourceWrapper is chained on only when a prefetch state exists, and a
                    // null result from then keeps the original modifier.
                    EmitTarget chained = emitTarget.then(new SourceWrapper(lazyLayputPrefetchState));
                    if (chained != null) {
                        emitTarget = chained;
                    }
                }
                // The dispatcher is rebuilt when the prefetch state or the scroller changes, with
                // byte 17 selecting its case.
                boolean changed = composer.changed(prefetchState) | composer.changed(scroller);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed || rememberedValue5 == emptyLazy) {
                    rememberedValue5 = new LambdaDispatcher(prefetchState, scroller, (byte) 17);
                    composer.updateRememberedValue(rememberedValue5);
                }
                // Binds the item provider holder to the modifier, which may now be extended, with
                // the remembered dispatcher as callback and 8 as the changed mask.
                LaunchEffects.bind(snapshot, emitTarget, (BinaryFunction) rememberedValue5, composer, 8);
                return unit;
            }
            case 2: {
                BinaryFunction binaryFunction = (BinaryFunction) this.first;
                ModifierHolder modifierHolder = (ModifierHolder) this.second;
                TernaryFunction function3 = (TernaryFunction) this.third;
                Action action = (Action) this.fourth;
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                // Same mask rule as elsewhere: unknown scope bits become 4 or 2 depending on
                // composer.changed.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(contentScope) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // The label is read on every run of the body, with mask 0, and is checked
                    // before anything is drawn.
                    String label = (String) binaryFunction.invoke(composer3, 0);
                    if (TextChecks.isBlank(label)) {
                        // A blank label, e.g. "  ", is reported through Checks.illegalArgument
                        // before decoration.
                        Checks.illegalArgument("Label must not be blank");
                    }
                    modifierHolder.getClass();
                    // Shifting left by 9 and masking with 7168 moves the scope's bits 1 to 3 into
                    // bits 10 to 12; e.g. mask 4 becomes 2048.
                    PaddingUtils.DEFAULT_DECORATOR.decorate(label, Boolean.TRUE, contentScope, function3, action, composer3, (intValue3 << 9) & 7168);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SolidFill brush = (SolidFill) this.first;
                TextInputState inputState = (TextInputState) this.second;
                Key key = (Key) this.third;
                long j2 = key.selection;
                OffsetTranslator offsetTranslator = (OffsetTranslator) this.fourth;
                EmitTarget modifier = (EmitTarget) obj;
                UiComposer composer5 = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                composer5.startReplaceGroup(-84507373);
                // The cursor-blink flag is read on every run, and a new ProgressTracker replaces
                // the old one whenever that flag flips.
                boolean booleanValue = (Boolean) composer5.consume(ComposeLocals.LOCAL_CURSOR_BLINK_ENABLED);
                boolean blinkChanged = composer5.changedBoolean(booleanValue);
                Object rememberedValue6 = composer5.rememberedValue();
                if (blinkChanged || rememberedValue6 == emptyLazy) {
                    rememberedValue6 = new ProgressTracker(booleanValue);
                    composer5.updateRememberedValue(rememberedValue6);
                }
                ProgressTracker tracker = (ProgressTracker) rememberedValue6;
                // z2 is false only when the brush color equals 16L, and such a brush never gets
                // the cursor drawer.
                boolean z2 = brush.color != 16L;
                EmitTarget result;
                // All four checks must pass: window focused, input focused, selection collapsed
                // and z2; otherwise the plain BaseModifier is returned and this branch remembers
                // nothing.
                if (((Provider2) (NodeState) composer5.consume(ComposeLocals.LOCAL_WINDOW_INFO)).isWindowFocused() && inputState.hasFocus() && Bits.isCollapsed(j2) && z2) {
                    composer5.startReplaceGroup(-707487962);
                    // Equality.launchedEffect receives the text and a Bits wrapper of the
                    // selection, together with a TrackerEffect rebuilt whenever the tracker
                    // instance changes.
                    LazyField initTarget = key.text;
                    Bits g = new Bits(j2);
                    boolean f2 = composer5.changedInstance(tracker);
                    Object rememberedValue7 = composer5.rememberedValue();
                    if (f2 || rememberedValue7 == emptyLazy) {
                        rememberedValue7 = new TrackerEffect(tracker, null, (byte) 11);
                        composer5.updateRememberedValue(rememberedValue7);
                    }
                    Equality.launchedEffect(initTarget, g, (BinaryFunction) rememberedValue7, composer5);
                    // The drawer is rebuilt when any of its five captured inputs changes; | again
                    // keeps every changed call running.
                    boolean z4 = composer5.changedInstance(tracker) | composer5.changedInstance(offsetTranslator) | composer5.changed(key) | composer5.changedInstance(inputState) | composer5.changed(brush);
                    Object rememberedValue8 = composer5.rememberedValue();
                    if (z4 || rememberedValue8 == emptyLazy) {
                        rememberedValue8 = new CursorDrawer(tracker, offsetTranslator, key, inputState, brush);
                        composer5.updateRememberedValue(rememberedValue8);
                    }
                    // The result wraps the incoming modifier with the remembered CursorDrawer.
                    result = LocaleUtils.attachDrawer(modifier, (ScopeCallback) rememberedValue8);
                    composer5.endGroup(false);
                } else {
                    composer5.startReplaceGroup(-705473241);
                    composer5.endGroup(false);
                    result = BaseModifier.INSTANCE;
                }
                // Closes the -84507373 group opened at the start, after whichever branch group
                // ran.
                composer5.endGroup(false);
                return result;
            }
        }
    }
}
