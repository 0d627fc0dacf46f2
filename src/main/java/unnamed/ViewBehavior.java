/*
 * Base behavior for child views in a CoordinatorLayout, with do-nothing defaults that subclasses
 * override as needed. Every boolean hook returns false, so no touch, nested scroll, fling or
 * dependency is claimed. Saved state is empty, and only the pre-scroll hook changes anything.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewBehavior {
   public void attachLayoutParams(CoordinatorLayout.LayoutParams layoutParams) {
   }

   public void resetBehavior() {
   }

   /**
    * Returns the empty saved state, so there is nothing for restoreState to read back.
    */
   public Parcelable saveState(View child) {
      return View.BaseSavedState.EMPTY_STATE;
   }

   public void restoreState(View child, Parcelable state) {
   }

   public boolean onStartNestedScrollRanged(CoordinatorLayout parent, View child, int behaviorOffset, int viewsTillPrimary, int viewsToInflate) {
      return false;
   }

   public boolean startNestedScroll(CoordinatorLayout parent, View child, int axes) {
      return false;
   }

   public void nestedScrollAccepted(View child, View directTargetChild, int axes, int[] offsets, int pageHeight) {
   }

   public void stopNestedScroll(View child, View target, int pageHeight) {
   }

   public boolean requestRectangleOnScreen(View child, Rect rectangle) {
      return false;
   }

   /**
    * Unlike the other defaults, this marks the whole dx and dy as consumed by adding them to slots
    * 0 and 1. The array must have at least two entries.
    */
   public void preScrollConsumed(CoordinatorLayout parent, View child, int target, int dx, int dy, int[] consumed) {
      consumed[0] += dx;
      consumed[1] += dy;
   }

   public boolean onNestedPreFling(View child, int velocityX, int velocityY) {
      return false;
   }

   public boolean blocksInteractions(View child) {
      return false;
   }

   public boolean computeInsetRect(CoordinatorLayout parent, View child, Rect insetRect) {
      return false;
   }

   public boolean layoutDependsOn(View parent, View child) {
      return false;
   }

   public boolean interceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
      return false;
   }

   public boolean onTouchEvent(View child, MotionEvent event) {
      return false;
   }

   public boolean dependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
      return false;
   }
}
