/*
 * A settings value with no fields. toString gives a fixed description, any two instances are
 * equal, and hashCode is a constant.
 */
package unnamed;

public final class FirestoreSettings {
   @Override
   public final String toString() {
      return "FirebaseFirestoreSettings{host=firestore.googleapis.com, sslEnabled=true, persistenceEnabled=true, cacheSizeBytes=104857600, grpcFlowControlWindow=262144, cacheSettings=null}";
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         if (obj == null || FirestoreSettings.class != obj.getClass()) {
            return false;
         }

         FirestoreSettings other = (FirestoreSettings) obj;
         // The class has no fields to compare, so any object of exactly this class is equal to
         // this one.
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Returning a constant keeps hashCode consistent with equals, which treats all instances as
      // equal.
      return -240479208;
   }
}
