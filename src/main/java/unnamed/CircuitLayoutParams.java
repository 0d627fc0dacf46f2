/*
 * RecyclerView layout params that add an index and an offset for each child view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public final class CircuitLayoutParams extends RecyclerView.LayoutParams {
   public int index;
   public int offset;

   public CircuitLayoutParams(int width, int height) {
      super(width, height);
      // Only this constructor starts index at -1; the other constructors leave index and offset at
      // Java's default of 0.
      this.index = -1;
      this.offset = 0;
   }

   public CircuitLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public CircuitLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public CircuitLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }
}
