package unnamed;

/** Image kinds the export renderers write; THUMBNAIL is the workspace preview. */
public enum ImageFormat {
    THUMBNAIL("png", "image/png"),
    PNG("png", "image/png"),
    JPG("jpg", "image/jpeg"),
    PDF("pdf", "application/pdf");

    public final String extension;
    public final String mimeType;

    ImageFormat(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }
}
