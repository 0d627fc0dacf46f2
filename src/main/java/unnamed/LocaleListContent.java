package unnamed;

import com.calvadex.circuitsimulator.R;

import java.util.List;
import java.util.Locale;

/**
 * Same layout as the settings dialog. Kind 0 wraps kind 1 in a surface with 10 dp corners; other
 * kinds emit the list.
 */
public final class LocaleListContent implements BiInvocable {
   public final byte kind;
   public final List items;
   public final Locale locale;
   public final Action2 callback;

   public LocaleListContent(List items, Locale locale, Action2 callback, byte kind) {
      this.kind = kind;
      this.items = items;
      this.locale = locale;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.a;
      Action2 callback = this.callback;
      Locale locale = this.locale;
      List items = this.items;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               EmitTarget modifier = EmitTargets.k(EmitTargets.a);
               long color = Solver.g(R.color.colorPrimaryLight, composer);
               SurfaceKt.a(modifier, RoundedCornerShapes.a(10.0F), color, 0L, 0.0F,
                     ComposableLambdaKt.A(-2016347506, new LocaleListContent(items, locale, callback, (byte) 1), composer),
                     composer, 12582918, 120);
            } else {
               composer.Q();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               // All three checks run because | does not short-circuit. Unlike the settings
               // dialog, which compares the theme's ordinal, this one compares the locale as an
               // object.
               boolean invalid = composer.h(items) | composer.f(locale) | composer.f(callback);
               Object remembered = composer.K();
               // The dispatcher is rebuilt only on a reported change or when nothing has been
               // stored yet.
               if (invalid || remembered == ComposerKt.a) {
                  remembered = new LambdaDispatcher2(items, locale, callback, (byte) 16);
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
