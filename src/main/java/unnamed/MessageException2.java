package unnamed;

/**
 * Error that carries only a message, passed on to ErrorBase.
 */
public final class MessageException2 extends InlineAttribute {
   public MessageException2(String message) {
      super(message);
   }
}
