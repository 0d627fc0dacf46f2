/*
 * Builds the circuit publishing screen in Jetpack Compose, working directly against the Composer
 * API. Each function opens a restart group and compares its arguments to decide whether it may
 * skip. It then emits its layout nodes or child composables, and registers itself to run again
 * when the state it read changes. SendCircuitDialog collects the LibraryHeaderData flows into
 * Compose State and keeps the dialog flags, derived enable states and snackbar host in remembered
 * slots. It passes them to the scaffold's bars and body and stacks the language and confirm
 * dialogs on top. The two field functions turn an InputCheckResult into a supporting message with
 * the allowed length range.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calvadex.circuitsimulator.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The publish screen, moved here as it was from ComposeUtils: SendCircuitDialog (the scaffold with
 * the header, the form of SignInContent, the send button, the language and confirm dialogs and the
 * result messages), the name and description fields with their limits, and the header's image and
 * stats. state is the screen's LibraryHeaderData.
 */
public final class PublishContent {
    /**
     * Holds only static composables; it is never instantiated.
     */
    private PublishContent() {
    }

    /**
     * The description field, shown as a card whose body is LimitFieldContent of kind 0. It has a
     * supporting line only when status is SIZE, and that line gives the current length and the 30
     * to 500 range. Edits go to onValueChange, and enabled is passed through to the field.
     */
    public static final void CircuitCharacterLimitField(String text, InputCheckResult status, boolean enabled,
            Function1 onValueChange, Composer composer, int changed) {
        // A restart group lets Compose rerun just this function when state it read changes; the
        // numeric key only identifies the group to the composer.
        composer.startRestartGroup(910634589);
        // Each argument owns a 3-bit slot: text in the lowest, then status, enabled and
        // onValueChange each three bits higher. A value of 4 in a slot means changed and 2 means
        // unchanged. status is compared by ordinal, so a different constant counts as changed only
        // if its position differs.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(status.ordinal()) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changed(onValueChange) ? 2048 : 1024);
        // The body is skipped only when every slot reads unchanged, 2 + 16 + 128 + 1024 = 1170
        // under mask 0x493, and bit 0 is clear. The recompose path sets bit 0 through changed | 1
        // to force a run.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String supportingText;
            // Only SIZE produces a message; OK and every other result leave the supporting text
            // empty. Example: a 12-character text gives the limit label followed by ": 12 (30 -
            // 500)".
            if (status == InputCheckResult.SIZE) {
                // Each branch gets its own replace group, because only one branch reads a string
                // resource. This keeps the composer's stored slots aligned when the branch taken
                // changes between passes.
                composer.startReplaceGroup(1701767788);
                supportingText = StringResources_androidKt.stringResource(R.string.send_circuit_characters_limit, composer, 0) + ": " + text.length()
                        + " (30 - 500)";
                composer.endReplaceGroup();
            } else {
                // The empty branch still opens and closes a group, so switching between the two
                // branches replaces one group with the other.
                composer.startReplaceGroup(1701920833);
                composer.endReplaceGroup();
                supportingText = "";
            }
            // The same medium padding is read for start, top and end, with 0 passed for the fourth
            // side. The card then fills the available width.
            float paddingStart = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
            float paddingEnd = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
            float paddingTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
            // The card body is remembered under a fixed key, so the same lambda object is reused
            // across passes with its captured values updated. Status, text, the callback, enabled
            // and the computed supporting text all reach the field through LimitFieldContent.
            CardKt.Card(PaddingUtils.paddingSides(Modifier.Companion, paddingStart, paddingTop, paddingEnd, 0.0F, 8).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), CornerShapes.rounded(4.0F),
                    CardWidgets.colors(ColorResources_androidKt.colorResource(R.color.colorPrimaryLight, composer, 0), composer, 0),
                    CardWidgets.elevation(PrimitiveResources_androidKt.dimensionResource(R.dimen.compose_elevation, composer, 0), composer, 0), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-233667633, true, new LimitFieldContent(status, text, onValueChange, enabled, supportingText, (byte) 0),
                            composer, 54),
                    composer, 196608, 16);
        } else {
            // Nothing changed and no run was forced, so the output from the previous pass is kept.
            composer.skipToGroupEnd();
        }
        // A scope is returned only when the body read observable state. The registered lambda
        // reruns with the same arguments and bit 0 set in changed, which forces the body to
        // execute.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> { CircuitCharacterLimitField(text, status, enabled, onValueChange, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * The name field, with the same card shape as the description field. It picks one of two
     * messages by status ordinal: 1 gives the empty-name string, 2 gives the length and the 3 to
     * 30 range, and any other ordinal shows nothing. The body is LimitFieldContent of kind 1, and
     * the corners use the compose_corner dimension.
     */
    public static final void CircuitNameValidationField(String text, InputCheckResult status, boolean enabled,
            Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(947148104);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(status.ordinal()) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changed(onValueChange) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Branching on the enum position means that reordering the InputCheckResult constants
            // changes which message appears for each result.
            int ordinal = status.ordinal();
            String supportingText;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer.startReplaceGroup(-1445594410);
                    composer.endReplaceGroup();
                    supportingText = "";
                } else {
                    composer.startReplaceGroup(-323730884);
                    // Example: with the text "ab", the line ends in ": 2 (3 - 30)".
                    supportingText = StringResources_androidKt.stringResource(R.string.send_circuit_characters_limit, composer, 0) + ": "
                            + text.length() + " (3 - 30)";
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-323733539);
                // Ordinal 1 shows a fixed string that does not depend on the text length.
                supportingText = StringResources_androidKt.stringResource(R.string.send_circuit_empty_name, composer, 0);
                composer.endReplaceGroup();
            }
            float paddingStart = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
            float paddingEnd = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
            float paddingTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
            // Apart from the corner radius and the lambda kind, the card is built exactly as in
            // the description field, so both fields line up on screen.
            CardKt.Card(PaddingUtils.paddingSides(Modifier.Companion, paddingStart, paddingTop, paddingEnd, 0.0F, 8).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)),
                    CornerShapes.rounded(PrimitiveResources_androidKt.dimensionResource(R.dimen.compose_corner, composer, 0)),
                    CardWidgets.colors(ColorResources_androidKt.colorResource(R.color.colorPrimaryLight, composer, 0), composer, 0),
                    CardWidgets.elevation(PrimitiveResources_androidKt.dimensionResource(R.dimen.compose_elevation, composer, 0), composer, 0), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1080581142, true, new LimitFieldContent(status, text, onValueChange, enabled, supportingText, (byte) 1),
                            composer, 54),
                    composer, 196608, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registered only if the body read observable state; it reruns with the original
            // arguments and forces execution through bit 0.
            scope.updateScope((c, flags) -> { CircuitNameValidationField(text, status, enabled, onValueChange, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * A full-width strip of library_header_image_height on colorPrimaryDark, with its content
     * centred. The image content, HeaderImageContent, fades in with a spring once the image URL
     * flow holds a non-empty string. Until the flow emits, the URL reads "", so only the
     * background colour shows.
     */
    public static final void LibraryHeaderImage(LibraryHeaderData state, Composer composer, int changed) {
        composer.startRestartGroup(-401166202);
        // With one parameter, the check below keeps bit 0 and the slot's low bit, and skips only
        // when that slot reads 2 (unchanged) and no run is forced.
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The flow is collected for as long as this group stays composed. Reading
            // imageUrl.getValue below makes this scope recompose on each new URL.
            State imageUrl = SnapshotStateKt.collectAsState(state.getImageUrl(), "", EmptyCoroutineContext.INSTANCE, composer, 48, 0);
            Modifier boxModifier = LayoutModifiers.height(LayoutModifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(R.color.colorPrimaryDark, composer, 0), RectangleShapeKt.getRectangleShape()),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.library_header_image_height, composer, 0));
            // The steps from here to endNode lay out a Box by hand. The node is created on the
            // first pass or reused later, then its measure policy, composition locals, key hash
            // and modifier are set.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            // getInserting is true only while the node is first being created; later passes reuse
            // it, and the set calls update only the properties whose values differ.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // Visibility depends only on the URL being non-empty. The HeaderImageContent lambda
            // receives the State itself, so it reads the current URL whenever it runs.
            AnimatedVisibilityKt.AnimatedVisibility(((CharSequence) imageUrl.getValue()).length() > 0, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1212629352, true, new HeaderImageContent(imageUrl), composer, 54), composer, 196992, 26);
            // Closes the box node; every startReusableNode needs a matching endNode in the same
            // pass, or the composer's node stack goes out of step.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> { LibraryHeaderImage(state, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * A full-width color_50 column holding one row, laid out with space-between. The left group
     * shows the language icon and name in the accent colour. The right group shows the component
     * icon and the count in the secondary text colour. The nodes are built by hand, nested as
     * column, row, then two inner rows.
     */
    public static final void LibraryHeaderStats(LibraryHeaderData state, Composer composer, int changed) {
        composer.startRestartGroup(2087009535);
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The count reads 0 until the component count flow emits.
            State componentCount = SnapshotStateKt.collectAsState(state.getComponentCount(), 0, EmptyCoroutineContext.INSTANCE, composer, 48, 0);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier backgroundModifier = LayoutModifiers.background(fillMaxWidth, ColorResources_androidKt.colorResource(R.color.color_50, composer, 0), RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node factory and the four property setters are fetched once and reused for all
            // four nested nodes below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(setLocals, composer, columnLocals);
            Integer boxedColumnKeyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(setKeyHash, composer, boxedColumnKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(setModifier, composer, columnModifier);
            // The inner row starts from the same full-width modifier as the column, with
            // margin_medium applied through PaddingUtils.sized.
            Modifier rowPadding = PaddingUtils.sized(fillMaxWidth, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0));
            // SpaceBetween pushes the first child group to the start of the row and the last to
            // its end, leaving the free space between them.
            Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocals, composer, rowLocals);
            ComposerUpdater.set(setKeyHash, composer, rowKeyHash);
            ComposerUpdater.set(setModifier, composer, rowModifier);
            Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
            // The language group packs its icon and text at the start, centred vertically.
            MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, headerRowPolicy);
            ComposerUpdater.set(setLocals, composer, headerLocals);
            ComposerUpdater.set(setKeyHash, composer, headerKeyHash);
            ComposerUpdater.set(setModifier, composer, headerModifier);
            IconWidget.show(PainterResources_androidKt.painterResource(R.drawable.ic_language, composer, 0), "", LayoutModifiers.size(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.library_header_icon_size, composer, 0)),
                    ColorResources_androidKt.colorResource(R.color.colorAccent, composer, 0), composer, 48, 0);
            // Only the first side given to paddingSides gets margin_small, which separates the
            // text from the icon; the remaining sides get 0.
            Modifier headerTextModifier = PaddingUtils.paddingSides(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0), 0.0F, 0.0F, 0.0F, 14);
            String headerText = state.getLanguageName();
            long accentColor = ColorResources_androidKt.colorResource(R.color.colorAccent, composer, 0);
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            // The text style comes from the typography composition local, so the nearest provided
            // theme decides the body font.
            TextWidget.render(headerText, headerTextModifier, accentColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(localTypography)).getBodyMedium(), composer, 0, 0, 8184);
            // Ends the language group; the count group follows as the row's second child, which
            // SpaceBetween places at the far end.
            composer.endNode();
            MeasurePolicy countRowPolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
            int countKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap countLocals = composer.getCurrentCompositionLocalMap();
            Modifier countModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, countRowPolicy);
            ComposerUpdater.set(setLocals, composer, countLocals);
            ComposerUpdater.set(setKeyHash, composer, countKeyHash);
            ComposerUpdater.set(setModifier, composer, countModifier);
            IconWidget.show(PainterResources_androidKt.painterResource(R.drawable.ic_component, composer, 0), "",
                    LayoutModifiers.size(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.library_header_icon_size, composer, 0)),
                    ColorResources_androidKt.colorResource(R.color.colorSecondaryText, composer, 0), composer, 56, 0);
            Modifier countTextModifier = PaddingUtils.paddingSides(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0), 0.0F, 0.0F, 0.0F, 14);
            // The flow value is unboxed as a Number and truncated to an int before being turned
            // into text, so a count of 12 shows as "12".
            TextWidget.render(String.valueOf(((Number) componentCount.getValue()).intValue()), countTextModifier,
                    ColorResources_androidKt.colorResource(R.color.colorSecondaryText, composer, 0), 0L, null, null, null, 0L, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(localTypography)).getBodyMedium(), composer, 0, 0, 8184);
            // These three endNode calls close the count group, the spread row and the column, in
            // that order, matching the three nodes still open.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> { LibraryHeaderStats(state, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * The publish screen. It collects eight flows from state and remembers two dialog flags, two
     * derived states and a snackbar host. It shows a message when the message id is positive, then
     * builds the scaffold from a top bar, a send bar, a snackbar slot and the SignInContent body.
     * The language and confirm dialogs are drawn after the scaffold when their flags are set.
     * onDismiss goes to the top bar and the message effect.
     */
    public static final void SendCircuitDialog(LibraryHeaderData state, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(503225926);
        // state takes the lowest slot and onDismiss the next. Mask 0x13 keeps bit 0 and each
        // slot's low bit, and the result equals 18 = 2 + 16 only when both read unchanged and no
        // run is forced.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(onDismiss) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Each collectAsState initial value stands until its flow emits: an empty name and
            // description, OK statuses, not sending, message -1, language "en" and reset time 0.
            State circuitName = SnapshotStateKt.collectAsState(state.getName(), "", EmptyCoroutineContext.INSTANCE, composer, 48, 0);
            State description = SnapshotStateKt.collectAsState(state.getDescription(), "", EmptyCoroutineContext.INSTANCE, composer, 48, 0);
            kotlinx.coroutines.flow.StateFlow nameStatusFlow = state.getNameStatus();
            InputCheckResult okStatus = InputCheckResult.OK;
            State nameStatus = SnapshotStateKt.collectAsState(nameStatusFlow, okStatus, EmptyCoroutineContext.INSTANCE, composer, 48, 0);
            kotlinx.coroutines.flow.StateFlow sendingFlow = state.getSending();
            Boolean falseValue = Boolean.FALSE;
            State sending = SnapshotStateKt.collectAsState(sendingFlow, falseValue, EmptyCoroutineContext.INSTANCE, composer, 48, 0);
            State descriptionStatus = SnapshotStateKt.collectAsState(state.getDescriptionStatus(), okStatus, EmptyCoroutineContext.INSTANCE, composer, 48, 0);
            State message = SnapshotStateKt.collectAsState(state.getMessage(), -1, EmptyCoroutineContext.INSTANCE, composer, 48, 0);
            State language = SnapshotStateKt.collectAsState(state.getLanguage(), "en", EmptyCoroutineContext.INSTANCE, composer, 48, 0);
            State limitResetTime = SnapshotStateKt.collectAsState(state.getLimitResetTime(), 0L, EmptyCoroutineContext.INSTANCE, composer, 48, 0);
            // Remembered values are read in a fixed order on every pass, with each rememberedValue
            // call taking the next slot. Adding, removing or reordering these blocks would hand
            // every later one the wrong stored value.
            Object remembered = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // Empty marks a slot that has never been written: the first pass creates the value and
            // later passes reuse the same object.
            if (remembered == emptySlot) {
                remembered = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState showLanguageDialog = (MutableState) remembered;
            Object rememberedCanSend = composer.rememberedValue();
            if (rememberedCanSend == emptySlot) {
                // canSend is derived from the name and description statuses, the sending flag and
                // the message. It recalculates only when one of those states changes, and it is
                // created once because they are themselves remembered State objects.
                rememberedCanSend = SnapshotStateKt.derivedStateOf(new CanSendCheck(nameStatus, descriptionStatus, sending, message));
                composer.updateRememberedValue(rememberedCanSend);
            }
            State canSend = (State) rememberedCanSend;
            Object rememberedInputEnabled = composer.rememberedValue();
            if (rememberedInputEnabled == emptySlot) {
                // inputEnabled is derived from sending and message through SendFormAction of kind
                // 8.
                rememberedInputEnabled = SnapshotStateKt.derivedStateOf(new SendFormAction(sending, message, (byte) 8));
                composer.updateRememberedValue(rememberedInputEnabled);
            }
            State inputEnabled = (State) rememberedInputEnabled;
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == emptySlot) {
                rememberedConfirm = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedConfirm);
            }
            MutableState showConfirmDialog = (MutableState) rememberedConfirm;
            Object rememberedHost = composer.rememberedValue();
            if (rememberedHost == emptySlot) {
                // The snackbar host must survive recomposition so that the message shown by the
                // effect appears on the same host the scaffold displays.
                rememberedHost = new SnackbarHostState();
                composer.updateRememberedValue(rememberedHost);
            }
            SnackbarHostState snackbarHost = (SnackbarHostState) rememberedHost;
            // A positive message is a string resource id to show. Zero and the initial -1 show
            // nothing, and that branch keeps an empty replace group.
            if (((Number) message.getValue()).intValue() > 0) {
                composer.startReplaceGroup(-2125842124);
                int messageId = ((Number) message.getValue()).intValue();
                int shownMessageId = ((Number) message.getValue()).intValue();
                String text;
                // The two success strings take the circuit name as their argument. The limit error
                // takes two arguments, 5 and the formatted reset time, and any other id is shown
                // without arguments.
                if (shownMessageId != R.string.send_circuit_success
                        && shownMessageId != R.string.send_circuit_success_pending) {
                    if (shownMessageId == R.string.error_send_circuit_limit) {
                        composer.startReplaceGroup(-1731135409);
                        Object[] args = new Object[2];
                        args[0] = 5;
                        // limitResetTime is a millisecond timestamp, formatted with the local
                        // Context for the device's locale.
                        args[1] = DateUtils.formatDateTime((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                                ((Number) limitResetTime.getValue()).longValue(), 65552);
                        text = StringResources_androidKt.stringResource(messageId, args, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1731124502);
                        text = StringResources_androidKt.stringResource(messageId, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1731138826);
                    text = StringResources_androidKt.stringResource(messageId, new Object[]{circuitName.getValue()}, composer, 0);
                    composer.endReplaceGroup();
                }
                // The effect is rebuilt when the text or the id changed, when onDismiss changed
                // (its slot reads 32), or when state changed. The bitwise | makes every
                // composer.changed call run, so each keeps its own slot on every pass.
                boolean invalid = composer.changed(text) | composer.changed(messageId) | (dirty & 0x70) == 32
                        | ((dirty & 0xe) == 4 || composer.changed(state));
                Object effect = composer.rememberedValue();
                if (invalid || effect == emptySlot) {
                    SendMessageEffect showMessage = new SendMessageEffect(messageId, onDismiss, state, snackbarHost, text, null);
                    composer.updateRememberedValue(showMessage);
                    effect = showMessage;
                }
                // The effect is keyed on the host only, so a new effect object does not restart a
                // running one. It starts when this branch enters composition and is cancelled when
                // message drops to 0 or below.
                EffectsKt.LaunchedEffect(snackbarHost, (Function2) effect, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2124635108);
                composer.endReplaceGroup();
            }
            // The bars are remembered lambdas with fixed keys. They capture State objects rather
            // than values, so they read the current name, sending flag and canSend whenever they
            // run.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-848828662, true, new PublishTopBar(circuitName, onDismiss, sending, state), composer, 54);
            ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(1343685131, true, new SendCircuitLambda(canSend, showConfirmDialog, (byte) 23), composer, 54);
            ComposableLambda snackbar = ComposableLambdaKt.rememberComposableLambda(-758768372, true, new SnackbarContent(snackbarHost), composer, 54);
            // A new SignInContent is built on every pass, but it is wrapped in a remembered lambda
            // below, so the scaffold body keeps its identity. It gets showLanguageDialog along
            // with the form states.
            SignInContent content = new SignInContent(circuitName, nameStatus, inputEnabled, state, description, descriptionStatus,
                    language, null, showLanguageDialog);
            ScaffoldWidget.render(null, (Function2) topBar, (Function2) bottomBar, (Function2) snackbar, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(151377109, true, content, composer, 54),
                    composer, 805309872, 497);
            // Language picker: the current language code and each code from state.getLanguages are
            // turned into Locales. Picking one calls selectLanguage and then clears the flag,
            // which closes the dialog on the next pass.
            if ((Boolean) showLanguageDialog.getValue()) {
                composer.startReplaceGroup(-2122485258);
                Locale selectedLocale = new Locale((String) language.getValue());
                List languageCodes = state.getLanguages();
                ArrayList locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languageCodes, 10));
                // The list is cast to ArrayList, so getLanguages must return an ArrayList of
                // strings here, or the cast throws.
                for (String code : (ArrayList<String>) languageCodes) {
                    locales.add(new Locale(code));
                }
                Object dismissCallback = composer.rememberedValue();
                if (dismissCallback == emptySlot) {
                    // The dismiss callback depends only on the remembered flag, so it is created
                    // once. The select callback captures state and is rebuilt whenever state
                    // changes.
                    dismissCallback = new ConfirmAction(showLanguageDialog, (byte) 21);
                    composer.updateRememberedValue(dismissCallback);
                }
                Function0 onDismissLanguage = (Function0) dismissCallback;
                boolean stateChanged = (dirty & 0xe) == 4 || composer.changed(state);
                Object selectCallback = composer.rememberedValue();
                if (stateChanged || selectCallback == emptySlot) {
                    selectCallback = (Function1<Locale, Unit>) locale -> {
                        state.selectLanguage(locale);
                        showLanguageDialog.setValue(false);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(selectCallback);
                }
                PublishDialogs.languageDialog(selectedLocale, locales, onDismissLanguage, (Function1) selectCallback, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2122141220);
                composer.endReplaceGroup();
            }
            // Confirm dialog, titled send_circuit_title, with a question filled in with the
            // circuit name and the language name. Confirming runs SendFormAction of kind 7 with
            // the flag and state, and dismissing runs ConfirmAction of kind 22 on the flag.
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.startReplaceGroup(-2122090969);
                Object dismissCallback = composer.rememberedValue();
                if (dismissCallback == emptySlot) {
                    dismissCallback = new ConfirmAction(showConfirmDialog, (byte) 22);
                    composer.updateRememberedValue(dismissCallback);
                }
                Function0 onDismissConfirm = (Function0) dismissCallback;
                // This repeats the state check, because the select callback's changed call above
                // sits in a group that is absent when only this dialog shows.
                boolean stateChanged = (dirty & 0xe) == 4 || composer.changed(state);
                Object confirmCallback = composer.rememberedValue();
                if (stateChanged || confirmCallback == emptySlot) {
                    confirmCallback = new SendFormAction(showConfirmDialog, state, (byte) 7);
                    composer.updateRememberedValue(confirmCallback);
                }
                PublishDialogs.confirmDialog(onDismissConfirm, (Function0) confirmCallback, StringResources_androidKt.stringResource(R.string.send_circuit_title, composer, 0),
                        StringResources_androidKt.stringResource(R.string.send_circuit_question, new Object[]{circuitName.getValue(), state.getLanguageName()},
                                composer, 0),
                        null, null, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2121609508);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun entry for this screen: SendCircuitLambda of kind 22 holds the same state,
            // onDismiss and changed flags this call received.
            scope.updateScope(new SendCircuitLambda(state, onDismiss, changed, (byte) 22));
        }
    }
}
