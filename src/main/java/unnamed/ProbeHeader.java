/*
 * Draws the header row above the probe trace legends: a themed background strip, the unit in
 * brackets, then one label per statistic. The width is split into equal columns, and the statistic
 * labels line up with the values drawn beneath them.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Column heads of the trace legends: the statistics shown for the analysed quantity and its unit. */
public final class ProbeHeader extends Actor {
    /** The batch's tint while a part is drawn in its own colour (kept, not copied each frame). */
    private final Color savedColor = new Color();
    /**
     * Five statistics, drawn left to right in this order after the unit column.
     */
    public static final StatisticType[] COLUMNS = {StatisticType.RMS, StatisticType.AVG, StatisticType.MIN, StatisticType.MAX, StatisticType.P_TO_P};
    public final TextFont font;
    public final TextureRegion background;
    public Theme theme = Theme.DARK;
    public String unit = "";

    public ProbeHeader(TextureContext themeContext) {
        this.font = themeContext.getFont("scope_font.otf");
        this.background = themeContext.getRegion("scope_background");
        // The height is one and a half lines of the scope font.
        setHeight(font.getLineHeight() * 1.5f);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        RgbaColor color = theme.getProbeBackgroundColor();
        // The batch colour is saved so it can be restored after the themed background is drawn.
        savedColor.set(batch.getColor());
        batch.setColor(color.red, color.green, color.blue, color.alpha);
        batch.draw(background, getX(), getY(), getWidth(), getHeight());
        // Restoring the colour keeps the text and any later actors in this batch from picking up
        // the probe background tint.
        batch.setColor(savedColor);
        font.setColor(theme.getFontColor());
        // The width splits into COLUMNS.length + 1 = 6 equal columns: the unit takes the first,
        // and each statistic gets one after it. At width 600, each column is 100 wide and the
        // labels start at x+100 through x+500.
        float column = getWidth() / (COLUMNS.length + 1);
        // The baseline sits half the cap height above the vertical middle, which centres capital
        // letters in the strip.
        float y = getY() + (getHeight() + font.getCapHeight()) / 2.0f;
        font.draw(batch, "[" + unit + "]", getX() + 8.0f, y);
        for (int i = 0; i < COLUMNS.length; i++) {
            // P_TO_P prints as "P-P"; every other statistic prints its enum name, for example RMS.
            font.draw(batch, COLUMNS[i] == StatisticType.P_TO_P ? "P-P" : COLUMNS[i].name(), getX() + column * (i + 1), y);
        }
    }
}
