/*
 * Serves as a two-argument composable body whose behaviour depends on the byte stored in arity.
 * The transition constructor stores 0 and the list constructor stores 1. The fields modifier,
 * state, scope and content hold different types in each mode, and invoke casts them back. Mode 0
 * composes one keyed item inside a transition: it derives and remembers a TransitionBundle, an
 * ExitSpec, VisibilityFlags, an Invalidator and a PostExitPredicate, then hands them to
 * MarkerHolder.transitionItem. Mode 1 forwards everything to NamedItemBase.render.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposeBlockLambda extends ArityLambda implements Function2 {
    public final Function1 onChange;
    public final byte arity;
    public final Object content;
    public final Object key;
    public final Object modifier;
    public final Object scope;
    public final ComposableContent slotTable;
    public final Object state;

    /**
     * List mode (arity 1); the trailing int parameter is not stored.
     */
    public ComposeBlockLambda(Object obj, EmitTarget mod, Function1 func, ContentList list, String cls, Function1 func1, ComposableContent slotTable, int i) {
        super(2);
        this.arity = 1;
        this.key = obj;
        this.modifier = mod;
        this.onChange = func;
        this.state = list;
        this.scope = cls;
        this.content = func1;
        this.slotTable = slotTable;
    }

    /**
     * Transition mode (arity 0); transitionData may be null, which changes how the bundle and exit
     * spec are chosen in invoke.
     */
    public ComposeBlockLambda(Object obj, TransitionState transition, StateTriple transitionData, Function1 func, ContentScope contentScope, ContentComposable contentComposable, ComposableContent slotTable) {
        super(2);
        this.arity = 0;
        this.key = obj;
        this.modifier = transition;
        this.state = transitionData;
        this.onChange = func;
        this.scope = contentScope;
        this.content = contentComposable;
        this.slotTable = slotTable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.arity;
        UnitValue unit = UnitValue.INSTANCE;
        Object content = this.content;
        Object scope = this.scope;
        Object state = this.state;
        Object modifier = this.modifier;
        // Any value other than 0 falls to the default branch, so only 0 selects the transition
        // path.
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int changedFlags = ((Number) obj2).intValue();
                StateTriple transitionData = (StateTriple) state;
                ContentScope contentScope = (ContentScope) scope;
                TransitionState segment = (TransitionState) modifier;
                // If composer.shouldExecute rejects the bits of changedFlags, the whole body is
                // skipped through skipToGroupEnd.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ObservableState stateSegment = segment.targetState;
                    ObservableState stateCurrentState = segment.currentState;
                    Object key = this.key;
                    boolean targetChanged = composer.changed(KotlinIntrinsics.areEqual(key, stateSegment.getValue()));
                    // Each remembered value below follows the same pattern: read rememberedValue,
                    // then recompute and store it with updateRememberedValue when a tracked input
                    // changed or the slot still holds EMPTY. rememberedValue takes no slot
                    // argument, so the sequence of these blocks decides which stored value each
                    // block reads back.
                    Object rememberedTransition = composer.rememberedValue();
                    Function1 func = this.onChange;
                    ComposerEmpty empty = ComposerDefaults.EMPTY;
                    if (targetChanged || rememberedTransition == empty) {
                        // Picks the argument for onChange. If key equals the target value and
                        // transitionData is non-null, transitionData is used. Otherwise, if key
                        // equals the segment's initial or target state, contentScope is used. In
                        // all other cases a new StateTriple is built from contentScope, the
                        // initial state and key.
                        Object objInvoke = KotlinIntrinsics.areEqual(key, stateSegment.getValue()) && transitionData != null ? (TransitionBundle) func.invoke(transitionData) : (KotlinIntrinsics.areEqual(key, segment.getSegment().getInitialState()) || KotlinIntrinsics.areEqual(key, segment.getSegment().getTargetState())) ? (TransitionBundle) func.invoke(contentScope) : (TransitionBundle) func.invoke(new StateTriple(contentScope, segment.getSegment().getInitialState(), key));
                        composer.updateRememberedValue(objInvoke);
                        rememberedTransition = objInvoke;
                    }
                    TransitionBundle exitTransition = (TransitionBundle) rememberedTransition;
                    boolean isSegmentTarget = KotlinIntrinsics.areEqual(segment.getSegment().getTargetState(), key);
                    boolean isTarget = KotlinIntrinsics.areEqual(key, stateSegment.getValue());
                    boolean exitChanged = composer.changed(isSegmentTarget) | composer.changed(isTarget);
                    Object rememberedExit = composer.rememberedValue();
                    if (exitChanged || rememberedExit == empty) {
                        // The exit spec is NONE when key is the segment target, or when key is the
                        // target value and transitionData is non-null. Otherwise it is the exit of
                        // a bundle built from contentScope, or from a StateTriple whose key and
                        // initial state are swapped compared with the bundle choice above.
                        rememberedExit = (KotlinIntrinsics.areEqual(segment.getSegment().getTargetState(), key) || (KotlinIntrinsics.areEqual(key, stateSegment.getValue()) && transitionData != null)) ? ExitSpec.NONE : (KotlinIntrinsics.areEqual(key, segment.getSegment().getInitialState()) || KotlinIntrinsics.areEqual(key, segment.getSegment().getTargetState())) ? ((TransitionBundle) func.invoke(contentScope)).exit : ((TransitionBundle) func.invoke(new StateTriple(contentScope, key, segment.getSegment().getInitialState()))).exit;
                        composer.updateRememberedValue(rememberedExit);
                    }
                    ExitSpec postExitPredicate = (ExitSpec) rememberedExit;
                    Object rememberedFlags = composer.rememberedValue();
                    if (rememberedFlags == empty) {
                        // Created only on the first pass, seeded with whether key is the current
                        // value. Later passes only update its current and pending states.
                        rememberedFlags = new VisibilityFlags(KotlinIntrinsics.areEqual(key, stateCurrentState.getValue()));
                        composer.updateRememberedValue(rememberedFlags);
                    }
                    VisibilityFlags visibilityFlags = (VisibilityFlags) rememberedFlags;
                    EnterEffect enter = exitTransition.enter;
                    EmitTarget elementFactory = new AlphaTintModifierElement(key, exitTransition.config.resolve());
                    boolean isCurrent = KotlinIntrinsics.areEqual(key, stateCurrentState.getValue());
                    visibilityFlags.current.setValue(Boolean.valueOf(isCurrent));
                    // Pending means key is the target value but equals neither stateCurrentState's
                    // value nor segment.getCurrentState().
                    boolean isPending = KotlinIntrinsics.areEqual(key, stateSegment.getValue()) && !KotlinIntrinsics.areEqual(key, stateCurrentState.getValue()) && !KotlinIntrinsics.areEqual(key, segment.getCurrentState());
                    visibilityFlags.pending.setValue(Boolean.valueOf(isPending));
                    EmitTarget animatedModifier = elementFactory.then(visibilityFlags);
                    boolean keyChanged = composer.changedInstance(key);
                    Object rememberedInvalidator = composer.rememberedValue();
                    // The Invalidator is rebuilt whenever the key instance changes.
                    if (keyChanged || rememberedInvalidator == empty) {
                        rememberedInvalidator = new Invalidator(key, (byte) 0);
                        composer.updateRememberedValue(rememberedInvalidator);
                    }
                    Function1 invalidationDelegate = (Function1) rememberedInvalidator;
                    boolean predicateChanged = composer.changedValue(postExitPredicate);
                    Object rememberedPredicate = composer.rememberedValue();
                    // Rebuilt when the exit spec value changes, so the predicate always wraps the
                    // spec passed alongside it.
                    if (predicateChanged || rememberedPredicate == empty) {
                        rememberedPredicate = new PostExitPredicate(postExitPredicate);
                        composer.updateRememberedValue(rememberedPredicate);
                    }
                    MarkerHolder.transitionItem(segment, invalidationDelegate, animatedModifier, enter, postExitPredicate, (Function2) rememberedPredicate, ComposableLambdas.rememberLambda(1831990167, new ContentItemLambda(key, (ContentComposable) content, contentScope, this.slotTable), composer), composer, 100663296);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // obj2 is read as a Number but its value is not used; the flags passed on come
                // from Bits.updateChangedFlags applied to a fixed constant.
                UiComposer defaultComposer = (UiComposer) obj;
                ((Number) obj2).intValue();
                EmitTarget mod2 = (EmitTarget) modifier;
                ContentList list2 = (ContentList) state;
                String cls2 = (String) scope;
                Function1 func2 = (Function1) content;
                int updatedFlags = Bits.updateChangedFlags(1597441);
                NamedItemBase.render(this.key, mod2, this.onChange, list2, cls2, func2, this.slotTable, defaultComposer, updatedFlags);
                return unit;
        }
    }
}
