/*
 * Reads the package part of a Kotlin Metadata annotation into a PackageDescriptor, using the name
 * table and package proto decoded from its data arrays and d2 strings.
 */
package unnamed;

import kotlin.Metadata;

public final class KotlinModuleHolder extends MetadataHolder {
   public final PackageDescriptor descriptor;

   public KotlinModuleHolder(Metadata metadata) {
      ValuePair packageData = MetadataReader.readPackageData(MetadataArrays.dataOf(metadata), metadata.d2());
      NameTable nameResolver = (NameTable)packageData.first;
      PackageProto packageProto = (PackageProto)packageData.second;
      Version metadataVersion = new Version(metadata.mv());
      Version currentVersion = new Version(1, 4, 0);
      // Holds when the metadata version sorts before 1.4.0.
      boolean isPreReleaseInvisible = metadataVersion.compareWith(currentVersion) < 0;
      this.descriptor = PackageDescriptors.build(packageProto, nameResolver, isPreReleaseInvisible, 4);
      new Version(metadata.mv());
      metadata.xi();
   }
}
