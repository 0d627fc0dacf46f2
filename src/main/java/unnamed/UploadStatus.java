/*
 * Upload outcomes, each carrying a fixed one-byte code from 0 to 3.
 */
package unnamed;

public enum UploadStatus {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final byte code;

    UploadStatus(int code) {
        this.code = (byte) code;
    }
}
