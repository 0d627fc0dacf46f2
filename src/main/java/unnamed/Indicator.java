package unnamed;

/** Draws over a channel view's traces (the time range between the cursors). */
public interface Indicator {
    void setTheme(Theme theme);
    void setSeries(MultiValueSeries series);
    void setTop(float top);
    void setHeight(float height);
    void setWidth(float width);
    void setOffsetX(float offsetX);
    void draw(CanvasRenderer canvas);
}
