/*
 * Exception carrying a byte variant in flags. Variant 10 makes fillInStackTrace skip capturing the
 * stack. The constructors that take only a message, or a message and a cause, pass the message
 * through Preconditions.checkNotEmpty and set the variant to 0; the other constructors store the
 * variant they are given.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public class ProtoException extends Exception {
   public final byte flags;

   // fillInStackTrace() runs inside the super call, before the variant is stored.
   public ProtoException(String message, String detail) {
      super(detail == null ? null : detail.toString());
      this.flags = 8;
   }

   public ProtoException(String message, Throwable cause, byte variant) {
      super(message, cause);
      this.flags = variant;
   }

   public ProtoException(String message, byte variant) {
      super(message);
      this.flags = variant;
   }

   public ProtoException(Throwable cause, byte variant) {
      super(cause);
      this.flags = variant;
   }

   public ProtoException(String message) {
      // An empty message is rejected before the exception is built.
      super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"));
      this.flags = 0;
   }

   public ProtoException(String message, Throwable cause) {
      super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"), cause);
      this.flags = 0;
   }

   public ProtoException(byte variant) {
      super();
      this.flags = variant;
   }

   // Variant 10 skips capturing the stack trace.
   @Override
   public final Throwable fillInStackTrace() {
      if(this.flags != 10) {
         Throwable filled = super.fillInStackTrace();
         filled.getClass();
         return filled;
      }

      // Returning this without calling super leaves whatever stack trace is already set.
      return this;
   }
}
