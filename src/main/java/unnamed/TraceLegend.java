package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * One row under the probe header: the trace's colour and the statistics (ProbeHeader.COLUMNS) of
 * its first analysed quantity.
 */
public final class TraceLegend extends Actor {
    /** The batch's tint while a part is drawn in its own colour (kept, not copied each frame). */
    private final Color savedColor = new Color();
    public final ModelSeries series;
    public final TextFont font;
    public final TextureRegion marker;

    public TraceLegend(ModelSeries series, TextureContext themeContext) {
        this.series = series;
        this.font = themeContext.getFont("scope_font.otf");
        this.marker = themeContext.getRegion("plot_circle");
        setHeight(font.getLineHeight() * 1.5f);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        RgbaColor color = series.getColor();
        float y = getY() + (getHeight() + font.getCapHeight()) / 2.0f;
        savedColor.set(batch.getColor());
        batch.setColor(color.red, color.green, color.blue, color.alpha);
        batch.draw(marker, getX() + 8.0f, getY() + getHeight() / 2.0f - 8.0f, 16.0f, 16.0f);
        batch.setColor(savedColor);
        for (AttributeRange range : series.getAttributeRanges()) {
            if (!range.analyze) continue;
            InductorParameters statistics = series.getStatistics(range.attribute);
            float column = getWidth() / (ProbeHeader.COLUMNS.length + 1);
            font.setColor(color);
            for (int i = 0; i < ProbeHeader.COLUMNS.length; i++) {
                font.draw(batch, SiFormatting.formatAuto(range.attribute.getUnit(), statistics.value(ProbeHeader.COLUMNS[i])), getX() + column * (i + 1), y);
            }
            break;
        }
    }
}
