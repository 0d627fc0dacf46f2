/*
 * Draws a time-range overlay on a multi-series plot: markers at the first and last indices that
 * series 0 holds for the primary attribute, circles where each series sits at those markers, and,
 * when both markers exist, a tinted band with border strips, an axis line and a duration label.
 * The setters store the series, theme and geometry that draw reads, so the series must be set
 * before drawing; draw overwrites rangeWidth and the shared GlyphLayout and restores the
 * renderer's color at the end.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Iterator;

/**
 * Draws the time range indicator of a scope plot: markers at both ends of the
 * range, circles where the series meet the markers, a fill between the markers
 * and the length of the range as text.
 */
public final class RangeIndicatorRenderer implements Indicator {

    public final TextFont font;
    public final TextureRegion rangeRegion;
    public final TextureRegion markerRegion;
    public final TextureRegion circleRegion;
    public final TextureRegion axisLineRegion;
    public final GlyphLayout layout;
    public Theme theme;

    public final RgbaColor savedColor;
    public MultiValueSeries multiValueSeries;
    public float top;
    public float height;
    public float originX;
    public float width;
    /**
     * Pixel distance between the two markers after the last draw, or -1 when fewer than two were
     * found; only a positive value draws the band and label.
     */
    public float rangeWidth;
    /**
     * Twice the height of a laid-out "A", used as the height of the axis line strip next to top.
     */
    public final float labelPadding;


    public RangeIndicatorRenderer(final TextureContext textureContext) {
        rangeWidth = -1F;
        markerRegion = textureContext.getRegion("scope_time_range_indicator");
        // Same region as markerRegion; the two differ only by the color set before each draw.
        rangeRegion = textureContext.getRegion("scope_time_range_indicator");
        axisLineRegion = textureContext.getRegion("scope_range_axis_time_line");
        circleRegion = textureContext.getRegion("plot_circle");
        font = textureContext.getFont("scope_font.otf");
        savedColor = new RgbaColor();
        layout = new GlyphLayout();
        // Lays out "A" once so labelPadding comes from that layout; later calls to layout.setText
        // replace it with the label text.
        layout.setText(font, "A");
        labelPadding = 2 * layout.height;
        theme = Theme.DARK;
    }

    @Override
    public final void setTheme(final Theme theme) {
        this.theme = theme;
    }

    @Override
    public final void setSeries(final MultiValueSeries multiValueSeries) {
        this.multiValueSeries = multiValueSeries;
    }

    @Override
    public final void setTop(final float top) {
        this.top = top;
    }

    @Override
    public final void setHeight(final float height) {
        this.height = height;
    }

    @Override
    public final void setWidth(final float width) {
        this.width = width;
    }

    @Override
    public final void setOffsetX(final float offsetX) {
        this.originX = offsetX;
    }

