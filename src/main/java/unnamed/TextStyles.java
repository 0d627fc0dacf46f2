/*
 * Static aliases for the TITLE, BODY and CAPTION text style keys.
 */
package unnamed;

public abstract class TextStyles {
   public static final TextStyleKey TITLE_STYLE = TextStyleKey.TITLE;
   public static final TextStyleKey BODY_STYLE = TextStyleKey.BODY;
   public static final TextStyleKey CAPTION_STYLE = TextStyleKey.CAPTION;
}
