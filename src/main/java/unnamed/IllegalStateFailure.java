/*
 * Unchecked exception that carries only a message for RuntimeException.
 */
package unnamed;

public final class IllegalStateFailure extends RuntimeException {
   public IllegalStateFailure(String message) {
      super(message);
   }
}
