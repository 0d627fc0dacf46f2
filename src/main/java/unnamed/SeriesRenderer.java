package unnamed;

/** Draws the traces of a channel view's series into the band set by origin, width and marker size. */
public interface SeriesRenderer {
    void configure(Theme theme);
    void draw(CanvasRenderer canvas);
    void setMarkerSize(float markerSize);
    void setTotalWidth(float totalWidth);
    void setOriginY(float originY);
    void setOriginX(float originX);
    void setMultiValueSeries(MultiValueSeries series);
}
