/*
 * Shared drawable state that holds tints, tint mode, alpha, scale, corner radius, stroke width,
 * padding, paint style and shape data. newDrawable builds a ShapeStateDrawable around this state
 * with both path flags marked dirty. The copy constructor first resets every field to the same
 * defaults as the model constructor, then overwrites each one from the source. Only padding is
 * duplicated into a new Rect; the ColorStateLists, shape model and delegate are shared references.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeConstantState extends Drawable.ConstantState {
   public ColorStateList backgroundTint;
   public PorterDuff.Mode tintMode;
   public ColorStateList strokeTint;
   public ColorStateList rippleTint;
   public int alpha;
   public float scaleX;
   public float scaleY;
   public float cornerRadius;
   public float strokeWidth;
   public Rect padding;
   public byte gravity;
   public ColorStateList iconTint;
   public Paint.Style drawStyle;
   public int shape;
   public int shapeFlags;
   public ShapeModel shapeState;
   /**
    * Set to null by the model constructor and copied from the source by the copy constructor.
    */
   public OverlayProvider shapeDelegate;
   public float density;

   /**
    * Defaults are: tint mode SRC_IN, alpha 255, scale 1 on both axes, style FILL_AND_STROKE, and
    * zero radius, stroke, gravity and shape flags. density is not assigned, so it keeps Java's
    * default of 0.
    */
   public ShapeConstantState(ShapeModel shapeModel) {
      super();
      this.backgroundTint = null;
      this.strokeTint = null;
      this.iconTint = null;
      this.rippleTint = null;
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.padding = null;
      this.scaleX = 1.0f;
      this.scaleY = 1.0f;
      this.alpha = 0xFF;
      this.cornerRadius = 0.0f;
      this.strokeWidth = 0.0f;
      this.gravity = 0;
      this.shape = 0;
      this.shapeFlags = 0;
      this.drawStyle = Paint.Style.FILL_AND_STROKE;
      this.shapeState = shapeModel;
      this.shapeDelegate = null;
   }

   /**
    * A null padding in the source stays null. A non-null padding gets its own Rect copy, so
    * changing one state's padding leaves the other unchanged.
    */
   public ShapeConstantState(ShapeConstantState other) {
      super();
      this.backgroundTint = null;
      this.strokeTint = null;
      this.iconTint = null;
      this.rippleTint = null;
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.padding = null;
      this.scaleX = 1.0f;
      this.scaleY = 1.0f;
      this.alpha = 0xFF;
      this.cornerRadius = 0.0f;
      this.strokeWidth = 0.0f;
      this.gravity = 0;
      this.shape = 0;
      this.shapeFlags = 0;
      this.drawStyle = Paint.Style.FILL_AND_STROKE;
      this.shapeState = other.shapeState;
      this.shapeDelegate = other.shapeDelegate;
      this.density = other.density;
      this.backgroundTint = other.backgroundTint;
      this.strokeTint = other.strokeTint;
      this.tintMode = other.tintMode;
      this.rippleTint = other.rippleTint;
      this.alpha = other.alpha;
      this.scaleX = other.scaleX;
      this.shapeFlags = other.shapeFlags;
      this.gravity = other.gravity;
      this.scaleY = other.scaleY;
      this.cornerRadius = other.cornerRadius;
      this.strokeWidth = other.strokeWidth;
      this.shape = other.shape;
      this.iconTint = other.iconTint;
      this.drawStyle = other.drawStyle;
      if(other.padding != null) {
         this.padding = new Rect(other.padding);
      }
   }

   @Override
   public final int getChangingConfigurations() {
      // Reports no configuration changes that this state depends on.
      return 0;
   }

   @Override
   public Drawable newDrawable() {
      // Both path flags are set before the drawable is returned, so the new drawable starts with
      // its fill and stroke paths marked for rebuilding.
      ShapeStateDrawable drawable = new ShapeStateDrawable(this);
      drawable.pathDirty = true;
      drawable.strokePathDirty = true;
      return drawable;
   }
}
