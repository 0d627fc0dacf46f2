/*
 * Writes a report's two payload fields to a ValueWriter through the shared singleton instance. The
 * report is cast to BlobPayload, and clearBlob and then encryptedBlob are each written under a
 * field name created once in the static block.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class BlobEncoder implements ReportEncoder {
    public static final BlobEncoder instance;
    public static final FieldName clearBlobKey;
    public static final FieldName encryptedBlobKey;

    static {
        BlobEncoder blobEncoder = new BlobEncoder();
        instance = blobEncoder;
        clearBlobKey = FieldName.of("clearBlob");
        encryptedBlobKey = FieldName.of("encryptedBlob");
    }

    /**
     * Both arguments arrive as Object. A report that is not a BlobPayload, or a writer that is not
     * a ValueWriter, fails with ClassCastException before anything is written.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Report report = (Report) obj;
        ValueWriter writer = (ValueWriter) obj2;
        byte[] clearBlob = ((BlobPayload) report).clearBlob;
        writer.add(clearBlobKey, clearBlob);
        ArrayList encryptedBlob = ((BlobPayload) report).encryptedBlob;
        writer.add(encryptedBlobKey, encryptedBlob);
    }
}
