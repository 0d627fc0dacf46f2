/*
 * Bundles an app's package name, version strings and process details, with value-style equals,
 * hashCode and toString. The device manufacturer is not stored; Build.MANUFACTURER is read anew in
 * each of those three methods. The constructor calls getClass on versionName, appBuildVersion and
 * the manufacturer, so a null for any of them fails at construction.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidAppInfo {
   public final String appBuildVersion;
   public final ProcessDetails currentProcessDetails;
   /**
    * Compared with ArrayList.equals, so element order and each element's equals decide equality.
    */
   public final ArrayList appProcessDetails;
   public final String packageName;
   public final String versionName;

   public AndroidAppInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails currentProcessDetails, ArrayList appProcessDetails) {
      super();
      String manufacturer = Build.MANUFACTURER;
      versionName.getClass();
      appBuildVersion.getClass();
      manufacturer.getClass();
      this.packageName = packageName;
      this.versionName = versionName;
      this.appBuildVersion = appBuildVersion;
      this.currentProcessDetails = currentProcessDetails;
      this.appProcessDetails = appProcessDetails;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; otherwise the fields are checked in order and the
      // first mismatch returns false. The manufacturer comparison reads the same static on both
      // sides, so it never makes two instances unequal.
      if(this != other) {
         if(!(other instanceof AndroidAppInfo)) {
            return false;
         }

         if(!this.packageName.equals(((AndroidAppInfo)other).packageName) || !KotlinIntrinsics.areEqual(this.versionName, ((AndroidAppInfo)other).versionName) || !KotlinIntrinsics.areEqual(this.appBuildVersion, ((AndroidAppInfo)other).appBuildVersion) || !KotlinIntrinsics.areEqual(Build.MANUFACTURER, Build.MANUFACTURER)) {
            return false;
         }

         if(!this.currentProcessDetails.equals(((AndroidAppInfo)other).currentProcessDetails)) {
            return false;
         }

         if(!this.appProcessDetails.equals(((AndroidAppInfo)other).appProcessDetails)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order equals checks them, using 31 as the multiplier. The
      // current process details and the process list are added last, so equal objects give equal
      // hashes.
      int hash = HashUtil.mixHash(this.packageName.hashCode() * 0x1F, 0x1F, this.versionName);
      hash = HashUtil.mixHash(hash, 0x1F, this.appBuildVersion);
      hash = HashUtil.mixHash(hash, 0x1F, Build.MANUFACTURER);
      return this.appProcessDetails.hashCode() + (this.currentProcessDetails.hashCode() + hash) * 0x1F;
   }

   @Override
   public final String toString() {
      // The text starts with "AndroidApplicationInfo(", not the class name, and shows the
      // manufacturer as deviceManufacturer.
      StringBuilder builder = new StringBuilder("AndroidApplicationInfo(packageName=");
      builder.append(this.packageName);
      builder.append(", versionName=");
      builder.append(this.versionName);
      builder.append(", appBuildVersion=");
      builder.append(this.appBuildVersion);
      builder.append(", deviceManufacturer=");
      builder.append(Build.MANUFACTURER);
      builder.append(", currentProcessDetails=");
      builder.append(this.currentProcessDetails);
      builder.append(", appProcessDetails=");
      builder.append(this.appProcessDetails);
      builder.append(')');
      return builder.toString();
   }
}