    @Override
    public final void draw(final CanvasRenderer canvasRenderer) {
        // Nothing is drawn, not even markers, unless the series reports pending changes.
        if(!multiValueSeries.hasPendingChanges()) {
            return;
        }

        final Attribute attribute = multiValueSeries.getPrimaryAttribute();
        if(attribute == null) {
            return;
        }

        final int sampleCount = multiValueSeries.getSampleCount();
        // Example: width 400 over 100 samples gives 4 pixels per sample, so index 25 with originX
        // 10 lands at x = 110.
        final float pixelsPerSample = width / sampleCount;

        // Both indices come from the first series only; -1 means no marker for that end.
        final int firstSampleIndex = multiValueSeries.getSeries(0).getFirstIndex(attribute);
        final int lastSampleIndex = multiValueSeries.getSeries(0).getLastIndex(attribute);

        final float firstSampleOffset = firstSampleIndex * pixelsPerSample + originX;
        final float lastSampleOffset = lastSampleIndex * pixelsPerSample + originX;


        // The current color is copied so the last line can restore it for later drawing.
        savedColor.assign(canvasRenderer.color);
        canvasRenderer.setColor(RangeIndicatorColors.MARKER);

        if(firstSampleIndex != -1 && lastSampleIndex != -1) {
            // Markers are 5 pixels wide, shifted by 2.5 so they are centered on the sample's x.
            canvasRenderer.draw(markerRegion, firstSampleOffset - 2.5f, top, 5, height);
            canvasRenderer.draw(markerRegion, lastSampleOffset - 2.5f, top, 5, height);
            // abs keeps the width positive when the last index lies left of the first.
            rangeWidth = Math.abs(firstSampleOffset - lastSampleOffset);
        } else if(firstSampleIndex != -1) {
            canvasRenderer.draw(markerRegion, firstSampleOffset - 2.5f, top, 5, height);
            rangeWidth = -1;
        } else if(lastSampleIndex != -1) {
            canvasRenderer.draw(markerRegion, lastSampleOffset - 2.5f, top, 5, height);
            rangeWidth = -1;
        } else {
            rangeWidth = -1;
        }

        final double yMax = multiValueSeries.getAttributeMax(attribute);
        final double yMin = multiValueSeries.getAttributeMin(attribute);
        // When the attribute's max equals its min, the scale falls back to the data's max and min.
        final boolean autoFit = yMax == yMin;
        final double maxValue = multiValueSeries.getMaxValue(attribute);
        final double minValue = multiValueSeries.getMinValue(attribute);
        // Example: yMax 10 and yMin -10 give range 10 and center 0, so a value of 5 maps to 0.5
        // and then to y = top + 0.75 * height.
        final double range = autoFit ? (maxValue - minValue) / 2 : (yMax - yMin) / 2;
        final double center = autoFit ? (maxValue + minValue) / 2 : (yMax + yMin) / 2;

        // Constness under Attribute.NONE, which picks the flat placement below.
        final Constness c = multiValueSeries.getConstness(Attribute.NONE);

        final Iterator<DataSeries> iterator = multiValueSeries.seriesList.iterator();
        while(iterator.hasNext()) {
            final DataSeries series = iterator.next();
            if(series.getValueCount(attribute) == 0) {
                continue;
            }

            if(series.getValueCount(attribute) < sampleCount) {
                continue;
            }

            final Constness constness = series.getConstness(attribute);

            // A varying series gets a circle at each marker's own sample value, only when that
            // value maps inside the band; the > 0 test excludes both -1 and index 0.
            if(constness == Constness.VARIABLE) {
                if(firstSampleIndex > 0 && firstSampleIndex < series.getValues(attribute).size) {
                    final double disjointnessVal = (series.getValues(attribute).get(firstSampleIndex) - center) / range;
                    if(Math.abs(disjointnessVal) <= 1) {
                        final float y = (float) (disjointnessVal * height / 2.0 + (height / 2.0F + top));
                        canvasRenderer.draw(circleRegion, firstSampleOffset - 8, y - 8, 16, 16);
                    }
                }

                if(lastSampleIndex > 0 && lastSampleIndex < series.getValues(attribute).size) {
                    final double disjointnessVal = (series.getValues(attribute).get(lastSampleIndex) - center) / range;
                    if(Math.abs(disjointnessVal) <= 1) {
                        final float y = (float) (disjointnessVal * height / 2.0 + (height / 2.0F + top));
                        canvasRenderer.draw(circleRegion, lastSampleOffset - 8, y - 8, 16, 16);
                    }
                }

                continue;
            }

            // Other series are drawn at one level taken from their first value, shared by both
            // markers.
            final double firstValue = series.getValues(attribute).get(0);
            double disjointnessVal = 0;
            double position;
            // Example: firstValue 3 with maxValue 3 gives 1; firstValue -3 with maxValue -3 also
            // gives 1, then the sign check flips it to -1.
            if(c != Constness.VARIABLE && autoFit) {
                // Flat range: place the value relative to the maximum value
                position = firstValue / maxValue;
                if(maxValue < 0) {
                    position *= -1;
                }
            } else {
                position = (firstValue - center) / range;
                // A value that maps outside the band skips this series entirely.
                if(Math.abs(position) > 1) {
                    continue;
                }
            }

            // When both max and min are 0 the position is dropped and the circle sits at the
            // band's middle.
            if(maxValue != 0 || minValue != 0) {
                disjointnessVal = position;
            }

            final float y = (float) (disjointnessVal * height / 2.0 + (height / 2.0F + top));

            if(firstSampleIndex > 0 && firstSampleIndex < series.getValues(attribute).size) {
                canvasRenderer.draw(circleRegion, firstSampleOffset - 8, y - 8, 16, 16);
            }

            if(lastSampleIndex > 0 && lastSampleIndex < series.getValues(attribute).size) {
                canvasRenderer.draw(circleRegion, lastSampleOffset - 8, y - 8, 16, 16);
            }
        }

        // Positive only when both markers exist at different x positions.
        if(rangeWidth > 0) {
            canvasRenderer.setColor(RangeIndicatorColors.RANGE_FILL);

            if(firstSampleOffset <= lastSampleOffset) {
                canvasRenderer.draw(rangeRegion, firstSampleOffset, top, rangeWidth, height);
            } else {
                canvasRenderer.draw(rangeRegion, lastSampleOffset, top, rangeWidth, height);
            }

            canvasRenderer.setColor(RangeIndicatorColors.BORDER);
            // Strips 4 pixels tall along both horizontal edges; their width is signed, negative
            // when the last marker lies left of the first.
            canvasRenderer.draw(markerRegion, firstSampleOffset, top + height - 4, lastSampleOffset - firstSampleOffset, 4);
            canvasRenderer.draw(markerRegion, firstSampleOffset, top, lastSampleOffset - firstSampleOffset, 4);

            canvasRenderer.draw(axisLineRegion, Math.min(firstSampleOffset, lastSampleOffset), top - labelPadding, rangeWidth, labelPadding);

            // Duration is timeStep times the sample gap; step 0.001 with indices 25 and 75 gives
            // 0.05 before SI formatting with unit s.
            final String text = SiFormatting.formatIntegerSi("s", multiValueSeries.getTimeStep() * Math.abs(firstSampleIndex - lastSampleIndex));
            layout.setText(font, text);

            font.setColor(theme.getFontColor());

            // layout.width and layout.height from the line above center the label on the band at
            // top minus half the text height.
            font.draw(canvasRenderer, text, (Math.min(firstSampleOffset, lastSampleOffset) + rangeWidth / 2 - layout.width / 2), top - layout.height / 2);
        }

        canvasRenderer.setColor(savedColor);
    }
}
