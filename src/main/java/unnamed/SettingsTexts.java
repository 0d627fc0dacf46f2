/*
 * Supplies small composable bodies chosen by an opcode fixed at construction: four opcodes draw a
 * string resource as text, and three draw the same white back arrow from a drawable. invoke takes
 * the Composer and the changed flags untyped, checks whether the body must run, and otherwise
 * skips to the group end so the earlier output stays. An opcode that matches no case draws nothing
 * and still returns Unit.
 */
package unnamed;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.calvadex.circuitsimulator.R;

/**
 * Small composable slots (ComposeCallDispatcher opcodes 20 to 24, 26 and 28, moved): 20 and 21 the
 * delete-account confirmation's title and message, 22 and 23 the time step field's label and
 * placeholder, 24, 26 and 28 the white back arrow. ComposableLambdas holds them.
 */
public final class SettingsTexts implements kotlin.jvm.functions.Function2 {
   /**
    * Read only by invoke's switch; opcodes 24, 26 and 28 give identical output.
    */
   public final byte opcode;

   public SettingsTexts(byte opcode) {
      this.opcode = opcode;
   }

   // Each opcode selects which bundled lambda body runs.
   @Override
   public final Object invoke(Object obj, Object obj2) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.opcode) {
         case 20:
            Composer composer3 = (Composer) obj;
            // Masking with 3 keeps the force bit and the 'same' bit. Changed 2 gives 2, so the
            // first argument is false and the composer may skip, while changed 0 or 1 makes the
            // body run.
            if (composer3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               // Only the resolved string and the composer are passed; the remaining arguments are
               // zero, null or false.
               TextWidget.show(StringResources_androidKt.stringResource(R.string.app_settings_delete_account_title, composer3, 0), null, 0L, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 16382);
               break;
            } else {
               // Skipping moves past this group's slots and keeps the title drawn last time.
               composer3.skipToGroupEnd();
               break;
            }
         case 21:
            Composer composer4 = (Composer) obj;
            if (composer4.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               TextWidget.show(StringResources_androidKt.stringResource(R.string.app_settings_delete_account_message, composer4, 0), null, 0L, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 16382);
               break;
            } else {
               composer4.skipToGroupEnd();
               break;
            }
         case 22:
            Composer composer5 = (Composer) obj;
            if (composer5.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               // The field's label, resolved on each run so that a locale change shows on the next
               // recomposition.
               TextWidget.show(StringResources_androidKt.stringResource(R.string.app_settings_default_timestep, composer5, 0), null, 0L, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 16382);
               break;
            } else {
               composer5.skipToGroupEnd();
               break;
            }
         case 23:
            Composer composer6 = (Composer) obj;
            if (composer6.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               // The placeholder uses the same skip rule and the same default arguments as the
               // label.
               TextWidget.show(StringResources_androidKt.stringResource(R.string.app_settings_time, composer6, 0), null, 0L, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 16382);
               break;
            } else {
               composer6.skipToGroupEnd();
               break;
            }
         case 24:
            Composer composer7 = (Composer) obj;
            if (composer7.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               // The arrow keeps its drawable shape and is tinted white from the platform colour
               // resource.
               IconWidget.show(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composer7, 0), null, null, ColorResources_androidKt.colorResource(android.R.color.white, composer7, 0), composer7, 56, 4);
               break;
            } else {
               composer7.skipToGroupEnd();
               break;
            }
         case 26:
            Composer composer9 = (Composer) obj;
            if (composer9.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               IconWidget.show(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composer9, 0), null, null, ColorResources_androidKt.colorResource(android.R.color.white, composer9, 0), composer9, 56, 4);
               break;
            } else {
               composer9.skipToGroupEnd();
               break;
            }
         // The same arrow as opcodes 24 and 26, so a caller holding any of the three sees the same
         // icon.
         case 28:
            Composer composer11 = (Composer) obj;
            if (composer11.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
               IconWidget.show(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composer11, 0), null, null, ColorResources_androidKt.colorResource(android.R.color.white, composer11, 0), composer11, 56, 4);
               break;
            } else {
               composer11.skipToGroupEnd();
               break;
            }
      }
      // Every opcode reaches this point, including unmatched ones that draw nothing.
      return unit;
   }
}
