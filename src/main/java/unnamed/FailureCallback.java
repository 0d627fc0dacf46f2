/*
 * Receives a failed request's URL, status code, exception, response body and headers.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public interface FailureCallback {
    void onFailure(final String url, final int statusCode, final IOException exception, final byte[] responseBody, final Map responseHeaders);
}
