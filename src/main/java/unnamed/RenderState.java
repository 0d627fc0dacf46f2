/*
 * Mutable holder for an asset, a glyph, a dirty flag, bounds and flags.
 */
package unnamed;

public final class RenderState {
    public AssetKey entry;
    public GlyphInfo target;
    public boolean dirty;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int flags;
}
