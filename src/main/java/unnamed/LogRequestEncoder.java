/*
 * Serializes a BatchedLogRequest as one field named "logRequest" that holds its list of individual
 * requests. The list is read by casting to BatchedLogRequestImpl, so any other implementation
 * fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

/** Encodes a {@link BatchedLogRequest}. */
public final class LogRequestEncoder implements ReportEncoder {

  public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
  public static final FieldName LOG_REQUEST_KEY = FieldName.of("logRequest");

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    final BatchedLogRequest request = (BatchedLogRequest) obj;
    final EncoderWriter objectWriter = (EncoderWriter) ctx;
    ArrayList logRequests = ((BatchedLogRequestImpl) request).logRequests;

    // The whole list goes out as one field value, and the writer decides how to encode each
    // element.
    objectWriter.addField(LOG_REQUEST_KEY, logRequests);
  }
}
