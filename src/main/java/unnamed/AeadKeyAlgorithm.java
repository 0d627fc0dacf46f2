/*
 * Declares three shared AeadKeyAlgorithm constants. Each passes a name string and a distinct int
 * code from 1 to 3 to the AlgorithmType constructor.
 */
package unnamed;

public final class AeadKeyAlgorithm extends AlgorithmType {
    public static final AeadKeyAlgorithm AES_128_GCM = new AeadKeyAlgorithm("AES_128_GCM", 1);
    public static final AeadKeyAlgorithm AES_256_GCM = new AeadKeyAlgorithm("AES_256_GCM", 2);
    public static final AeadKeyAlgorithm CHACHA20_POLY1305 = new AeadKeyAlgorithm("CHACHA20_POLY1305", 3);

    public AeadKeyAlgorithm(String str, int i) {
        super(str, i);
    }
}
