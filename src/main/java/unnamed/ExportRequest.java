package unnamed;

import android.net.Uri;

/**
 * What to export and where. type null is the circuit file itself. uri is the destination: the
 * document the user picked (a plain request goes through the system picker), a FileProvider
 * temp file (SharedExportRequest) or a file known in advance (DirectExportRequest, the thumbnail).
 */
public class ExportRequest {
    public Uri uri;
    public ImageFormat type;

    public ExportRequest() {
    }

    public ExportRequest(Uri uri, ImageFormat type) {
        this.uri = uri;
        this.type = type;
    }
}
