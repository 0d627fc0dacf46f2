package unnamed;

/**
 * flags holds the variant. The message-only constructors store 0, the (message, detail)
 * constructor stores 8, and the others store the value the caller passes.
 */
public class ProtoException extends Exception {
   public final byte flags;

   // The variant is stored before the super call so that fillInStackTrace() already sees it.
   public ProtoException(String message, String detail) {
      // The exception text comes from detail alone, and is null when detail is null.
      this.flags = 8;
      super(detail == null ? null : detail.toString());
   }

   public ProtoException(String message, Throwable cause, byte variant) {
      this.flags = variant;
      super(message, cause);
   }

   public ProtoException(String message, byte variant) {
      this.flags = variant;
      super(message);
   }

   public ProtoException(Throwable cause, byte variant) {
      this.flags = variant;
      super(cause);
   }

   public ProtoException(String message) {
      this.flags = 0;
      // An empty message is rejected before the superclass is constructed.
      Preconditions2.checkNotEmpty(message, "Detail message must not be empty");
      super(message);
   }

   public ProtoException(String message, Throwable cause) {
      this.flags = 0;
      Preconditions2.checkNotEmpty(message, "Detail message must not be empty");
      super(message, cause);
   }

   public ProtoException(byte variant) {
      this.flags = variant;
      super();
   }

   // Variant 10 skips capturing the stack trace.
   @Override
   public final Throwable fillInStackTrace() {
      if(this.flags != 10) {
         Throwable filled = super.fillInStackTrace();
         filled.getClass();
         return filled;
      }

      return this;
   }
}
