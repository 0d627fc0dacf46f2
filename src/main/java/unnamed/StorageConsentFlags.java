/*
 * Holds one long-valued p39 flag, built once at class load from n98.c.b with the value 203600.
 */
package unnamed;

public final class StorageConsentFlags {
   public static final p39 storageConsentVersion;

   static {
      tq2 flagSource = (tq2)n98.c.b;
      storageConsentVersion = new p39("measurement.service.storage_consent_support_version", flagSource, 203600L);
   }
}
