package unnamed;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import java.util.ArrayList;

/**
 * One class serves two composable bodies picked by kind. Kind 0 wraps a kind 1 instance in a
 * surface with 10 dp corners in colorPrimaryLight. Any other kind emits the content.
 */
public final class SettingsDialogContent implements BiInvocable {
   public final byte kind;
   public final ArrayList items;
   public final Theme selected;
   public final Action2 callback;

   public SettingsDialogContent(ArrayList items, Theme selected, Action2 callback, byte kind) {
      this.kind = kind;
      this.items = items;
      this.selected = selected;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.a;
      Action2 callback = this.callback;
      Theme selected = this.selected;
      ArrayList items = this.items;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            int settingsFlag = AppSettingsActivity.Y;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               EmitTarget modifier = EmitTargets.k(EmitTargets.a);
               long color = Solver.g(R.color.colorPrimaryLight, composer);
               SurfaceKt.a(modifier, RoundedCornerShapes.a(10.0F), color, 0L, 0.0F,
                     ComposableLambdaKt.A(2089492342, new SettingsDialogContent(items, selected, callback, (byte) 1), composer),
                     composer, 12582918, 120);
            } else {
               composer.Q();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            int settingsFlag = AppSettingsActivity.Y;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               // Non-short-circuit | makes all three checks run on every pass. The dispatcher is
               // rebuilt only when one of them reports a change or nothing has been stored yet.
               // Otherwise the stored one is reused.
               boolean invalid = composer.h(items) | composer.d(selected.ordinal()) | composer.f(callback);
               Object remembered = composer.K();
               if (invalid || remembered == ComposerKt.a) {
                  remembered = new LambdaDispatcher2(items, selected, callback, (byte) 4);
                  composer.g0(remembered);
               }
               Interaction.f(null, null, null, null, null, null, false, null, (Action2) remembered, composer, 0);
            } else {
               composer.Q();
            }
            return unit;
         }
      }
   }
}
