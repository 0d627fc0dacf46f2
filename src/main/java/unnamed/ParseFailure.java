package unnamed;

/**
 * Carries only a message, which goes unchanged to ModelAttribute.
 */
public final class ParseFailure extends ModelAttribute {
   public ParseFailure(String msg) {
      super(msg);
   }
}
