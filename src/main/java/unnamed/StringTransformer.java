/*
 * Adapts a StringConverter to TextConverter. Empty input returns "" without calling the converter;
 * other text is passed to the converter and its result is returned.
 */
package unnamed;

public final class StringTransformer implements TextConverter {
    public final StringConverter converter;

    public StringTransformer(StringConverter converter) {
        this.converter = converter;
    }

    @Override
    public final String convert(String text) {
        // A null text throws here.
        text.getClass();
        if (text.length() == 0) {
            return "";
        }
        String result = null;
        try {
            result = converter.apply(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        result.getClass();
        return result;
    }
}
