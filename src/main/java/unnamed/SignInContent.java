/*
 * Emits a Compose column as the body of a padded content slot: it fills the size, applies the
 * incoming padding, paints a colorPrimaryDark background and scrolls vertically, then stacks a
 * name field, a character-limit field and the language row. Field values, their check results and
 * the loading flag come from State objects read during composition, so changes to them bring this
 * body back. Text callbacks that forward to viewModel are remembered in composer slots and rebuilt
 * only when viewModel changes; the confirm action is remembered once and built from actionState.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.calvadex.circuitsimulator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The publish form (SendCircuitDialog's scaffold content): name and description fields, the language row. */
public final class SignInContent implements Function3 {
   /**
    * Handed to the remembered ConfirmAction in the loading branch.
    */
   public final MutableState actionState;
   public final State titleState;
   public final State iconState;
   public final State loadingState;
   public final LibraryHeaderData viewModel;
   public final State subtitleState;
   public final State colorState;
   public final State messageState;

   public SignInContent(State titleState, State iconState, State loadingState, LibraryHeaderData viewModel, State subtitleState, State colorState, State messageState, State unusedState, MutableState actionState) {
      this.titleState = titleState;
      this.iconState = iconState;
      this.loadingState = loadingState;
      this.viewModel = viewModel;
      this.subtitleState = subtitleState;
      this.colorState = colorState;
      this.messageState = messageState;
      this.actionState = actionState;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      PaddingValues padding = (PaddingValues)paddingArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Bits valued 2 and 4 describe padding; when both are 0 its status is unknown, so the
      // composer is asked and 4 (changed) or 2 (same) is recorded.
      if ((changed & 6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }

      // skip recomposition when nothing relevant changed
      if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
         Modifier modifier = ScrollKt.verticalScroll(LayoutModifiers.background(PaddingKt.padding(Modifier.Companion, padding).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), ColorResources_androidKt.colorResource(R.color.colorPrimaryDark, composer, 0), RectangleShapeKt.getRectangleShape()), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         // The compound key hash, folded to an int, is stored on the node below.
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         // materializeModifier resolves composed modifier elements against this composer before
         // the modifier is set on the node.
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         // Starts the layout node: a new one is created when inserting, otherwise the
         // existing node is reused.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         // Measure policy, composition locals, key hash and modifier are written onto the node
         // between starting and ending it.
         ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         Integer boxedKeyHash = keyHash;
         ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
         ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         // Reading State values here subscribes this composition to them, so a new title or check
         // result triggers recomposition.
         String title = (String)this.titleState.getValue();
         InputCheckResult titleCheck = (InputCheckResult)this.iconState.getValue();
         boolean loading = (Boolean)this.loadingState.getValue();
         // changed() also stores viewModel in the slot table; a different instance next time
         // forces a new callback, so the field never calls an old view model.
         boolean viewModelChanged = composer.changed(this.viewModel);
         Object callback = composer.rememberedValue();
         // Composer.Empty means no callback has been stored in this slot yet, as on the first
         // composition.
         if (viewModelChanged || callback == Composer.Companion.getEmpty()) {
            LibraryHeaderData viewModel = this.viewModel;
            callback = (Function1<String, Unit>) text -> {
               viewModel.setName(text);
               return Unit.INSTANCE;
            };
            composer.updateRememberedValue(callback);
         }

         PublishContent.CircuitNameValidationField(title, titleCheck, loading, (Function1)callback, composer, 0);
         String subtitle = (String)this.subtitleState.getValue();
         InputCheckResult subtitleCheck = (InputCheckResult)this.colorState.getValue();
         // loading is read again from the same State for the description field.
         loading = (Boolean)this.loadingState.getValue();
         viewModelChanged = composer.changed(this.viewModel);
         // rememberedValue reads the next slot in order, so this second lookup gets the
         // description callback, not the name one; the order of these calls must stay fixed across
         // recompositions.
         callback = composer.rememberedValue();
         if (viewModelChanged || callback == Composer.Companion.getEmpty()) {
            LibraryHeaderData viewModel = this.viewModel;
            callback = (Function1<String, Unit>) text -> {
               viewModel.setDescription(text);
               return Unit.INSTANCE;
            };
            composer.updateRememberedValue(callback);
         }

         PublishContent.CircuitCharacterLimitField(subtitle, subtitleCheck, loading, (Function1)callback, composer, 0);
         String message = (String)this.messageState.getValue();
         Function0 action;
         // The action exists only while loading, otherwise the language row gets null. Each branch opens its
         // own group key, so remembered state never crosses branches.
         if ((Boolean)this.loadingState.getValue()) {
            composer.startReplaceGroup(216172384);
            Object remembered = composer.rememberedValue();
            // Only the empty check applies here, so the ConfirmAction built on first entry is kept
            // while this group stays in place, even if a later instance holds a different
            // actionState.
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new ConfirmAction(this.actionState, (byte)19);
               composer.updateRememberedValue(remembered);
            }

            action = (Function0)remembered;
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(216213086);
            composer.endReplaceGroup();
            action = null;
         }

         PublishDialogs.languageRow(message, action, composer, 0, 0);
         composer.startReplaceGroup(216410371);
         composer.endReplaceGroup();
         // Closes the node started at startReusableNode().
         composer.endNode();
      } else {
         // Nothing is emitted; the composer keeps the previous output of this group.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
