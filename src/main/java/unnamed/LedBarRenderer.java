/*
 * Draws a ten-segment LED bar chip. Each segment's color comes from a wavelength in the model's
 * colorValues, converted to RGB at construction and again when a color or index attribute changes.
 * Each frame, pipelineDrawEffect sets a segment's alpha from the current through its terminal,
 * tints the led_bar texture with that color, then restores the renderer's color.
 * pipelineDrawOutline draws matching rectangles, and ledTexture stays null until initTextures
 * runs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.calvadex.circuitsimulator.model.circuit.LedBarModel;

import java.util.ArrayList;
import java.util.List;

public final class LedBarRenderer extends ChipComponent {
   /**
    * Holds one color per segment, in terminal order. The draw pass writes each entry's alpha in
    * place, so the stored colors keep the last frame's alpha.
    */
   private List<RgbaColor> ledColors;
   private final float ledHeight = 21.333334F;
   private TextureRegion ledTexture;
   /**
    * Overwritten with the renderer's color for each segment; the color actually restored
    * afterwards is tmpColor.
    */
   private final RgbaColor tempColor = new RgbaColor();

   public LedBarRenderer(LedBarModel model) {
      super(model);
      this.initAllColors();
   }

   // Logarithmic brightness curve, clamped to 0..255 and scaled to 0..1.
   private final float getBrightnessAlpha(double value) {
      // Example: a value equal to maxValue gives level 1, log 0, so 255 and alpha 1. A value of
      // maxValue times e^-2.5 gives 0.5, and anything at or below maxValue times e^-5 clamps to 0.
      float level = (float)(value / ((LedBarModel)this.mModel).maxValue);
      // Zero or negative levels skip the log, which keeps log(0) out; they end at alpha 0.
      if (level > 0.0F) {
         level = ((float)Math.log((double)level) * 0.2F + 1.0F) * 255.0F;
      }

      if (level > 255.0F) {
         level = 255.0F;
      }

      if (level < 0.0F) {
         level = 0.0F;
      }

      return level / 255.0F;
   }

   private final void initAllColors() {
      ArrayList values = ((LedBarModel)this.getModel()).colorValues;
      // collectionSizeOrDefault only presizes the list. Each wavelength maps to integer RGB in
      // 0..255, which is divided by 255, with alpha set to 1.
      ArrayList<RgbaColor> colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));

      for (Number value : (ArrayList<Number>)values) {
         int[] rgb = ParcelWriter.wavelengthToRgb(value.doubleValue());
         colors.add(new RgbaColor((float)rgb[0] / 255.0F, (float)rgb[1] / 255.0F, (float)rgb[2] / 255.0F, 1.0F));
      }

      this.ledColors = new ArrayList<>(colors);
   }

   public boolean canRotate() {
      return false;
   }

   /**
    * The collision box is 192 by 384 while the drawn height is 352, and the bounding center is
    * shifted by 16 from the base value.
    */
   public int getBoundingCenterY() {
      return super.getBoundingCenterY() + 16;
   }

   public int getCollideHeight() {
      return 384;
   }

   public int getCollideWidth() {
      return 192;
   }

   public int getHeight() {
      return 352;
   }

   public String getInfo() {
      this.clearStringBuilder();
      this.stringBuilder.append(this.getChipName());
      return this.stringBuilder.toString();
   }

   public int getLabelX(int width) {
      // The label is centered horizontally on the model center and placed 192 from it, which is
      // half the collision height.
      return (int)this.getModelCenter().x - width / 2;
   }

   public int getLabelY(int height) {
      return (int)this.getModelCenter().y - 192;
   }

   public int getWidth() {
      return 192;
   }

   public void initTextures(TextureContext context) {
      super.initTextures(context);
      this.ledTexture = context.getRegion("led_bar");
   }

   /**
    * The base handling runs first. A ColorAttribute then rebuilds every color, while an
    * IndexAttribute replaces a single one.
    */
   public void onAttributeChanged(ModelAttribute attribute) {
      super.onAttributeChanged(attribute);
      if (attribute instanceof ColorAttribute) {
         this.initAllColors();
      } else if (attribute instanceof IndexAttribute) {
         ArrayList values = ((LedBarModel)this.getModel()).colorValues;
         // The attribute index is 1-based: index 3 replaces ledColors entry 2 using colorValues
         // entry 2, and index 0 would give -1 and throw.
         int index = ((IndexAttribute)attribute).index - 1;
         int[] rgb = ParcelWriter.wavelengthToRgb(((Number)values.get(index)).doubleValue());
         List<RgbaColor> ledColors = this.ledColors;
         if (ledColors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ledColors");
            throw null;
         }

         ledColors.set(index, new RgbaColor((float)rgb[0] / 255.0F, (float)rgb[1] / 255.0F, (float)rgb[2] / 255.0F, 1.0F));
      }

   }

   public void pipelineDrawEffect(CanvasRenderer context) {
      // Ten LEDs, each driven by every second terminal.
      for (int i = 0; i < 10; i++) {
         CanvasRenderer renderer = (CanvasRenderer)context;
         RgbaColor color = renderer.color;
         // The renderer's color is saved in tmpColor before tinting and set back at the end of
         // each pass, so the next segment starts from the original color.
         this.tmpColor.assign(color);
         List<RgbaColor> ledColors = this.ledColors;
         if (ledColors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ledColors");
            throw null;
         }

         RgbaColor ledColor = ledColors.get(i);
         Terminal[] terminals = ((LedBarModel)this.getModel()).terminals;
         int pin = i << 1;
         // Pins 0, 2, ..., 18 drive the segments, so the model needs at least 19 terminals. The
         // clamp keeps an unlit segment at alpha 0.1 and caps the alpha at 1.
         ledColor.alpha = MathUtils.clamp(this.getBrightnessAlpha(Math.abs(terminals[pin].current)), 0.1F, 1.0F);
         this.tempColor.assign(color);
         List<RgbaColor> currentColors = this.ledColors;
         if (currentColors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ledColors");
            throw null;
         }

         renderer.setColor(currentColors.get(i));
         Point position = ((LedBarModel)this.getModel()).terminals[pin].position;
         TextureRegion ledTexture = this.ledTexture;
         if (ledTexture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ledTexture");
            throw null;
         }

         float x = this.getModelCenter().x - 32.0F;
         float y = position.y;
         float halfHeight = this.ledHeight / 2.0F;
         // The quad is 64 wide and ledHeight tall. It starts at center x minus 32 and at terminal
         // y minus half the height, so it is centered on the terminal; the model's rotation is
         // passed last.
         renderer.draw(ledTexture, x, y - halfHeight, 32.0F, halfHeight, 64.0F, this.ledHeight, 1.0F, 1.0F, ((LedBarModel)this.mModel).rotation);
         renderer.setColor(this.tmpColor);
      }
   }

   public void pipelineDrawOutline(Painter painter) {
      super.pipelineDrawOutline(painter);
      // Each rectangle spans center x ± 32 and terminal y ± half the LED height, the same area the
      // effect pass fills.
      for (int i = 0; i < 10; i++) {
         Point position = ((LedBarModel)this.getModel()).terminals[i << 1].position;
         painter.drawLine(this.getModelCenter().x - 32.0F, position.y + this.ledHeight / 2.0F, this.getModelCenter().x + 32.0F, position.y + this.ledHeight / 2.0F);
         painter.drawLine(this.getModelCenter().x - 32.0F, position.y - this.ledHeight / 2.0F, this.getModelCenter().x + 32.0F, position.y - this.ledHeight / 2.0F);
         painter.drawLine(this.getModelCenter().x - 32.0F, position.y + this.ledHeight / 2.0F, this.getModelCenter().x - 32.0F, position.y - this.ledHeight / 2.0F);
         painter.drawLine(this.getModelCenter().x + 32.0F, position.y + this.ledHeight / 2.0F, this.getModelCenter().x + 32.0F, position.y - this.ledHeight / 2.0F);
      }
   }
}
