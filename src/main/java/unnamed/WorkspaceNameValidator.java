package unnamed;

import android.text.InputFilter;

import com.calvadex.circuitsimulator.R;

public final class WorkspaceNameValidator implements BiInvocable {
   public final byte mode;
   public final ButtonDialog editText;

   public WorkspaceNameValidator(ButtonDialog dialog, byte mode) {
      this.mode = mode;
      this.editText = dialog;
   }

   /**
    * Mode 0 validates a workspace name. Any other mode checks only that the trimmed text is 1 to
    * 120 characters long.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      InputCheckResult result = InputCheckResult.OK;
      ButtonDialog target = this.editText;
      ButtonDialog dialog = (ButtonDialog)first;
      CharSequence text = (CharSequence)second;
      switch(this.mode) {
      case 0:
         // The getClass calls throw NullPointerException on null arguments.
         dialog.getClass();
         text.getClass();
         InputFilter[] filters = BitOps.findEditText(target).getFilters();
         Object filter = ArrayHelpers.first(filters);
         filter.getClass();
         // Only runs when the first input filter reports OK; otherwise neither the error nor the
         // button state changes.
         if (((ValidatingFilter)filter).result == InputCheckResult.OK) {
            String name = StringHelpers.trim(text.toString()).toString();
            if (name.length() == 0) {
               result = InputCheckResult.EMPTY;
            } else {
               int length = name.length();
               // The trimmed length must be 3 to 30. For example, "ab" gives SIZE, 30 characters
               // pass and 31 give SIZE.
               if (length >= 3 && length < 31) {
                  for (int i = 0; i < name.length(); i++) {
                     // Only ASCII letters, digits and space are allowed; the first other character
                     // gives CHARACTER.
                     if (!StringHelpers.contains("abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", name.charAt(i))) {
                        result = InputCheckResult.CHARACTER;
                        break;
                     }
                  }
               } else {
                  result = InputCheckResult.SIZE;
               }
            }

            // Every non-OK result shows the same message and disables the positive button.
            switch(result) {
            case OK:
               BitOps.findInputLayout(target).setError(null);
               DialogButtons.setPositiveEnabled(dialog, true);
               break;
            default:
               BitOps.findInputLayout(target).setError(target.getContext().getString(R.string.user_workspace_invalid_name_msg));
               DialogButtons.setPositiveEnabled(dialog, false);
            }
         }
         break;
      default:
         dialog.getClass();
         text.getClass();
         String value = text.toString();
         // Text that is empty after trimming gives EMPTY; more than 120 trimmed characters give
         // SIZE.
         if (StringHelpers.trim(value).toString().length() < 1) {
            result = InputCheckResult.EMPTY;
         } else if (StringHelpers.trim(value).toString().length() > 120) {
            result = InputCheckResult.SIZE;
         }

         // ordinal 1 disables the button without an error, ordinal 2 reports an over-long input
         int ordinal = result.ordinal();
         if (ordinal != 1) {
            if (ordinal != 2) {
               BitOps.findInputLayout(target).setError(null);
               DialogButtons.setPositiveEnabled(dialog, true);
            } else {
               BitOps.findInputLayout(dialog).setError(dialog.getContext().getString(R.string.dialog_input_too_long, new Object[]{120}));
               DialogButtons.setPositiveEnabled(dialog, false);
            }
         } else {
            BitOps.findInputLayout(target).setError(null);
            DialogButtons.setPositiveEnabled(dialog, false);
         }
      }

      return UnitValue.INSTANCE;
   }
}
