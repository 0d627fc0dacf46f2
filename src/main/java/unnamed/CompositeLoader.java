package unnamed;

/**
 * What a composite part (Darlington, TL431, regulators) loads its inner circuit through:
 * CompositeChipModel.loadCircuit decodes its hidden payload with decoder. The app's decoder
 * reverses a DES cipher whose key lives in the missing da.CryptoDataKt; that key is hidden data and
 * is not in this tree, so no decoder is set and loading a composite fails, as the app does without
 * the key.
 */
public class CompositeLoader {
    public Decoder decoder;

    public interface Decoder {
        String decode(String text);
    }
}
