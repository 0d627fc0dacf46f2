/*
 * Config entry that reports the SdkDisabledVersions flag name.
 */
package unnamed;

public final class DisabledVersionsConfig extends ConfigBase {
   public static DisabledVersionsConfig instance;

   @Override
   public final String getFlagName() {
      return "com.google.firebase.perf.SdkDisabledVersions";
   }
}
