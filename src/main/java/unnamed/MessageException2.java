package unnamed;

/**
 * Error that carries only a message, passed on to ErrorBase.
 */
public final class MessageException2 extends ErrorBase {
   public MessageException2(String message) {
      super(message);
   }
}
