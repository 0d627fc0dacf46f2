package unnamed;

import android.graphics.Bitmap;

/** Writes a frame of the canvas to an export request's uri in one image format. */
public interface Renderer {
    ImageFormat type();

    void export(ExportRequest request, Bitmap frame);
}
