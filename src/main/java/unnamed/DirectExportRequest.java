package unnamed;

import android.net.Uri;

/** Export straight to a known uri, with no picker and no sharing. */
public final class DirectExportRequest extends ExportRequest {
    public DirectExportRequest(Uri uri, ImageFormat type) {
        super(uri, type);
    }
}
