/*
 * Binds a view and a listener to the AutofillId that is looked up for that view at construction.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillFieldHolder implements h10 {
   public final AutofillId autofillId;
   public final m10 listener;
   public final vb view;

   public AutofillFieldHolder(vb view, m10 listener) {
      this.view = view;
      this.listener = listener;
      i4.j(view);
      uz5 result = ob2.g(view);
      AutofillId id = null;
      if (result != null) {
         id = (AutofillId)result.b;
      }

      // A missing id fails construction instead of leaving autofillId null, whether the lookup
      // result was null or its b field was null.
      if (id != null) {
         this.autofillId = id;
      } else {
         throw ComponentInfo.requiredValueError("Required value was null.");
      }
   }
}
