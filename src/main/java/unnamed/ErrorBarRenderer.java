/*
 * Draws every attribute of a multi-value series inside a box given by originX, originY, totalWidth
 * and markerSize. draw needs those values and setMultiValueSeries to be set first. For each
 * attribute, draw derives a center and a half-range, scales each value to -1..1 and maps it onto
 * the box height. A single value becomes a horizontal bar, and several values become connected
 * thick segments running leftward from the right edge. Each series is tinted with its own color
 * and the attribute's opacity, and a circle marks its newest point at the right edge. The canvas
 * color object is changed while drawing and put back from a snapshot after each attribute.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import java.util.Iterator;

public final class ErrorBarRenderer implements SeriesRenderer {

  public final TextureRegion circleStyle;

  /**
   * A separate TextureRegion holding a copy of the line region's coordinates, so this renderer
   * does not share the region object the context returns.
   */
  public final TextureRegion lineStyle;

  public float totalWidth;

  public float originX;

  public float originY;

  public float markerSize;

  /**
   * Scratch color kept for the renderer's lifetime; it snapshots the canvas color so the color can
   * be restored after each attribute.
   */
  public final RgbaColor transform;

  public MultiValueSeries multiValueSeries;

  /**
   * Y of the newest drawn point, read after each series to place the circle; NaN suppresses the
   * circle. It carries over between series and between draw calls.
   */
  public double lastCenter;

  public ErrorBarRenderer(TextureContext charTokenData) {
    this.circleStyle = charTokenData.getRegion("plot_circle");
    TextureRegion region2 = charTokenData.getRegion("plot_line");
    TextureRegion region = new TextureRegion();
    region.setRegion(region2);
    this.lineStyle = region;
    this.transform = new RgbaColor();
  }

  @Override
  public void configure(Theme theme) {
  }

  @Override
  public void draw(CanvasRenderer canvas) {
    RgbaColor originalColor = canvas.color;
    RgbaColor displayedColor = this.transform;

    MultiValueSeries multiValueSeries = this.multiValueSeries;
    // multiValueSeries is a late-initialized property: calling draw before setMultiValueSeries
    // throws, and every later use re-reads and rechecks the field.
    if (multiValueSeries == null) {
      Intrinsics.throwUninitializedPropertyAccessException("multiValueSeries");
      throw null;
    }
    int seriesCount = multiValueSeries.seriesList.size;
    for (Attribute attribute : multiValueSeries.attributes) {
      multiValueSeries = this.multiValueSeries;
      if (multiValueSeries == null) {
        Intrinsics.throwUninitializedPropertyAccessException("multiValueSeries");
        throw null;
      }

      int valueCount = multiValueSeries.getValueCount(attribute);
      multiValueSeries = this.multiValueSeries;
      if (multiValueSeries == null) {
        Intrinsics.throwUninitializedPropertyAccessException("multiValueSeries");
        throw null;
      }

      double max = multiValueSeries.getAttributeMax(attribute);
      multiValueSeries = this.multiValueSeries;
      if (multiValueSeries == null) {
        Intrinsics.throwUninitializedPropertyAccessException("multiValueSeries");
        throw null;
      }

      double min = multiValueSeries.getAttributeMin(attribute);
      double range;
      double center;
      // When the attribute's bounds coincide, the center and half-range come from its actual
      // minimum and maximum values instead. For example, bounds 5..5 with values 2..8 give center
      // 5 and half-range 3.
      boolean constantSeries = max == min;
      multiValueSeries = this.multiValueSeries;
      if (multiValueSeries == null) {
        Intrinsics.throwUninitializedPropertyAccessException("multiValueSeries");
        throw null;
      }

      double maxValue = multiValueSeries.getMaxValue(attribute);
      multiValueSeries = this.multiValueSeries;
      if (multiValueSeries == null) {
        Intrinsics.throwUninitializedPropertyAccessException("multiValueSeries");
        throw null;
      }

      double minValue = multiValueSeries.getMinValue(attribute);
      if (!constantSeries) {
        range = (max - min) / 2.0D;
        center = (max + min) / 2.0D;
      } else {
        range = (maxValue - minValue) / 2.0D;
        center = (maxValue + minValue) / 2.0D;
      }

      multiValueSeries = this.multiValueSeries;
      if (multiValueSeries == null) {
        Intrinsics.throwUninitializedPropertyAccessException("multiValueSeries");
        throw null;
      }

      Constness constness = multiValueSeries.getConstness(attribute);
      multiValueSeries = this.multiValueSeries;
      if (multiValueSeries == null) {
        Intrinsics.throwUninitializedPropertyAccessException("multiValueSeries");
        throw null;
      }

      // Linear search for the first range entry of this attribute. Without one, opacity defaults
      // to 1 and the trace size to SMALL.
      Iterator<?> rangeIterator = multiValueSeries.attributeRanges.iterator();

      Object match;
      while (true) {
        if (!rangeIterator.hasNext()) {
          match = null;
          break;
        }

        Object attributeRange = rangeIterator.next();
        if (((AttributeRange) attributeRange).attribute == attribute) {
          match = attributeRange;
          break;
        }
      }

      AttributeRange series = (AttributeRange) match;
      float opacity;
      TraceSize traceSize;
      if (series != null) {
        opacity = series.opacity;
      } else {
        opacity = 1.0F;
      }

      if (series == null || (traceSize = series.size) == null) {
        traceSize = TraceSize.SMALL;
      }

      // This skips only the current attribute, so later attributes are still drawn. dx below needs
      // a non-zero valueCount.
      if (seriesCount == 0 || valueCount == 0) {
        continue;
      }

      // Horizontal step between successive values: totalWidth 200 with 10 values gives 20.
      float dx = this.totalWidth / (float) valueCount;
      // Snapshot taken after the early skip and restored at the end of each attribute.
      displayedColor.assign(originalColor);

      for (int i = 0; i < seriesCount; ++i) {
        multiValueSeries = this.multiValueSeries;
        if (multiValueSeries == null) {
          Intrinsics.throwUninitializedPropertyAccessException("multiValueSeries");
          throw null;
        }

        DataSeries series2 = multiValueSeries.getSeries(i);
        DataPoint rowPoint = series2.getValues(attribute);
        int numPoints = series2.getValueCount(attribute);
        if (numPoints > 0) {
          // Alpha comes from the attribute range's opacity, or 1 when the attribute has no range
          // entry.
          originalColor.set(series2.getColor().red, series2.getColor().green, series2.getColor().blue, opacity);
          canvas.setPackedColor(originalColor.toFloatBits());
          // Branches on the ordinal of this series' constness for the attribute; any ordinal other
          // than 0 or 1 throws.
          switch (series2.getConstness(attribute).ordinal()) {
            case 0:
              // a single value drawn as a horizontal bar
              double val = rowPoint.get(0);
              double y;
              // For a non-VARIABLE attribute with coinciding bounds, the value is scaled by
              // maxValue, and the sign is flipped when maxValue is negative: 4 with maximum 8
              // gives 0.5, and -4 with maximum -8 gives -0.5. Otherwise the value is centered and
              // normalized, and a value beyond the half-range skips this series, circle included.
              if (constness != Constness.VARIABLE && constantSeries) {
                y = val / maxValue;
                if (maxValue < 0.0D) {
                  y *= -1.0D;
                }
              } else {
                y = (val - center) / range;
                if (Math.abs(y) > 1.0D) {
                  continue;
                }
              }

              // All-zero values pin the bar to the middle of the box.
              if (maxValue == 0.0D && minValue == 0.0D) {
                y = 0.0D;
              }

              // Maps -1..1 onto originY..originY+markerSize: with originY 100 and markerSize 40, y
              // 0.5 gives 100 + 20 + 10 = 130. The bar is centered on that height and is as thick
              // as the trace width.
              y = this.originY + this.markerSize / 2.0F + y * (double) this.markerSize / 2.0D;
              canvas.draw(this.lineStyle, this.originX, (float) y - traceSize.getWidth() / 2.0F, this.totalWidth, traceSize.getWidth());
              this.lastCenter = y;
              break;
            case 1:
              // consecutive values drawn as line segments, starting at the right edge
              int pointSize = numPoints - 1;

              for (int x = 0; x < pointSize; ++x) {
                int index = pointSize - x;
                double yLast = (rowPoint.get(index) - center) / range;
                double yCurrent = (rowPoint.get(index - 1) - center) / range;
                double absYLast = Math.abs(yLast);
                double absYCurrent = Math.abs(yCurrent);
                double y1;
                // If only one end is inside -1..1, the other end is clamped to the border. If both
                // ends are outside on opposite sides, the segment spans the full height. If both
                // are outside on the same side, the segment is skipped, and for the newest segment
                // lastCenter becomes NaN so no circle is drawn.
                if (Math.abs(yLast) <= 1.0D || Math.abs(yCurrent) <= 1.0D) {
                  if (absYLast > 1.0D && absYCurrent <= 1.0D || absYLast <= 1.0D && absYCurrent > 1.0D) {
                    yLast = MathUtils.clamp(yLast, -1.0D, 1.0D);
                    yCurrent = MathUtils.clamp(yCurrent, -1.0D, 1.0D);
                  }
                } else if (yLast > 0.0D && yCurrent < 0.0D || yCurrent > 0.0D && yLast < 0.0D) {
                  yLast = 1.0D;
                  yCurrent = -1.0D;
                } else {
                  if (x == 0) {
                    this.lastCenter = Double.NaN;
                  }
                  continue;
                }

                double yPos1 = (double) (this.originY + this.markerSize / 2.0F) + yLast * (double) this.markerSize / 2.0D;
                y1 = (double) (this.originY + this.markerSize / 2.0F) + yCurrent * (double) this.markerSize / 2.0D;
                float xPos1 = this.originX + this.totalWidth - dx * (float) x;
                float xPos2 = this.originX + this.totalWidth - dx * (float) (x + 1);
                float yFloat1 = (float) yPos1;
                float yFloat2 = (float) y1;
                float width = traceSize.getWidth();
                float slopeDenom = xPos2 - xPos1;
                float slopeNeumer = yFloat2 - yFloat1;
                // slope is the trace width divided by the segment length, so (xi, yi) is the
                // segment direction scaled to that width. The corners offset each end by plus or
                // minus (yi, -xi), which is perpendicular to the segment, so the quad is twice the
                // trace width thick.
                float slope = (float) (1.0D / Math.sqrt(slopeNeumer * slopeNeumer + slopeDenom * slopeDenom)) * width;
                float xi = slopeDenom * slope;
                float yi = slopeNeumer * slope;
                float colorBits = originalColor.toFloatBits();
                // Four vertices of five floats each (x, y, packed color, u, v), 20 floats in all,
                // stretch the line texture over the quad.
                canvas.draw(this.lineStyle.getTexture(), new float[]{xPos1 + yi, yFloat1 - xi, colorBits, this.lineStyle.getU(), this.lineStyle.getV(),
                    xPos1 - yi, yFloat1 + xi, colorBits, this.lineStyle.getU2(), this.lineStyle.getV(),
                    xPos2 - yi, yFloat2 + xi, colorBits, this.lineStyle.getU2(), this.lineStyle.getV2(),
                    xPos2 + yi, yFloat2 - xi, colorBits, this.lineStyle.getU(), this.lineStyle.getV2()}, 0, 20);
                if (x == 0) {
                  this.lastCenter = yPos1;
                }
              }
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }

          if (!Double.isNaN(this.lastCenter)) {
            // The 16-unit circle is centered on the right edge of the box at height lastCenter.
            canvas.draw(this.circleStyle, this.originX + this.totalWidth - 8.0F, (float) this.lastCenter - 8.0F, 16.0F, 16.0F);
          }
        }
      }

      // Restores the color captured before this attribute's series overwrote the canvas color
      // object.
      canvas.setColor(displayedColor);
    }
  }

  @Override
  public void setMarkerSize(float f) {
    this.markerSize = f;
  }

  @Override
  public void setTotalWidth(float f) {
    this.totalWidth = f;
  }

  @Override
  public void setOriginY(float f) {
    this.originY = f;
  }

  @Override
  public void setOriginX(float f) {
    this.originX = f;
  }

  @Override
  public void setMultiValueSeries(MultiValueSeries multiValueSeries) {
    this.multiValueSeries = multiValueSeries;
  }
}
