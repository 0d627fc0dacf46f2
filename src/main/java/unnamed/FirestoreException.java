/*
 * Exception that carries a u92 code, and construction refuses the code OK.
 */
package unnamed;

public final class FirestoreException extends s92 {
   public final u92 code;

   public FirestoreException(String message, u92 code, Exception cause) {
      super(message, cause);
      // With three arguments, a null message or a null code is also rejected; the OK check runs
      // first and passes when the code is null.
      kb6.h(message, "Provided message must not be null.");
      a21.C(code != u92.OK, "A FirebaseFirestoreException should never be thrown for OK");
      kb6.h(code, "Provided code must not be null.");
      this.code = code;
   }

   public FirestoreException(String message, u92 code) {
      super(message);
      // Only OK is refused here, so a null code is stored.
      a21.C(code != u92.OK, "A FirebaseFirestoreException should never be thrown for OK");
      this.code = code;
   }
}
