package unnamed;

import com.calvadex.circuitsimulator.R;

public final class SignInContent implements cl2 {
   public final pk4 actionState;
   public final pk4 titleState;
   public final pk4 iconState;
   public final cp6 loadingState;
   public final ej5 viewModel;
   public final pk4 subtitleState;
   public final pk4 colorState;
   public final pk4 messageState;

   /**
    * unusedState is accepted but never stored.
    */
   public SignInContent(pk4 titleState, pk4 iconState, cp6 loadingState, ej5 viewModel, pk4 subtitleState, pk4 colorState, pk4 messageState, pk4 unusedState, pk4 actionState) {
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
   public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
      f05 padding = (f05)paddingArg;
      en2 composer = (en2)composerArg;
      int changed = (Integer)changedArg;
      // If the caller left the padding bits (mask 6) unset, record 4 when padding changed and 2
      // when it did not.
      if ((changed & 6) == 0) {
         changed |= composer.f(padding) ? 4 : 2;
      }

      // skip recomposition when nothing relevant changed
      if (composer.N(changed & 1, (changed & 19) != 18)) {
         // The background uses R.color.colorPrimaryDark.
         qf4 modifier = f63.E(cw5.g(k28.r(nf4.a, padding).d(wh6.c), fh0.g(R.color.colorPrimaryDark, composer), a21.c), f63.C(composer), true);
         es0 measurePolicy = ds0.a(i04.c, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         n55 locals = composer.l();
         qf4 materialized = j09.t(composer, modifier);
         rv0.k.getClass();
         // Starts the layout node: a new one is created when inserting (composer.S), otherwise the
         // existing node is reused.
         composer.Z();
         if (composer.S) {
            composer.k(is3.p0);
         } else {
            composer.j0();
         }

         // Measure policy, locals, key hash and modifier are applied to the node before any
         // children are emitted.
         ke7.E(y34.E, composer, measurePolicy);
         ke7.E(y34.s, composer, locals);
         Integer boxedKeyHash = keyHash;
         ke7.E(y34.F, composer, boxedKeyHash);
         ke7.D(composer);
         ke7.E(y34.f, composer, materialized);
         String title = (String)this.titleState.getValue();
         InputCheckResult titleCheck = (InputCheckResult)this.iconState.getValue();
         boolean loading = (Boolean)this.loadingState.getValue();
         boolean viewModelChanged = composer.h(this.viewModel);
         Object callback = composer.K();
         // The callback is remembered and rebuilt only when viewModel changed or nothing is stored
         // yet.
         if (viewModelChanged || callback == wv0.a) {
            callback = new xi5(this.viewModel, (byte)0);
            composer.g0(callback);
         }

         ComposeUtils.CircuitNameValidationField(title, titleCheck, loading, (pk2)callback, composer, 0);
         String subtitle = (String)this.subtitleState.getValue();
         InputCheckResult subtitleCheck = (InputCheckResult)this.colorState.getValue();
         loading = (Boolean)this.loadingState.getValue();
         viewModelChanged = composer.h(this.viewModel);
         callback = composer.K();
         if (viewModelChanged || callback == wv0.a) {
            callback = new xi5(this.viewModel, (byte)1);
            composer.g0(callback);
         }

         ComposeUtils.CircuitCharacterLimitField(subtitle, subtitleCheck, loading, (pk2)callback, composer, 0);
         String message = (String)this.messageState.getValue();
         mk2 action;
         // The action exists only while loading, otherwise a21.c gets null. Each branch opens its
         // own group key, so remembered state never crosses branches.
         if ((Boolean)this.loadingState.getValue()) {
            composer.W(216172384);
            Object remembered = composer.K();
            if (remembered == wv0.a) {
               remembered = new ug(this.actionState, (byte)19);
               composer.g0(remembered);
            }

            action = (mk2)remembered;
            composer.p(false);
         } else {
            composer.W(216213086);
            composer.p(false);
            action = null;
         }

         a21.c(message, action, composer, 0, 0);
         composer.W(216410371);
         composer.p(false);
         // Closes the node started at Z().
         composer.p(true);
      } else {
         // Nothing relevant changed, so the previous output is kept.
         composer.Q();
      }

      return if7.a;
   }
}
