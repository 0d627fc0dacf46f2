/*
 * Callback that reports a failed network request with its response code, exception and response
 * body.
 */
package unnamed;

import java.io.IOException;

public interface NetworkResultListener {
	void onRequestFailed(int responseCode, IOException ex, byte[] responseBody);
}
