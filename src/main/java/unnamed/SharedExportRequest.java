package unnamed;

/** Export into a temp file that is then handed to a share intent. */
public final class SharedExportRequest extends ExportRequest {
    public SharedExportRequest(ImageFormat type) {
        super(null, type);
    }
}
