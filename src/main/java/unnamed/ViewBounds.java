/*
 * Static helper setting a view's left, top, right and bottom edges in a single call.
 */
package unnamed;

import android.view.View;

public abstract class ViewBounds
{
  public ViewBounds()
  {
    super();
    return;
  }
  
  public static void setBounds(final View view, final int left, final int top, final int right, final int bottom)
  {
    view.setLeftTopRightBottom(left, top, right, bottom);
  }
}
