/*
 * Read and write access to a single RenderClip value.
 */
package unnamed;

public interface ResultHolder {
    RenderClip getValue();

    void setValue(RenderClip value);
}
