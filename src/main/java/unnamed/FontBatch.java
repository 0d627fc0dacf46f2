/*
 * Holds per-texture-page vertex arrays for a font, sized by the page count at construction, plus a
 * white tint, a glyph cache and a mesh stack. The constructor requires at least one page and
 * creates page buffers only when there are two or more; ensureCapacity then grows a page's vertex
 * array on demand, keeping the floats already written before that page's offset.
 */
package unnamed;

public final class FontBatch {
    public final RgbaColor tint = new RgbaColor(1.0F, 1.0F, 1.0F, 1.0F);
    public int drawCount;
    public int[] pageVertexOffsets;
    public float[][] pageVertices;
    public final Batch font;
    public PageBuffer[] pageBuffers;
    public int[] pageSizes;
    public final GlyphCache glyphCache = new GlyphCache(Integer.MAX_VALUE);
    public final ArrayStack batchMesh = new ArrayStack(1, true);
    public boolean integerPositioning;

    static {
        new RgbaColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public FontBatch(Batch font, boolean integerPositioning) {
        this.glyphCache.entries = new ArrayStack();
        this.font = font;
        this.integerPositioning = integerPositioning;
        int pageCount = font.data.pages;
        if (pageCount != 0) {
            this.pageVertices = new float[pageCount][];
            this.pageVertexOffsets = new int[pageCount];
            // With one page pageBuffers stays null, which ensureCapacity checks before touching
            // it.
            if (pageCount > 1) {
                this.pageBuffers = new PageBuffer[pageCount];
                int index = 0;
                for (int count = this.pageBuffers.length; index < count; ++index) {
                    this.pageBuffers[index] = new PageBuffer();
                }
            }
            this.pageSizes = new int[pageCount];
        } else {
            EmptyShapeGuard.fail("The specified font must contain at least one texture page.");
            throw null;
        }
    }

    public final void ensureCapacity(int page, int glyphCount) {
        int size;
        float[][] vertices;
        if (this.pageBuffers != null && glyphCount > this.pageBuffers[page].data.length) {
            size = glyphCount - this.pageBuffers[page].size;
            this.pageBuffers[page].grow(size);
        }

        // Each glyph takes 20 floats of vertex data.
        size = this.pageVertexOffsets[page] + glyphCount * 20;
        // Example: offset 40 and 3 glyphs need 100 floats; a shorter existing array is replaced by
        // a new one holding the first 40 floats, while a long enough one is kept.
        if ((vertices = this.pageVertices)[page] == null) {
            vertices[page] = new float[size];
        } else {
            if (vertices[page].length < size) {
                float[] grown = new float[size];
                System.arraycopy(this.pageVertices[page], 0, grown, 0, this.pageVertexOffsets[page]);
                this.pageVertices[page] = grown;
            }

        }
    }
}
