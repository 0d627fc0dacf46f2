/*
 * Draws a fourteen-segment LED chip whose segment brightness follows the current through the
 * matching model terminal. The constructor fixes 14 segment centres around the model centre, a
 * rotation per segment and an RGBA colour derived from the model's wavelength. initTextures must
 * run before pipelineDrawEffect, which throws an uninitialised-property exception for any texture
 * still unset. pipelineDrawEffect picks a texture and size per segment index, and renderSegment
 * sets the colour alpha from the current, draws, and restores the renderer colour.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.FourteenSegmentModel;

import java.util.ArrayList;
import java.util.List;

public final class FourteenSegmentLed extends ChipComponent {
  /**
   * Holds the renderer's colour while a segment is drawn so it can be put back afterwards; one
   * instance is reused for every segment.
   */
  private final RgbaColor tempColor = new RgbaColor();
  /**
   * These five regions stay null until initTextures assigns them.
   */
  private TextureRegion digitalNumberTexture;
  private TextureRegion digitalNumberAngle1Texture;
  private TextureRegion digitalNumberAngle2Texture;
  private TextureRegion digitalNumberMediumTexture;
  private TextureRegion digitalNumberSmallTexture;
  /**
   * RGB comes from the model's wavelength; the alpha is overwritten for each segment in
   * renderSegment.
   */
  private RgbaColor ledColor;
  /**
   * Entry i is the centre of segment i, and segment i is lit by the current of terminal i.
   */
  private List<? extends Point> segmentsPosition;
  /**
   * Rotation in degrees per segment; only segments 0 and 3 are turned, the rest rely on their
   * texture's own shape.
   */
  private List<Float> segmentsRotation;

  public FourteenSegmentLed(FourteenSegmentModel model) {
    super(model);
    model.getClass();
    // Segment centres, relative to the model centre
    Point[] positions = new Point[14];
    // Segments 0 and 3 are the top and bottom bars, each 84 from the middle row at y+32 (116-32
    // and 32-(-52)); 1,2 and 4,5 are the right and left uprights at x±42; 6,7 are the middle
    // halves; 8–10 sit in the upper half and 11–13 in the lower half.
    positions[0] = this.getModelCenter().copy();
    positions[0].translate(0.0F, 116.0F);
    positions[1] = this.getModelCenter().copy();
    positions[1].translate(42.0F, 74.0F);
    positions[2] = this.getModelCenter().copy();
    positions[2].translate(42.0F, -10.0F);
    positions[3] = this.getModelCenter().copy();
    positions[3].translate(0.0F, -52.0F);
    positions[4] = this.getModelCenter().copy();
    positions[4].translate(-42.0F, -10.0F);
    positions[5] = this.getModelCenter().copy();
    positions[5].translate(-42.0F, 74.0F);
    positions[6] = this.getModelCenter().copy();
    positions[6].translate(-21.0F, 32.0F);
    positions[7] = this.getModelCenter().copy();
    positions[7].translate(21.0F, 32.0F);
    positions[8] = this.getModelCenter().copy();
    positions[8].translate(-20.5F, 74.5F);
    positions[9] = this.getModelCenter().copy();
    positions[9].translate(0.0F, 69.0F);
    positions[10] = this.getModelCenter().copy();
    positions[10].translate(20.5F, 74.5F);
    positions[11] = this.getModelCenter().copy();
    positions[11].translate(20.5F, -10.5F);
    positions[12] = this.getModelCenter().copy();
    positions[12].translate(0.0F, -5.0F);
    positions[13] = this.getModelCenter().copy();
    positions[13].translate(-20.5F, -10.5F);
    this.segmentsPosition = CollectionsKt.listOf(positions);
    Float none = 0.0F;
    Float quarterTurn = 90.0F;
    this.segmentsRotation = CollectionsKt.listOf(new Float[]{quarterTurn, none, none, quarterTurn, none, none, none, none, none, none, none, none, none, none});
    // Each 0–255 component is scaled by 1/255, e.g. 255 becomes 1.0, and the colour starts fully
    // opaque.
    int[] rgb = ParcelWriter.wavelengthToRgb(model.color);
    this.ledColor = new RgbaColor((float)rgb[0] / 255.0F, (float)rgb[1] / 255.0F, (float)rgb[2] / 255.0F, 1.0F);
  }

  /**
   * With r = current / ratedCurrent, a positive r gives (0.2·ln r + 1)·255, clamped to 0–255, then
   * divided by 255. Example: r = 0.1 gives ln 0.1 ≈ -2.303, so 0.2·-2.303 + 1 ≈ 0.54; r ≥ 1 clamps
   * to 1.0; r ≤ e^-5 ≈ 0.0067 clamps to 0; r = 0 skips the log and returns 0.
   */
  private final float getBrightnessAlpha(double current) {
    float value = (float)(current / ((FourteenSegmentModel)this.mModel).ratedCurrent);
    if (value > 0.0F) {
      value = ((float)Math.log((double)value) * 0.2F + 1.0F) * 255.0F;
    }

    float max = 255.0F;
    if (value > 255.0F) {
      value = max;
    }

    value = value < 0.0F ? 0.0F : value;
    return value / 255.0F;
  }

  @Override
  public boolean canRotate() {
    return false;
  }

  @Override
  public int getCollideHeight() {
    return 320;
  }

  @Override
  public int getCollideWidth() {
    return 256;
  }

  @Override
  public int getCornerSize() {
    return 64;
  }

  @Override
  public int getHeight() {
    return 320;
  }

  @Override
  public String getInfo() {
    // The model getClass call is only a null check; the name comes from the fixed component type.
    ResourceResolver resolver = this.resourceResolver;
    resolver.getClass();
    ((FourteenSegmentModel)this.mModel).getClass();
    return ResourceResolver.getComponentName(resolver, ComponentType.FOURTEEN_SEGMENT_LED);
  }

  @Override
  public int getLabelX(int index) {
    return (int)this.getModelCenter().x - 160;
  }

  @Override
  public int getLabelY(int index) {
    return (int)this.getModelCenter().y - 160;
  }

  @Override
  public List<Point> getModifiablePoints() {
    // Builds a new list each call: the parent's points followed by the 14 segment centres.
    List points = CollectionsKt.toMutableList(super.getModifiablePoints());
    points.addAll(this.segmentsPosition);
    return points;
  }

  @Override
  public int getWidth() {
    return 224;
  }

  @Override
  public void initTextures(TextureContext textures) {
    textures.getClass();
    super.initTextures(textures);
    this.digitalNumberTexture = textures.getRegion("digitalNumber");
    this.digitalNumberMediumTexture = textures.getRegion("digitalNumberMedium");
    this.digitalNumberSmallTexture = textures.getRegion("digitalNumberSmall");
    this.digitalNumberAngle1Texture = textures.getRegion("digitalNumberAngled1");
    this.digitalNumberAngle2Texture = textures.getRegion("digitalNumberAngled2");
  }

  @Override
  public void onAttributeChanged(ModelAttribute change) {
    change.getClass();
    super.onAttributeChanged(change);
    // Only a ColorAttribute recolours the LED; set keeps the same ledColor object and resets alpha
    // to 1 until the next renderSegment.
    if (change instanceof ColorAttribute) {
      int[] rgb = ParcelWriter.wavelengthToRgb(change.value);
      this.ledColor.set((float)rgb[0] / 255.0F, (float)rgb[1] / 255.0F, (float)rgb[2] / 255.0F, 1.0F);
    }
  }

  @Override
  public void pipelineDrawEffect(CanvasRenderer context) {
    CanvasRenderer segmentContext = context;
    context.getClass();

    // Segments 0–5, the outer bars and uprights, use the large texture at 42×84.
    for(int i = 0; i < 6; ++i) {
      TextureRegion largeTexture = this.digitalNumberTexture;
      if (largeTexture == null) {
        Intrinsics.throwUninitializedPropertyAccessException("digitalNumberTexture");
        throw null;
      }

      this.renderSegment(segmentContext, largeTexture, i, 42.0F, 84.0F);
    }

    TextureRegion texture;
    int i;
    // Segments 6 and 7, the middle halves, use the small texture at 42×21.
    for(i = 6; i < 8; ++i) {
      texture = this.digitalNumberSmallTexture;
      if (texture == null) {
        Intrinsics.throwUninitializedPropertyAccessException("digitalNumberSmallTexture");
        throw null;
      }

      this.renderSegment(segmentContext, texture, i, 42.0F, 21.0F);
    }

    // The inner segments pair textures by position: 8 and 11 use the second angled texture and 10
    // and 13 the first, all at 20×64, while 9 and 12 use the medium texture at 21×74.
    texture = this.digitalNumberAngle2Texture;
    if (texture == null) {
      Intrinsics.throwUninitializedPropertyAccessException("digitalNumberAngle2Texture");
      throw null;
    } else {
      this.renderSegment(segmentContext, texture, 8, 20.0F, 64.0F);
      texture = this.digitalNumberMediumTexture;
      if (texture == null) {
        Intrinsics.throwUninitializedPropertyAccessException("digitalNumberMediumTexture");
        throw null;
      } else {
        this.renderSegment(segmentContext, texture, 9, 21.0F, 74.0F);
        texture = this.digitalNumberAngle1Texture;
        if (texture == null) {
          Intrinsics.throwUninitializedPropertyAccessException("digitalNumberAngle1Texture");
          throw null;
        } else {
          this.renderSegment(segmentContext, texture, 10, 20.0F, 64.0F);
          texture = this.digitalNumberAngle2Texture;
          if (texture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalNumberAngle2Texture");
            throw null;
          } else {
            this.renderSegment(segmentContext, texture, 11, 20.0F, 64.0F);
            texture = this.digitalNumberMediumTexture;
            if (texture == null) {
              Intrinsics.throwUninitializedPropertyAccessException("digitalNumberMediumTexture");
              throw null;
            } else {
              this.renderSegment(segmentContext, texture, 12, 21.0F, 74.0F);
              texture = this.digitalNumberAngle1Texture;
              if (texture == null) {
                Intrinsics.throwUninitializedPropertyAccessException("digitalNumberAngle1Texture");
                throw null;
              } else {
                this.renderSegment(segmentContext, texture, 13, 20.0F, 64.0F);
              }
            }
          }
        }
      }
    }
  }

  private final void renderSegment(CanvasRenderer context, TextureRegion texture, int index, float width, float height) {
    // The absolute value makes current in either direction light the segment equally.
    double current = Math.abs(((FourteenSegmentModel)this.getModel()).terminals[index].current);
    float brightness = this.getBrightnessAlpha(current);
    // The 0.1 floor keeps an unlit segment drawn faintly at 10% alpha instead of vanishing.
    this.ledColor.alpha = MathUtils.clamp(brightness, 0.1F, 1.0F);
    // The renderer colour is saved here and restored after drawing so later draws are not tinted
    // with the LED colour.
    this.tempColor.assign(((CanvasRenderer)context).color);
    RgbaColor ledColor = this.ledColor;
    CanvasRenderer renderer = (CanvasRenderer)context;
    renderer.setColor(ledColor);
    float x = this.segmentsPosition.get(index).x;
    float halfWidth = width / 2.0F;
    float y = this.segmentsPosition.get(index).y;
    float halfHeight = height / 2.0F;
    // The texture is offset by half its size so it is centred on the segment point, and the half
    // sizes go in as the origin arguments. Example: segment 0 (42×84) is drawn from (x-21, y-42)
    // and turned 90 degrees into a horizontal bar.
    renderer.draw(texture, x - halfWidth, y - halfHeight, halfWidth, halfHeight, width, height, 1.0F, 1.0F, ((Number)this.segmentsRotation.get(index)).floatValue());
    renderer.setColor(this.tempColor);
  }
}
