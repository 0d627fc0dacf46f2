/*
 * Two-part composable lambda selected by kind, the theme counterpart of the locale list. Kind 0
 * draws a full-width rounded surface in colorPrimaryLight and embeds a remembered kind-1 copy of
 * itself. Kind 1 feeds a LazyColumn a SettingsListCallback (kind 4) built from the item list, the
 * selected Theme and the callback. The callback is remembered across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsDialogContent implements Function2 {
   public final byte kind;
   public final ArrayList items;
   public final Theme selected;
   public final Function1 callback;

   public SettingsDialogContent(ArrayList items, Theme selected, Function1 callback, byte kind) {
      this.kind = kind;
      this.items = items;
      this.selected = selected;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      Theme selected = this.selected;
      ArrayList items = this.items;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            int settingsFlag = AppSettingsActivity.DEFAULT_MODE;
            // When the low two bits of changed are 2 (for example changed = 6), the first argument
            // is false and shouldExecute may skip. Any other low-bit pattern forces execution.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               long color = ColorResources_androidKt.colorResource(R.color.colorPrimaryLight, composer, 0);
               // The nested lambda is remembered under a fixed key, so recompositions reuse one
               // kind-1 instance instead of allocating a new composable each time.
               SurfaceWidget.render(modifier, CornerShapes.rounded(10.0F), color, 0L, 0.0F,
                     (Function2) ComposableLambdaKt.rememberComposableLambda(2089492342, true, new SettingsDialogContent(items, selected, callback, (byte) 1), composer, 54),
                     composer, 12582918, 120);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            int settingsFlag = AppSettingsActivity.DEFAULT_MODE;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The theme is keyed by ordinal, an int, so switching from ordinal 0 to 1
               // invalidates while reselecting the same theme does not. selected must be non-null
               // or ordinal() throws. The | operator keeps all three changed calls running every
               // time.
               boolean invalid = composer.changedInstance(items) | composer.changed(selected.ordinal()) | composer.changed(callback);
               Object remembered = composer.rememberedValue();
               // A fresh callback replaces the stored one only when a key changed or nothing has
               // been stored yet; otherwise the instance from the previous composition is passed
               // on.
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  remembered = new SettingsListCallback(items, selected, callback, (byte) 4);
                  composer.updateRememberedValue(remembered);
               }
               LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) remembered, composer, 0, 511);
            } else {
               // Ends the group without running the body when shouldExecute declines, keeping the
               // composer's group structure balanced.
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
