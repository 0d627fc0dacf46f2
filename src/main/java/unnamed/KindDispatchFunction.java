package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

/**
 * One Callback serves two actions. Kind 0 confirms the export, and any other kind refreshes
 * circuits. Both return Unit.
 */
public final class KindDispatchFunction implements Callback {
   public final byte $kind;
   public final WorkspaceFragment owner;

   public KindDispatchFunction(WorkspaceFragment owner, byte kind) {
      this.$kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;

      switch (this.$kind) {
         case 0:
            WorkspaceFragment.confirmExport(this.owner, (MaterialDialog)p1);
            return unit;

         default:
            WorkspaceFragment.refreshCircuits(this.owner, (MaterialDialog)p1);
            return unit;
      }
   }
}
