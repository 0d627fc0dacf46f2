/*
 * Turns single taps on RecyclerView rows into a callback carrying the tapped row's adapter
 * position. Each intercepted event over a row goes to a gesture detector that reports back to this
 * object. When the detector recognizes a tap-up, the event is claimed and the row's position is
 * looked up.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Reports a tap on a list row to the callback with the row's adapter position. */
public final class RecyclerItemTouchListener extends GestureDetector.SimpleOnGestureListener implements RecyclerView.OnItemTouchListener {
    public final ItemClickCallback callback;
    public final GestureDetector detector;

    public RecyclerItemTouchListener(Context context, ItemClickCallback callback) {
        this.callback = callback;
        this.detector = new GestureDetector(context, this);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes the detector's onTouchEvent return true for the up event that
        // completes a tap, which is what onInterceptTouchEvent tests.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recycler, MotionEvent e) {
        View child = recycler.findChildViewUnder(e.getX(), e.getY());
        // Events that are not over any row never reach the detector.
        if (child != null && detector.onTouchEvent(e)) {
            int position = recycler.getChildAdapterPosition(child);
            // A row with no current adapter position, such as one being removed, is not reported,
            // but the tap is still claimed.
            if (position != RecyclerView.NO_POSITION) {
                callback.onItemClick(position);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recycler, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
