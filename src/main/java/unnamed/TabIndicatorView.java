/*
 * Tab strip container that draws and moves a selection indicator for a TabLayout, keeping the
 * position in tabLayout.a and the drawable in tabLayout.L. Layout places the drawable under the
 * selected tab child. animateIndicatorTo moves it with a ValueAnimator driven by an
 * IndicatorAnimationListener. draw sets the drawable's vertical bounds from tabLayout.b0 and
 * paints it before the children. onMeasure equalises child widths when they fit; otherwise it sets
 * tabLayout.W to 0 and calls j(false).
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorView extends LinearLayout {

   public static final int DEFAULT_ALIGN = 0;
   public ValueAnimator animator;
   public final TabLayout tabLayout;

   public TabIndicatorView(TabLayout tabLayout, Context context) {
      super(context);
      this.tabLayout = tabLayout;
      // Without this, the view system can skip draw for this layout, and the drawable would never
      // be painted.
      setWillNotDraw(false);
   }

   public final void animateIndicatorTo(int position, int duration, boolean animate) {
      TabLayout layout = this.tabLayout;
      // Returns early when the target already equals tabLayout.a, so repeated calls do not restart
      // the animation.
      if (layout.a == position) {
         return;
      }

      View currentTitle = this.getChildAt(layout.getSelectedTabPosition());
      View nextTitle = this.getChildAt(position);
      // A position with no child view (out of range) snaps to the currently selected tab instead
      // of animating.
      if (nextTitle == null) {
         this.setIndicatorPosition(layout.getSelectedTabPosition());
      } else {
         layout.a = position;
         IndicatorAnimationListener updateListener = new IndicatorAnimationListener(this, currentTitle, nextTitle);
         // With animate true, a new animator runs from 0 to 1 over duration milliseconds with the
         // listener given both child views. With false, the existing animator keeps its timing and
         // only its listener is replaced; onLayout uses this with duration -1 to retarget
         // mid-animation.
         if (animate) {
            ValueAnimator animator = new ValueAnimator();
            this.animator = animator;
            animator.setInterpolator(layout.j0);
            animator.setDuration((long) duration);
            animator.setFloatValues(new float[]{0.0F, 1.0F});
            animator.addUpdateListener(updateListener);
            animator.start();
         } else {
            this.animator.removeAllUpdateListeners();
            this.animator.addUpdateListener(updateListener);
         }

      }
   }

   @Override
   public final void draw(Canvas canvas) {
      TabLayout l = this.tabLayout;
      // Uses the drawable's current bounds height, and only when that is negative falls back to
      // its intrinsic height.
      int intrinsicHeight = l.L.getBounds().height();
      if (intrinsicHeight < 0) {
         intrinsicHeight = l.L.getIntrinsicHeight();
      }

      int bottom;
      int top = 0;
      // tabLayout.b0 picks the vertical band: 0 bottom, 1 centred, 2 from the top, 3 full height,
      // anything else empty. For example, with view height 48 and band height 4, case 0 gives
      // 44..48 and case 1 gives 22..26.
      switch (l.b0) {
         case 0:
            top = this.getHeight() - intrinsicHeight;
            bottom = this.getHeight();
            break;
         case 1:
            top = (this.getHeight() - intrinsicHeight) / 2;
            bottom = (this.getHeight() + intrinsicHeight) / 2;
            break;
         case 2:
            bottom = intrinsicHeight;
            break;
         case 3:
            bottom = this.getHeight();
            break;
         default:
            bottom = 0;
      }

      // Skipped while the horizontal bounds are empty, for example after updateIndicator sets left
      // and right to -1.
      if (l.L.getBounds().width() > 0) {
         Rect localObject = l.L.getBounds();
         l.L.setBounds(localObject.left, top, localObject.right, bottom);
         l.L.draw(canvas);
      }

      // Painting the drawable before super.draw puts it beneath the tab children.
      super.draw(canvas);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      ValueAnimator running = this.animator;
      // While an animation runs, a relayout retargets it to the selected tab using the new child
      // positions instead of snapping.
      if (running != null && running.isRunning()) {
         this.animateIndicatorTo(this.tabLayout.getSelectedTabPosition(), -1, false);
      } else {
         TabLayout l = this.tabLayout;
         int selectedTabPosition = l.a;
         // A value of -1 in tabLayout.a means no position is recorded yet, so the selected tab
         // position is taken and stored first.
         if (selectedTabPosition == -1) {
            selectedTabPosition = l.getSelectedTabPosition();
            l.a = selectedTabPosition;
         }

         this.setIndicatorPosition(selectedTabPosition);
      }
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // 1073741824 is MeasureSpec.EXACTLY, so widths are adjusted only when the parent fixes this
      // view's width.
      if (View.MeasureSpec.getMode(widthMeasureSpec) == 1073741824) {
         TabLayout l = this.tabLayout;
         if (l.W == 1 || l.c0 == 2) {
            int count = this.getChildCount();
            int childWidthMax = 0;

            for (int index = 0; index < count; ++index) {
               View child = this.getChildAt(index);
               if (child.getVisibility() == 0) {
                  childWidthMax = Math.max(childWidthMax, child.getMeasuredWidth());
               }
            }

            if (childWidthMax > 0) {
               int gutter = (int) ResultThrower.dpToPx(this.getContext(), 16);
               boolean remeasure = false;
               // The 16dp gutter is counted on both sides. For example, 3 visible children with
               // the widest at 100px fit only if 300 <= measured width - 2 * gutter.
               if (childWidthMax * count <= this.getMeasuredWidth() - (gutter << 1)) {
                  for (int index = 0; index < count; ++index) {
                     LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getChildAt(index).getLayoutParams();
                     // Marks a remeasure only when some child actually changes, so once widths are
                     // equal no second pass happens.
                     if (params.width != childWidthMax || params.weight != 0.0F) {
                        params.width = childWidthMax;
                        params.weight = 0.0F;
                        remeasure = true;
                     }
                  }
               } else {
                  // When equal widths would not fit, the TabLayout is changed through W and
                  // j(false), and a second measure pass is always forced.
                  l.W = 0;
                  l.j(false);
                  remeasure = true;
               }

               if (remeasure) {
                  // Second measure pass so the new layout params take effect within this same
                  // measure.
                  super.onMeasure(widthMeasureSpec, heightMeasureSpec);
               }
            }
         }
      }

   }

   public final void setIndicatorHeight(int height) {
      TabLayout l = this.tabLayout;
      Rect bounds = l.L.getBounds();
      // The new height is carried as the bounds' height, which draw reads to place the band by
      // gravity after the requested layout.
      l.L.setBounds(bounds.left, 0, bounds.right, height);
      this.requestLayout();
   }

   public final void setIndicatorPosition(int position) {
      View child = this.getChildAt(position);
      TabLayout tl = tabLayout;
      Drawable indicator = tl.L;
      // Horizontal bounds come from JavaTimeClock.indicatorBounds for the child. The vertical
      // bounds are kept because draw sets them itself.
      RectF tabBounds = JavaTimeClock.indicatorBounds(tl, child);
      indicator.setBounds((int) tabBounds.left, indicator.getBounds().top, (int) tabBounds.right, indicator.getBounds().bottom);
      tl.a = position;
   }

   public final void updateIndicator(View startTitle, View endTitle, float fraction) {
      TabLayout layout = this.tabLayout;
      // A missing or zero-width start view collapses the bounds to -1,-1 so draw skips the
      // indicator. Otherwise tabLayout.i0.interpolateIndicator is given both views, the fraction
      // and the drawable.
      if (startTitle != null && startTitle.getWidth() > 0) {
         layout.i0.interpolateIndicator(layout, startTitle, endTitle, fraction, layout.L);
      } else {
         Drawable indicator = layout.L;
         indicator.setBounds(-1, indicator.getBounds().top, -1, indicator.getBounds().bottom);
      }
      // Schedules the redraw for the next animation frame, so it works from animator callbacks.
      this.postInvalidateOnAnimation();
   }
}
