/*
 * A draw view whose display-list dispatch and draw dispatch have empty bodies, so nothing the base
 * class does for either call happens here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class ClearlessDrawView extends AbstractDrawView {
    public ClearlessDrawView(Context context) {
      super(context);
   }

   @Override
   public final void dispatchGetDisplayList() {
   }

   @Override
   public final void dispatchDraw(Canvas canvas) {
   }
}
