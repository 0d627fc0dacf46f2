/*
 * Holds the look and state of a tooltip-like panel and renders it inside a restartable composer
 * group. render records which inputs changed and fills in defaults when needed. While the panel is
 * visible or still transitioning, it remembers a position state, a position provider and
 * accessibility state tied to lifecycle events, then shows a popup whose content is a PanelContent
 * built from this panel and the resolved arguments. When the group is skipped, the passed
 * arguments are kept unchanged. On every path, the end of the group stores a PanelRestart so the
 * composer can call render again.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

public final class TooltipPanel {
    public final ThemeSpec theme;
    public final boolean enabled;
    public final MutableProperty visibleState;
    public final String title;
    public final String text;
    public final String tag;
    public final ShapeSpec shape;
    public final MutableProperty expandedState;
    public final Callback onDismiss;
    public final MutableIntState enterTransition;
    public final MutableIntState exitTransition;

    public TooltipPanel(ThemeSpec theme, boolean enabled, MutableProperty visibleState, String title, String text, String tag, ShapeSpec shape, MutableProperty expandedState, Callback onDismiss, MutableIntState enterTransition, MutableIntState exitTransition) {
        this.theme = theme;
        this.enabled = enabled;
        this.visibleState = visibleState;
        this.title = title;
        this.text = text;
        this.tag = tag;
        this.shape = shape;
        this.expandedState = expandedState;
        this.onDismiss = onDismiss;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
    }

    public final void render(boolean visible, Function0 onDismissRequest, EmitTarget emitTarget, RememberedState state, boolean focusable, Listener listener, long color, float elevation, ContentBlock content, UiComposer composer, int changed, int changed1) {
        // Opens the restart group; endRestartGroup below closes it on every path.
        composer.startRestartGroup(-126848451);
        boolean visibleChanged = composer.changedBoolean(visible);
        // Builds the dirty mask from the caller's change bits, adding 4 if visible changed (else
        // 2), 1048576 if color changed (else 524288), and fixed constants.
        int dirty = changed | (visibleChanged ? 4 : 2) | 0x16580 | (composer.changedLong(color) ? 1048576 : 524288) | 0x36c00000;
        int dirty1;
        // Content is compared only when the caller's bits under mask 6 are clear; likewise, this
        // panel is compared only when the bits under 0x30 are clear.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!composer.changedInstance(content) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (composer.changed(this) ? 32 : 16) : dirty1;
        Listener listener2;
        EmitTarget emitTarget2;
        RememberedState state2;
        // When the composer decides the body need not run, the else branch skips to the group end
        // and keeps the passed arguments.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 0x13) != 18)) {
            composer.startDefaults();
            // When the caller's bit 1 is set and defaults are still valid, the passed values are
            // kept. Otherwise state, listener, elevation, emit target and focusable are all
            // replaced by defaults, even if the caller supplied them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                emitTarget2 = emitTarget;
                state2 = state;
                listener2 = listener;
            } else {
                state2 = MapFactory.create(composer);
                float defaultSpacing = PanelDimens.spacing;
                listener2 = ListenerFactory.resolve(Preconditions2.DEFAULT, composer);
                elevation = PanelDimens.spacing;
                emitTarget2 = EmitTargets.DEFAULT;
                focusable = true;
            }
            composer.endDefaults();
            // The trigger is created once, on the first run, when the slot holds the EMPTY
            // sentinel, and is reused after that.
            Object triggerValue = composer.rememberedValue();
            ComposerEmpty empty = ComposerSentinels.EMPTY;
            if (triggerValue == empty) {
                MutationPolicy policy = MutationPolicy.DEFAULT;
                ObservableValue observable = new ObservableValue(UnitValue.INSTANCE, policy);
                composer.updateRememberedValue(observable);
                triggerValue = observable;
            }
            MutableProperty trigger = (MutableProperty) triggerValue;
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.density);
            WeakHashMap viewMap = InsetsRegistry.viewMap;
            // The current insets offset becomes part of the position provider's key below.
            int inset = CoroutineLauncher.from(composer).insets.current().offset;
            // The two replace groups have distinct keys so the visible and hidden branches keep
            // separate slot layouts; only the visible branch runs the remembered DispatchAction as
            // a side effect.
            if (visible) {
                composer.startReplaceGroup(629991660);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new DispatchAction(trigger, (byte) 14);
                    composer.updateRememberedValue(dismissAction);
                }
                NodeEffects.sideEffect((Function0) dismissAction, composer, 6);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(630077189);
                composer.endReplaceGroup(false);
            }
            // The transition holder starts at false; its target follows visible on every render.
            Object transitionValue = composer.rememberedValue();
            if (transitionValue == empty) {
                transitionValue = new StateHolder2(Boolean.FALSE);
                composer.updateRememberedValue(transitionValue);
            }
            StateHolder2 transition = (StateHolder2) transitionValue;
            Boolean target = visible;
            transition.targetState.setValue(target);
            // The popup is left out only when both the current and target states are false, so a
            // hide keeps the popup until the current state also reaches false.
            if (!(Boolean) transition.currentState.getValue() && !(Boolean) transition.targetState.getValue()) {
                composer.startReplaceGroup(631807237);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(630396489);
                Object positionValue = composer.rememberedValue();
                // The position starts at PositionValue.ZERO and persists across renders; it is
                // handed to the OffsetCallback in the provider.
                if (positionValue == empty) {
                    long zero = PositionValue.ZERO;
                    positionValue = StateFactory.create(new PositionValue(zero));
                    composer.updateRememberedValue(positionValue);
                }
                MutableProperty position = (MutableProperty) positionValue;
                // The non-short-circuit OR makes both change checks run every time. The provider
                // is rebuilt when the density or inset changes.
                boolean providerChanged = composer.changed(density) | composer.changedInt(inset);
                Object providerValue = composer.rememberedValue();
                if (providerChanged || providerValue == empty) {
                    providerValue = new PanelPositionProvider(density, inset, trigger, new OffsetCallback(position, (byte) 3));
                    composer.updateRememberedValue(providerValue);
                }
                PanelPositionProvider provider = (PanelPositionProvider) providerValue;
                ((PanelStatus) this.expandedState.getValue()).getClass();
                ((Boolean) this.visibleState.getValue()).getClass();
                // getClass makes a missing accessibility service throw here.
                Object systemService = ((Context) composer.consume(AndroidLocals.context)).getSystemService("accessibility");
                systemService.getClass();
                AccessibilityManager accessibilityManager = (AccessibilityManager) systemService;
                // All three checks compare a constant true, so the accessibility state is created
                // on the first run and reused after.
                boolean flagsChanged = composer.changedBoolean(true) | composer.changedBoolean(true) | composer.changedBoolean(true);
                Object accessibilityValue = composer.rememberedValue();
                if (flagsChanged || accessibilityValue == empty) {
                    accessibilityValue = new AccessibilityState();
                    composer.updateRememberedValue(accessibilityValue);
                }
                AccessibilityState accessibilityState = (AccessibilityState) accessibilityValue;
                LifecycleSource lifecycle = (LifecycleSource) composer.consume(LifecycleLocals.owner);
                // The lifecycle callback and the action are rebuilt when the accessibility state
                // or the manager instance changes.
                boolean callbackChanged = composer.changed(accessibilityState) | composer.changedInstance(accessibilityManager);
                Object callbackValue = composer.rememberedValue();
                if (callbackChanged || callbackValue == empty) {
                    callbackValue = new AccessibilityCallback(accessibilityState, accessibilityManager, (byte) 1);
                    composer.updateRememberedValue(callbackValue);
                }
                Callback onLifecycleEvent = (Callback) callbackValue;
                boolean actionChanged = composer.changed(accessibilityState) | composer.changedInstance(accessibilityManager);
                Object actionValue = composer.rememberedValue();
                if (actionChanged || actionValue == empty) {
                    actionValue = new AccessibilityAction(accessibilityState, accessibilityManager, (byte) 0);
                    composer.updateRememberedValue(actionValue);
                }
                LifecycleEffects.observe(lifecycle, onLifecycleEvent, (Function0) actionValue, composer, 0);
                // Chooses 393248 when the accessibility state is false and 393216 when it is true.
                int popupFlags = !((Boolean) accessibilityState.getValue()).booleanValue() ? 393248 : 393216;
                PopupConfig popupConfig = new PopupConfig(popupFlags, true);
                // PanelContent receives the resolved values, so any defaults from above replace
                // the caller's arguments here.
                PanelContent panelContent = new PanelContent(this, emitTarget2, focusable, transition, position, state2, listener2, color, elevation, content);
                Popups.show(provider, onDismissRequest, popupConfig, Lambdas.wrap(2063119149, panelContent, composer), composer, 3120, 0);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            emitTarget2 = emitTarget;
            state2 = state;
            listener2 = listener;
        }
        // A null scope means there is nothing to restart, so no restart block is stored.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reuses the resolved values and the original change masks.
            scope.block = new PanelRestart(this, visible, onDismissRequest, emitTarget2, state2, focusable, listener2, color, elevation, content, changed, changed1);
        }
    }
}
