package unnamed;

/**
 * Carries only a message, which goes unchanged to Attribute2.
 */
public final class ParseFailure extends Attribute2 {
   public ParseFailure(String msg) {
      super(msg);
   }
}
