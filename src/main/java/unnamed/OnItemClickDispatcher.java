/*
 * One item-click listener that serves three targets, chosen by kind and cast from the shared
 * target field. Kind 0 forwards a click from a menu popup's list and dismisses the popup. Kind 1
 * fills a dropdown field with the text of the chosen item. It then passes the click to the field's
 * own listener, substituting a view, position and id when the click carries no usable position,
 * and dismisses the popup. Every other kind passes the position to a SearchView method.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class OnItemClickDispatcher implements AdapterView.OnItemClickListener {
   public final byte kind;
   public final Object target;

    public OnItemClickDispatcher(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         MenuPopup popup = (MenuPopup)target;
         AdapterView list = popup.list;
         // The selection moves first. performItemClick is called only when the list has a listener
         // set, and it uses the adapter's id for that position.
         list.setSelection(position);
         if (list.getOnItemClickListener() != null) {
            list.performItemClick(view, position, popup.adapter.getItemId(position));
         }

         popup.dismiss();
         return;
      }
      case 1: {
         DropdownField field = (DropdownField)target;
         DropdownController controller = field.popup;
         // A negative position means there is no adapter item. The popup list's selected item is
         // then used while the popup is showing, and null otherwise.
         field.setText(DropdownField.itemText(field,
               position < 0 ? !controller.popupWindow.isShowing() ? null : controller.listView.getSelectedItem()
                     : field.getAdapter().getItem(position)), false);
         AdapterView.OnItemClickListener listener = field.getOnItemClickListener();
         if (listener != null) {
            // When the view or position is missing, substitutes are read from the popup list while
            // it is showing; when it is hidden they become null, -1 and Long.MIN_VALUE.
            if (view == null || position < 0) {
               if (!controller.popupWindow.isShowing()) {
                  view = null;
               } else {
                  view = controller.listView.getSelectedView();
               }

               position = !controller.popupWindow.isShowing() ? -1 : controller.listView.getSelectedItemPosition();
               if (!controller.popupWindow.isShowing()) {
                  id = Long.MIN_VALUE;
               } else {
                  id = controller.listView.getSelectedItemId();
               }
            }

            // The listener receives the popup's list view as its parent, not the AdapterView that
            // reported the click.
            listener.onItemClick(controller.listView, view, position, id);
         }

         // The popup is dismissed only after the listener has run.
         controller.dismiss();
         return;
      }
      default:
         ((SearchView)target).n(position);
         return;
      }
   }
}
