/*
 * Proto enum that keeps only whether its number is nonzero and rebuilds getNumber from that flag.
 * NETWORK_CLIENT_ERROR_REASON_UNKNOWN reads back 0 and GENERIC_CLIENT_ERROR reads back 1. Any
 * other nonzero number would also read back 1.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum ClientErrorReason implements ProtoEnum {
   NETWORK_CLIENT_ERROR_REASON_UNKNOWN(0),
   GENERIC_CLIENT_ERROR(1);

   public final boolean isError;

   private ClientErrorReason(int number) {
      boolean error;
      if (number != 0) {
         error = true;
      } else {
         error = false;
      }

      this.isError = error;
   }

   @Override
   public final int getNumber() {
      int number;
      if (this.isError) {
         number = 1;
      } else {
         number = 0;
      }

      return number;
   }
}
