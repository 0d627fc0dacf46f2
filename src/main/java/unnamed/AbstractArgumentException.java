/*
 * Abstract base for unchecked argument errors that passes a message, and optionally a cause,
 * unchanged to IllegalArgumentException.
 */
package unnamed;

public abstract class AbstractArgumentException extends IllegalArgumentException {
   public AbstractArgumentException(String message) {
      super(message);
   }

   public AbstractArgumentException(String message, Throwable cause) {
      super(message, cause);
   }
}
