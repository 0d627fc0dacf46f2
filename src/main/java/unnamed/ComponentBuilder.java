/*
 * Fluent builder contract for a Component. Every setter, every with-option and clear() returns a
 * ComponentBuilder, so calls can be chained, and build() produces the finished Component.
 */
package unnamed;

import java.util.List;

public interface ComponentBuilder {
    ComponentBuilder clear();

    ComponentBuilder setAlignment(Alignment align);

    ComponentBuilder setBounds(Bounds bounds);

    ComponentBuilder setColor(ColorSpec color);

    ComponentBuilder setCount(int count);

    ComponentBuilder setFont(Font font);

    /**
     * Raw List, so the element type is not checked here.
     */
    ComponentBuilder setPoints(List points);

    ComponentBuilder setPosition(Position position);

    ComponentBuilder setStroke(Stroke stroke);

    ComponentBuilder setStyle(Style style);

    ComponentBuilder withBorder();

    ComponentBuilder withDefaults();

    ComponentBuilder withGrid();

    ComponentBuilder withLabels();

    ComponentBuilder withLegend();

    ComponentBuilder withShadow();

    Component build();
}
