/*
 * Two-part composable lambda selected by kind. Kind 0 draws a full-width surface with corner
 * radius 10 in colorPrimaryLight. Its content is a remembered kind-1 copy of this object holding
 * the same items, locale and callback. Kind 1 shows a LazyColumn whose content is a
 * SettingsListCallback (kind 16), rebuilt only when its inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.calvadex.circuitsimulator.R;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocaleListContent implements Function2 {
   public final byte kind;
   public final List items;
   public final Locale locale;
   public final Function1 callback;

   public LocaleListContent(List items, Locale locale, Function1 callback, byte kind) {
      this.kind = kind;
      this.items = items;
      this.locale = locale;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      Locale locale = this.locale;
      List items = this.items;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // For changed = 2, (changed & 3) is 2 and the first argument is false, so
            // shouldExecute may skip the body. For 0, 1 or 3 it is true and the body runs.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               long color = ColorResources_androidKt.colorResource(R.color.colorPrimaryLight, composer, 0);
               SurfaceWidget.render(modifier, CornerShapes.rounded(10.0F), color, 0L, 0.0F,
                     (Function2) ComposableLambdaKt.rememberComposableLambda(-2016347506, true, new LocaleListContent(items, locale, callback, (byte) 1), composer, 54),
                     composer, 12582918, 120);
            } else {
               // Skipping must still close the current group, so skipToGroupEnd replaces the body
               // rather than doing nothing.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Bitwise | runs all three checks on every composition, so each records its current
               // argument. With || a true first check would skip the rest. items is compared by
               // instance, locale and callback by equality.
               boolean invalid = composer.changedInstance(items) | composer.changed(locale) | composer.changed(callback);
               Object remembered = composer.rememberedValue();
               // Empty is what rememberedValue returns before anything was stored, so the first
               // composition always builds the callback. Later compositions reuse it until a key
               // changes.
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  remembered = new SettingsListCallback(items, locale, callback, (byte) 16);
                  composer.updateRememberedValue(remembered);
               }
               // All layout parameters are left null, so only the remembered callback supplies the
               // list content.
               LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) remembered, composer, 0, 511);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
