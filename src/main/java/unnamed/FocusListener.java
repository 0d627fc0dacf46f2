/*
 * Focus listener whose kind byte selects how target is cast. With kind 0 it calls EditController.s
 * with the result of t and ignores hasFocus. Any other kind stores hasFocus in FieldController.l
 * and calls p.
 */
package unnamed;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
   public final byte kind;
   public final FocusTarget target;

   public FocusListener(FocusTarget target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      byte kind = this.kind;
      FocusTarget target = this.target;
      switch (kind) {
      case 0: {
         EditController editController = (EditController) target;
         editController.s(editController.t());
         return;
      }
      default: {
         FieldController fieldController = (FieldController) target;
         fieldController.l = hasFocus;
         fieldController.p();
         // When focus is lost it also calls s(false) and clears m, so m is reset only on losing
         // focus. A target of the wrong class for its kind throws ClassCastException.
         if (!hasFocus) {
            fieldController.s(false);
            fieldController.m = false;
         }
         return;
      }
      }
   }
}
