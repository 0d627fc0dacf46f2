/*
 * Writes one rendered frame to the request's uri in the format fixed at construction. export opens
 * the stream first, so both branches write into it, and try-with-resources closes it after the PDF
 * or compressed bitmap is written.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** PNG, JPG and the thumbnail through Bitmap.compress; PDF as one page the size of the frame. */
public final class ImageRenderer implements Renderer {
    private final Context context;
    private final ImageFormat format;

    public ImageRenderer(Context context, ImageFormat format) {
        this.context = context;
        this.format = format;
    }

    @Override
    public ImageFormat type() {
        return format;
    }

    @Override
    public void export(ExportRequest request, Bitmap frame) {
        // The thumbnail's uri is a plain path in the project folder.
        try (OutputStream out = request.uri.getScheme() == null ? new FileOutputStream(request.uri.getPath())
                : context.getContentResolver().openOutputStream(request.uri)) {
            if (format == ImageFormat.PDF) {
                PdfDocument document = new PdfDocument();
                try {
                    // The page is the frame's pixel size and drawing at 0,0 fills it exactly; page
                    // number 1 is the only page.
                    PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(frame.getWidth(), frame.getHeight(), 1).create());
                    page.getCanvas().drawBitmap(frame, 0f, 0f, null);
                    document.finishPage(page);
                    document.writeTo(out);
                } finally {
                    // Closing in finally releases the document even when writeTo throws; the outer
                    // try still closes the stream.
                    document.close();
                }
            } else {
                // THUMBNAIL and PNG both take the PNG branch; quality 100 keeps JPEG at its best,
                // and PNG ignores it.
                frame.compress(format == ImageFormat.JPG ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            // An IOException from opening or writing leaves export as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
