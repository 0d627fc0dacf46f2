/*
 * Captures data-collection settings from an application context, an optional SettingsData and two
 * nullable Long values. When SettingsData is given, its enabled flag, timestamp and settings
 * version are copied. The default-enabled flag is read from its metadata bundle when that bundle
 * is present. Without SettingsData, collection stays enabled and the other fields keep their Java
 * defaults.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionConfig {

  public final Context appContext;
  public SettingsData settings;
  public final Long mostRecentConfigTimestampMs;
  public final Long mostRecentSettingsJsonHash;
  public boolean dataCollectionEnabled;
  public long timestamp;
  public String settingsVersion;
  public Boolean dataCollectionDefaultEnabled;

  public DataCollectionConfig(
      Context context,
      SettingsData data,
      Long mostRecentConfigTimestampMs,
      Long mostRecentSettingsJsonHash) {
    // Starting value, which is kept only when data is null; otherwise data.enabled replaces it.
    this.dataCollectionEnabled = true;
    Preconditions2.checkNotNull(context);
    // Stores the application context rather than the one passed in; both the argument and the
    // result are null-checked.
    Context ctx = context.getApplicationContext();
    Preconditions2.checkNotNull(ctx);
    this.appContext = ctx;
    this.mostRecentConfigTimestampMs = mostRecentConfigTimestampMs;
    this.mostRecentSettingsJsonHash = mostRecentSettingsJsonHash;
    if (data != null) {
      this.settings = data;
      this.dataCollectionEnabled = data.enabled;
      this.timestamp = data.timestamp;
      this.settingsVersion = data.settingsVersion;
      BaseBundle metadata = data.metadata;
      if (metadata != null) {
        // Stays null when the metadata bundle is absent; a bundle without the key yields true.
        this.dataCollectionDefaultEnabled =
            metadata.getBoolean("dataCollectionDefaultEnabled", true);
      }
    }
  }
}
