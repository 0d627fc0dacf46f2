package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * One plot of the scope: the traces of a series group (ErrorBarRenderer), the time cursors
 * (RangeIndicatorRenderer), the crosshair level line and one axis label per shown quantity.
 */
public final class ChannelView extends Widget {
    /** The batch's tint while a part is drawn in its own colour (kept, not copied each frame). */
    private final Color savedColor = new Color();
    public final TextureContext themeContext;
    public final TextFont style;
    public final Trigger trigger = new Trigger();
    public final ArrayList<AxisLabel> list = new ArrayList<>();
    public final ErrorBarRenderer renderer;
    public final RangeIndicatorRenderer indicator;
    public final TextureRegion line;
    public MultiValueSeries series;
    public TrackDragCallback leftDragHandler;
    public TrackDragCallback rightDragHandler;
    public Theme theme = Theme.DARK;

    /** The crosshair: a level line at a fraction of the height, shown while enabled. */
    public static final class Trigger {
        public float level = 0.5f;
        public boolean enabled;
    }

    public ChannelView(TextureContext themeContext, MultiValueSeries series) {
        this.themeContext = themeContext;
        this.style = themeContext.getFont("scope_font.otf");
        this.renderer = new ErrorBarRenderer(themeContext);
        this.indicator = new RangeIndicatorRenderer(themeContext);
        this.line = themeContext.getRegion("plot_line");
        setSeries(series);
    }

    public void setSeries(MultiValueSeries series) {
        this.series = series;
        renderer.setMultiValueSeries(series);
        indicator.setSeries(series);
    }

    public void applyTheme(Theme theme) {
        this.theme = theme;
        renderer.configure(theme);
        indicator.setTheme(theme);
        for (AxisLabel label : list) {
            label.theme = theme;
        }
    }

    /** Label i shows the y range of shown quantity i: the fixed range, or the samples' extremes when auto-fit. */
    public void layoutAxes() {
        List<Attribute> attributes = series.getAttributes();
        for (int i = 0; i < list.size() && i < attributes.size(); i++) {
            Attribute attribute = attributes.get(i);
            double min = series.getAttributeMin(attribute);
            double max = series.getAttributeMax(attribute);
            if (min == max) {
                min = series.getMinValue(attribute);
                max = series.getMaxValue(attribute);
            }
            AxisLabel label = list.get(i);
            label.setRange(attribute, min, max);
            label.setBounds(getX(), getY(), getWidth(), getHeight());
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        CanvasRenderer canvas = (CanvasRenderer) batch;
        renderer.setOriginX(getX());
        renderer.setOriginY(getY());
        renderer.setTotalWidth(getWidth());
        renderer.setMarkerSize(getHeight());
        indicator.setOffsetX(getX());
        indicator.setTop(getY());
        indicator.setWidth(getWidth());
        indicator.setHeight(getHeight());
        if (trigger.enabled) {
            savedColor.set(batch.getColor());
            RgbaColor color = theme.getFontColor();
            canvas.setColor(color.red, color.green, color.blue, 0.5f);
            canvas.draw(line, getX(), getY() + trigger.level * getHeight() - 1.0f, getWidth(), 2.0f);
            batch.setColor(savedColor);
        }
        if (series.getAttributes().isEmpty()) return;
        renderer.draw(canvas);
        indicator.draw(canvas);
        layoutAxes();
        for (AxisLabel label : list) {
            label.draw(batch, parentAlpha);
        }
    }
}
