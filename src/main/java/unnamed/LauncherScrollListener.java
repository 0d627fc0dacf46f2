/*
 * Forwards each RecyclerView scroll callback to LauncherActivity.onItemsScrolled, using the item
 * list and dialog captured at construction, whatever the scroll direction or distance.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import java.util.ArrayList;

public final class LauncherScrollListener extends RecyclerView.OnScrollListener {
   public final ArrayList items;
   public final com.afollestad.materialdialogs.MaterialDialog listener;

   public LauncherScrollListener(ArrayList items, com.afollestad.materialdialogs.MaterialDialog listener) {
      this.items = items;
      this.listener = listener;
   }

   @Override
   public void onScrolled(RecyclerView view, int dx, int dy) {
      LauncherActivity.onItemsScrolled(this.items, this.listener);
   }
}
