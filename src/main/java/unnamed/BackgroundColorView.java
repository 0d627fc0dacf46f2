/*
 * Tracks the background color of a parent ViewGroup on behalf of a ViewOverlayHelper and reacts
 * when a configuration change alters that color. On each configuration change it reads the
 * parent's background, compares it with the helper's stored backgroundColor, and on a difference
 * stores the new value and walks the helper's listener entries.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

public final class BackgroundColorView extends View {

  public final ViewOverlayHelper owner;
  public final ViewGroup parentGroup;

  public BackgroundColorView(
      ViewOverlayHelper owner, Context context, ViewGroup parentViewGroup) {
    super(context);

    this.owner = owner;
    this.parentGroup = parentViewGroup;
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    // Refresh the cached background color of the parent group.
    final var owner = ((BackgroundColorView) this).owner;
    final var listeners = owner.listeners;
    // Only a ColorDrawable background yields a real color, and any other drawable or a null
    // background counts as Color.TRANSPARENT, so a gradient background compares equal to no
    // background.
    final int backgroundColor = parentGroup.getBackground() instanceof ColorDrawable colorDrawable ? colorDrawable.getColor() : Color.TRANSPARENT;
    if (owner.backgroundColor != backgroundColor) {
      owner.backgroundColor = backgroundColor;
      // Both loops run from the last index down to 0, and the first child found in any entry leads
      // to throwing what HashUtil.errorAt returns for that list and index.
      for (int i = listeners.size() - 1; i >= 0; --i) {
        var list_e = ((OverlayEntry) listeners.get(i)).children;
        for (int j = list_e.size() - 1; j >= 0; --j) {
          throw HashUtil.errorAt(list_e, j);
        }
      }
    }
  }
}
