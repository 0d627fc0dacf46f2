/*
 * Forwards log messages to Android's Log under the tag "[Koin]", picking debug, info, warn or
 * error from the message level's ordinal 0, 1, 2 or higher, but only when the configured level
 * byte is 0.
 */
package unnamed;

import android.util.Log;

public final class AndroidLogger extends HashUtils {

  public final byte level;

  public AndroidLogger(byte level) {
    super();
    this.level = level;
  }

  private final void discardLog(LogLevel level, String message) {
  }

  @Override
  public final void log(LogLevel level, String message) {
    // Any level byte other than 0 drops every message.
    switch (this.level) {
      case 0:
        switch (level.ordinal()) {
          case 0:
            Log.d("[Koin]", message);
            return;

          case 1:
            Log.i("[Koin]", message);
            return;

          case 2:
            Log.w("[Koin]", message);
            return;

          default:
            Log.e("[Koin]", message);
            return;
        }
      default:
        return;
    }
  }
}
