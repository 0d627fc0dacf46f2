/*
 * Creates the JCA parameter objects for AES in GCM mode: a parameter spec taken from a slice of a
 * nonce array, and an AES key spec whose byte length is validated before use.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class GcmCrypto {
    public static final CipherConfig CIPHER_CONFIG = new CipherConfig((byte) 10);

    public static GCMParameterSpec createGcmParameterSpec(byte[] nonce, int offset, int length) {
        Charset charset = Encoding.DEFAULT;
        Objects.equals(System.getProperty("java.vendor"), "The Android Project");
        // 128 is the authentication tag length in bits, and offset and length pick the IV bytes
        // out of nonce.
        return new GCMParameterSpec(128, nonce, offset, length);
    }

    public static SecretKeySpec createAesKey(byte[] keyBytes) {
        Interaction.validateKeyLength(keyBytes.length);
        return new SecretKeySpec(keyBytes, "AES");
    }
}
