/*
 * Text-change callback for input dialogs: it validates the text, then shows or clears an error and
 * enables or disables the positive button to match. Mode 0 checks a workspace name, and only while
 * the input field's first filter reports OK. Any other mode checks only that the trimmed text is
 * non-empty and at most 120 characters. The constructor's dialog supplies the filtered input field
 * and the error layout in most branches, while the dialog passed to invoke has its positive button
 * toggled.
 */
package unnamed;

import android.text.InputFilter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.calvadex.circuitsimulator.R;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class WorkspaceNameValidator implements Function2<Object, Object, Object> {
   public final byte mode;
   public final MaterialDialog editText;

   public WorkspaceNameValidator(MaterialDialog dialog, byte mode) {
      this.mode = mode;
      this.editText = dialog;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      InputCheckResult result = InputCheckResult.OK;
      MaterialDialog target = this.editText;
      MaterialDialog dialog = (MaterialDialog)first;
      CharSequence text = (CharSequence)second;
      switch(this.mode) {
      case 0:
         // These calls force a NullPointerException on a null argument before any other work.
         dialog.getClass();
         text.getClass();
         InputFilter[] filters = DialogInputExtKt.getInputField(target).getFilters();
         Object filter = ArraysKt.first(filters);
         filter.getClass();
         // When the filter already flags the text, the name check, the error text and the button
         // are all left untouched.
         if (((ValidatingFilter)filter).result == InputCheckResult.OK) {
            // Validation runs on the trimmed text, so "  abc  " counts as 3 characters.
            String name = StringsKt.trim((CharSequence) text.toString()).toString();
            if (name.length() == 0) {
               result = InputCheckResult.EMPTY;
            } else {
               int length = name.length();
               // Length must be 3 to 30; "ab" or a 31-character name gives SIZE.
               if (length >= 3 && length < 31) {
                  for (int i = 0; i < name.length(); i++) {
                     // Any character outside ASCII letters, digits and space gives CHARACTER, such
                     // as the underscore in "my_ws". The loop stops at the first such character.
                     if (!StringsKt.contains("abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", name.charAt(i), false)) {
                        result = InputCheckResult.CHARACTER;
                        break;
                     }
                  }
               } else {
                  result = InputCheckResult.SIZE;
               }
            }

            switch(result) {
            case OK:
               DialogInputExtKt.getInputLayout(target).setError(null);
               DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, true);
               break;
            default:
               // EMPTY, SIZE and CHARACTER all show the same invalid-name message and disable the
               // button.
               DialogInputExtKt.getInputLayout(target).setError(target.getContext().getString(R.string.user_workspace_invalid_name_msg));
               DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, false);
            }
         }
         break;
      default:
         dialog.getClass();
         text.getClass();
         String value = text.toString();
         // Whitespace-only text trims to length 0 and counts as EMPTY. More than 120 characters
         // after trimming, such as 121, gives SIZE.
         if (StringsKt.trim((CharSequence) value).toString().length() < 1) {
            result = InputCheckResult.EMPTY;
         } else if (StringsKt.trim((CharSequence) value).toString().length() > 120) {
            result = InputCheckResult.SIZE;
         }

         // ordinal 1 disables the button without an error, ordinal 2 reports an over-long input
         int ordinal = result.ordinal();
         if (ordinal != 1) {
            if (ordinal != 2) {
               DialogInputExtKt.getInputLayout(target).setError(null);
               DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, true);
            } else {
               // The too-long message is filled in with the 120 limit.
               DialogInputExtKt.getInputLayout(dialog).setError(dialog.getContext().getString(R.string.dialog_input_too_long, new Object[]{120}));
               DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, false);
            }
         } else {
            DialogInputExtKt.getInputLayout(target).setError(null);
            DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, false);
         }
      }

      return Unit.INSTANCE;
   }
}
