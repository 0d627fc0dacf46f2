package unnamed;

/**
 * A TextureRegion holds information about a subset of a texture.
 */
public class TextureRegion {
    public GlyphInfo texture;
    public float u, v, u2, v2;
    public int regionWidth, regionHeight;

    /**
     * Constructs a region relative to another region.
     *
     * @param region the region whose texture and position are used
     * @param x      the x-offset in pixels from the region's left side
     * @param y      the y-offset in pixels from the region's top side
     * @param width  the width in pixels.
     * @param height the height in pixels.
     */
    public TextureRegion(AtlasRegion region, int x, int y, int width, int height) {
        texture = region.texture;
        // Turns the parent's u into pixels and adds the offset. Example: u = 0.25 on a 512-wide
        // texture gives 128, so x = 10 becomes 138.
        x += Math.round(region.u * region.texture.data.getWidth());
        y += Math.round(region.v * region.texture.data.getHeight());
        setRegionPixels(x, y, width, height);
    }

    /**
     * Sets the u,v coordinates for this region. The texture must already be set.
     */
    public void setUV(float u, float v, float u2, float v2) {
        int texWidth = texture.data.getWidth();
        int texHeight = texture.data.getHeight();

        // Uses abs so that flipped UVs (u2 < u) still give a positive size.
        regionWidth = Math.round(Math.abs(u2 - u) * texWidth);
        regionHeight = Math.round(Math.abs(v2 - v) * texHeight);

        // For a 1x1 region, move the UVs a quarter pixel toward the pixel center.
        if (regionWidth == 1 && regionHeight == 1) {
            // Example: on a 256-wide texture the shift is 0.25 / 256, about 0.00098 in u.
            final float adjustX = 0.25f / texWidth;
            u += adjustX;
            u2 -= adjustX;
            final float adjustY = 0.25f / texHeight;
            v += adjustY;
            v2 -= adjustY;
        }

        this.u = u;
        this.v = v;
        this.u2 = u2;
        this.v2 = v2;
    }

    public final void setRegionPixels(int x, int y, int width, int height) {
        float invTexWidth = 1 / (float) texture.data.getWidth();
        float invTexHeight = 1 / (float) texture.data.getHeight();
        // A negative width or height yields u2 < u or v2 < v, which is a flipped region.
        setUV(x * invTexWidth, y * invTexHeight, (x + width) * invTexWidth, (y + height) * invTexHeight);
        // Replaces the sizes setUV derived from float UVs with the exact pixel counts; abs keeps
        // flipped sizes positive.
        regionWidth = Math.abs(width);
        regionHeight = Math.abs(height);
    }

    /**
     * Sets the texture and coordinates to those of the specified region.
     */
    public final void setRegion(TextureRegion region) {
        texture = region.texture;
        // The sizes are recomputed from the copied UVs, not copied from the source region.
        setUV(region.u, region.v, region.u2, region.v2);
    }

    public TextureRegion(GlyphInfo texture) {
        // A null texture is rejected before its size is read.
        if (texture == null) {
            EmptyShapeGuard.illegalArgument("texture cannot be null.");
            throw null;
        }
        this.texture = texture;
        setRegionPixels(0, 0, texture.data.getWidth(), texture.data.getHeight());
    }

    /**
     * The texture stays null here. setUV and setRegionPixels read texture.data, so setRegion must
     * be called first.
     */
    public TextureRegion() {
    }
}
