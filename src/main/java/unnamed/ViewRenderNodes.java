/*
 * Static one-line adapters that forward to android.graphics.RenderNode property setters and read
 * raw screen coordinates from a MotionEvent by pointer index. Each setter passes its value
 * straight through with no checks. RenderNode and the indexed getRawX and getRawY both need API
 * level 29.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.MotionEvent;

public abstract class ViewRenderNodes {
   /**
    * Pointer index 1 exists only when the event carries at least two pointers.
    */
   public static float secondaryRawX(MotionEvent event) {
      return event.getRawX(1);
   }

   public static void applyCameraDistance(RenderNode node, float distance) {
      node.setCameraDistance(distance);
   }

   public static void applyPivotX(RenderNode node, float pivotX) {
      node.setPivotX(pivotX);
   }

   public static void applyPivotY(RenderNode node, float pivotY) {
      node.setPivotY(pivotY);
   }

   public static float primaryRawY(MotionEvent event) {
      return event.getRawY(0);
   }

   /**
    * Declares that the node's drawing may overlap itself, so alpha is applied to the node as a
    * whole.
    */
   public static void enableOverlappingRendering(RenderNode node) {
      node.setHasOverlappingRendering(true);
   }

   public static void applyAlpha(RenderNode node, float alpha) {
      node.setAlpha(alpha);
   }

   public static void applyOutline(RenderNode node, Outline outline) {
      node.setOutline(outline);
   }

   /**
    * Forces the node onto an offscreen layer, with the given paint applied when that layer is
    * composited.
    */
   public static void enableCompositingLayer(RenderNode node, Paint paint) {
      node.setUseCompositingLayer(true, paint);
   }

   public static void applyClipToBounds(RenderNode node, boolean clip) {
      node.setClipToBounds(clip);
   }

   public static float secondaryRawY(MotionEvent event) {
      return event.getRawY(1);
   }

   public static void disableOverlappingRendering(RenderNode node) {
      node.setHasOverlappingRendering(false);
   }

   public static void applyScaleX(RenderNode node, float scaleX) {
      node.setScaleX(scaleX);
   }

   /**
    * Turns the forced layer off; the paint argument is still passed through.
    */
   public static void disableCompositingLayer(RenderNode node, Paint paint) {
      node.setUseCompositingLayer(false, paint);
   }

   public static void applyClipToOutline(RenderNode node, boolean clip) {
      node.setClipToOutline(clip);
   }

   public static float primaryRawX(MotionEvent event) {
      return event.getRawX(0);
   }

   public static void applyRotationX(RenderNode node, float rotationX) {
      node.setRotationX(rotationX);
   }
}
