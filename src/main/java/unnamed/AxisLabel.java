package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/** The top and bottom values of one quantity's y range, written at the left or right edge of a channel view. */
public final class AxisLabel extends Actor {
    public final TextureContext themeContext;
    public final AxisSide side;
    public TextFont style;
    public Attribute attribute = Attribute.NONE;
    public double min;
    public double max;
    public Theme theme = Theme.DARK;

    public AxisLabel(TextureContext themeContext, AxisSide side) {
        this.themeContext = themeContext;
        this.side = side;
    }

    public void setStyle(TextFont style) {
        this.style = style;
    }

    public void setRange(Attribute attribute, double min, double max) {
        this.attribute = attribute;
        this.min = min;
        this.max = max;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // No samples yet: the sentinels stay in place of a range.
        if (style == null || min > max) return;
        int align = side == AxisSide.LEFT ? Align.left : Align.right;
        style.setColor(theme.getFontColor());
        style.draw(batch, SiFormatting.formatAuto(attribute.getUnit(), max), getX(), getY() + getHeight(), getWidth(), align, false);
        style.draw(batch, SiFormatting.formatAuto(attribute.getUnit(), min), getX(), getY() + style.getLineHeight(), getWidth(), align, false);
    }
}
