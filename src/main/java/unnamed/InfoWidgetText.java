package unnamed;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public final class InfoWidgetText extends BaseWidget {
    public final GlyphLayout layout;
    public final InfoFont font;
    public float extraOffset;
    public CircuitComponent component;
    public String text;
    public Action onUpdate;

    public InfoWidgetText(final TextureContext textureContext) {
        this.font = (InfoFont) textureContext.assets.get(InfoFont.class, "info_widget_font.otf");
        this.text = "";
        this.onUpdate = new PacketSpec((byte) 25);
        this.layout = new GlyphLayout(this.font, "");
    }

    public final void drawText(float yOffset, FieldPair fieldPair) {
        resetActions();
        SequenceAnimation sequence = new SequenceAnimation();
        MoveToAnimation move = new MoveToAnimation();
        move.interpolation = Interpolations.DEFAULT;
        move.x = ((Number) fieldPair.first).floatValue() + 0.0f;
        move.y = yOffset + ((Number) fieldPair.second).floatValue();
        move.duration = 0.5f;
        sequence.addChild(move);
        runAction(sequence);
    }
}
