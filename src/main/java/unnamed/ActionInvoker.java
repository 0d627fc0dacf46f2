/*
 * Calls one of five composable row functions, chosen by the mode byte fixed at construction. The
 * target, flag and context fields are cast to the types that function expects, and the composer
 * argument is passed straight through. Every call returns the shared VoidResult instance.
 */
package unnamed;

import com.calvadex.circuitsimulator.tutorials.storage.json.TutorialItem;

public final class ActionInvoker implements BiInvocable {
   public final byte mode;
   public final Object target;
   public final boolean flag;
   public final Object context;

   @Override
   public Object invoke(Object composer, Object changed) {
      VoidResult result = VoidResult.INSTANCE;
      // Modes 0 to 3 each pick a named row function. Any other value, such as 4, falls through to
      // the tutorial item row. If the mode does not match the runtime types of the stored fields,
      // the casts throw ClassCastException.
      switch (this.mode) {
         case 0:
            ToggleRows.toggleRow(this.flag, (String)this.target, (Action)this.context, (UiComposer)composer, ComposeSupport.changedFlags(1));
            break;
         case 1:
            ((ComposerEmpty)this.target)
               .content(
                  this.flag,
                  (EmitTarget)this.context,
                  (UiComposer)composer,
                  ComposeSupport.changedFlags(385)
               );
            break;
         case 2:
            ListTypeRows.listTypeRow((ListType)this.target, this.flag, (Action)this.context, (UiComposer)composer, ComposeSupport.changedFlags(1));
            break;
         case 3:
            ReportRows.reportRow(
               this.flag, (Reporter)this.target, (ReportTarget)this.context, (UiComposer)composer, ComposeSupport.changedFlags(7)
            );
            break;
         default:
            ComposeSupport.tutorialItemRow(
               (TutorialItem)this.target, this.flag, (Callback)this.context, (UiComposer)composer, ComposeSupport.changedFlags(1)
            );
      }

      return result;
   }

   public ActionInvoker(Object target, boolean flag, Object context, int unused, byte mode) {
      this.mode = mode;
      this.target = target;
      this.flag = flag;
      this.context = context;
   }

   /**
    * Same fields as the other constructor, with target and flag taking swapped positions in the
    * argument list.
    */
   public ActionInvoker(boolean flag, Object target, Object context, int unused, byte mode) {
      this.mode = mode;
      this.flag = flag;
      this.target = target;
      this.context = context;
   }
}
