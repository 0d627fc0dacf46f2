/*
 * Renders two Compose pieces of the publish screen through one Function2, with caseIndex choosing
 * the branch. Case 22 calls the dialog composable again with the captured form state and dismiss
 * action. Every other index builds a Box with a colorPrimaryDark background that holds the send
 * button. Which constructor was used decides what the two capture fields hold, so the casts in
 * invoke only match when caseIndex agrees with that constructor.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calvadex.circuitsimulator.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The publish screen's lambdas of LambdaDispatcher, moved here as they were: 22 composes
 * SendCircuitDialog again for its state (the dialog's restart), 23 the bottom bar's send button,
 * enabled while the form can be sent, which asks to confirm.
 */
public final class SendCircuitLambda implements Function2 {
    /**
     * Any value other than 22 takes the default branch, which casts the captures as State and
     * MutableState, so only the second constructor suits it.
     */
    public final byte caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Used for case 22: the dismiss callback goes into firstCapture and the form state into
     * secondCapture.
     */
    public SendCircuitLambda(LibraryHeaderData state, Function0 onDismiss, int changed, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.secondCapture = state;
        this.firstCapture = onDismiss;
    }

    /**
     * Used for the send bar: canSend drives the button's enabled flag, and showConfirm is handed
     * to the remembered ConfirmAction.
     */
    public SendCircuitLambda(State canSend, MutableState showConfirm, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = canSend;
        this.secondCapture = showConfirm;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte caseIndex = this.caseIndex;
        // The factory for the Box's layout node, called only while the composer is inserting new
        // nodes.
        Function0 sideEffectOp = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The empty-slot marker that rememberedValue is compared against below, to tell a first
        // composition from a later one.
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.secondCapture;
        Object obj = this.firstCapture;
        switch (caseIndex) {
            case 22:
                LibraryHeaderData downloadData = (LibraryHeaderData) obj2;
                Action deleteAction2 = (Action) obj;
                Composer composer13 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // The dialog gets a fixed flags value of 9, adjusted by updateChangedFlags, rather
                // than the incoming arg1.
                PublishContent.SendCircuitDialog(downloadData, deleteAction2, composer13, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            default:
                State publishFlag = (State) obj;
                MutableState deleteAction = (MutableState) obj2;
                Composer composer15 = (Composer) arg0;
                int flags15 = (Integer) arg1;
                // Flags whose low two bits equal 2 mean the arguments are unchanged, so skipping
                // is allowed. For example, flags 2 gives (false, 0) and the group may be skipped,
                // while flags 3 gives (true, 1) and the body runs.
                if (composer15.shouldExecute((flags15 & 3) != 2, flags15 & 1)) {
                    long colorRes15 = ColorResources_androidKt.colorResource(R.color.colorPrimaryDark, composer15, 0);
                    Shape shape15 = RectangleShapeKt.getRectangleShape();
                    Modifier p015 = LayoutModifiers.background(modifierCompanion, colorRes15, shape15);
                    Alignment alignment15 = Alignment.Companion.getTopStart();
                    // A TopStart Box policy that does not propagate minimum constraints; a cached
                    // instance may be returned for this combination.
                    MeasurePolicy policy15 = BoxKt.maybeCachedBoxMeasurePolicy(alignment15, false);
                    int key15 = Long.hashCode(composer15.getCompoundKeyHash());
                    CompositionLocalMap table15 = composer15.getCurrentCompositionLocalMap();
                    Modifier modifier15 = ComposedModifierKt.materializeModifier(composer15, p015);
                    // startReusableNode and endNode bracket the Box's node. createNode runs only
                    // while inserting, and useNode reuses the existing node otherwise. The four
                    // setters that follow must run between these calls so that they apply to this
                    // node.
                    composer15.startReusableNode();
                    if (composer15.getInserting()) {
                        composer15.createNode(sideEffectOp);
                    } else {
                        composer15.useNode();
                    }
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer15, policy15);
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer15, table15);
                    Integer key15Boxed = key15;
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer15, key15Boxed);
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer15, modifier15);
                    // Locale.ROOT keeps the upper-casing independent of the device's language
                    // rules, such as the Turkish dotted i.
                    String label15 = StringResources_androidKt.stringResource(R.string.send_circuit_send, composer15, 0).toUpperCase(Locale.ROOT);
                    // Throws if the string is null; the call's value is discarded.
                    label15.getClass();
                    Painter icon15 = PainterResources_androidKt.painterResource(R.drawable.ic_publish, composer15, 0);
                    // Reading the state's value here subscribes this scope, so a change to canSend
                    // recomposes the bar and toggles the button.
                    boolean enabled15 = (Boolean) publishFlag.getValue();
                    Object rememberedValue15 = composer15.rememberedValue();
                    // Created only while the slot is empty. Later passes keep the first
                    // ConfirmAction even if deleteAction differs.
                    if (rememberedValue15 == composerEmpty) {
                        rememberedValue15 = new ConfirmAction(deleteAction, (byte) 20);
                        composer15.updateRememberedValue(rememberedValue15);
                    }
                    Action onPublish2 = (Action) rememberedValue15;
                    StringResources.actionButton(label15, icon15, enabled15, onPublish2, composer15, 3136);
                    // Closes the node opened above. It belongs only to the executing path, since
                    // the skip branch opens no node.
                    composer15.endNode();
                } else {
                    // Keeps the Box and button emitted last time without running the body.
                    composer15.skipToGroupEnd();
                }
                return unit;
        }
    }
}
