package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;

/**
 * Derives a 32-byte subkey from a 32-byte key and a 16-byte nonce using 20 ChaCha rounds, with no
 * final addition of the input state.
 */
public abstract class HChaCha20 {
  /**
   * The 16 ASCII bytes become four little-endian words and fill state words 0..3.
   */
  public static final int[] STATE_CONSTANTS =
      littleEndianInts(new byte[] {
          'e', 'x', 'p', 'a', 'n', 'd', ' ', '3', '2', '-', 'b', 'y', 't', 'e', ' ', 'k',
      });

  /** Performs the ChaCha quarter round on the 4 given input words. */
  public static void quarterRound(int a, int b, int c, int d, int[] x) {
    x[a] += x[b]; // a += b
    x[d] = Integer.rotateLeft(x[d] ^ x[a], 16); // d = (d ^ a) <<< 16
    x[c] += x[d]; // c += d
    x[b] = Integer.rotateLeft(x[b] ^ x[c], 12); // b = (b ^ c) <<< 12
    x[a] += x[b]; // a += b
    x[d] = Integer.rotateLeft(x[d] ^ x[a], 8); // d = (d ^ a) <<< 8
    x[c] += x[d]; // c += d
    x[b] = Integer.rotateLeft(x[b] ^ x[c], 7); // b = (b ^ c) <<< 7
  }

  /** Perform 10 pairs of rounds. */
  public static void doubleRounds(int[] x) {
    // Each iteration is one column round plus one diagonal round, so 10 iterations give 20 rounds.
    for (int i = 0; i < 10; i++) {
      // Odd round
      quarterRound(0, 4, 8, 12, x); // column 0
      quarterRound(1, 5, 9, 13, x); // column 1
      quarterRound(2, 6, 10, 14, x); // column 2
      quarterRound(3, 7, 11, 15, x); // column 3

      // Even round
      quarterRound(0, 5, 10, 15, x); // diagonal 1 (main diagonal)
      quarterRound(1, 6, 11, 12, x); // diagonal 2
      quarterRound(2, 7, 8, 13, x); // diagonal 3
      quarterRound(3, 4, 9, 14, x); // diagonal 4
    }
  }

  /**
   * Computes the HChaCha20 subkey for the given 32 byte key and 16 byte nonce.
   *
   * @param k The 32 byte key.
   * @param n The 16 byte nonce.
   * @return The 32 byte subkey.
   */
  public static byte[] hChaCha20(byte[] k, byte[] n) {
    int[] key = littleEndianInts(k);
    int[] nonce = littleEndianInts(n);
    int[] subkey = core(key, nonce);
    // 8 words << 2 gives 32 bytes. They are written little-endian to mirror littleEndianInts.
    ByteBuffer bb = ByteBuffer.allocate(subkey.length << 2).order(ByteOrder.LITTLE_ENDIAN);
    bb.asIntBuffer().put(subkey);
    return bb.array();
  }

  public static int[] core(int[] k, int[] n) {
    int[] x = new int[16]; // state
    System.arraycopy(STATE_CONSTANTS, 0, x, 0, STATE_CONSTANTS.length);
    // The key fills words 4..11, so k needs at least 8 words.
    System.arraycopy(k, 0, x, STATE_CONSTANTS.length, 8);
    // Words 12..15 are taken from the nonce
    x[12] = n[0];
    x[13] = n[1];
    x[14] = n[2];
    x[15] = n[3];

    // perform 20 rounds
    doubleRounds(x);

    // output r0..3 and r12..15
    int[] subkey = new int[8];
    subkey[0] = x[0];
    subkey[1] = x[1];
    subkey[2] = x[2];
    subkey[3] = x[3];
    subkey[4] = x[12];
    subkey[5] = x[13];
    subkey[6] = x[14];
    subkey[7] = x[15];
    return Arrays.copyOf(subkey, 8);
  }

  public static int[] littleEndianInts(byte[] bbLittleEndian) {
    // Length must be a multiple of 4, e.g. 32 bytes gives 8 ints. The return null is reached only
    // if invalidArgument returns.
    if ((bbLittleEndian.length & 3) == 0) {
      IntBuffer ii = ByteBuffer.wrap(bbLittleEndian).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
      int[] output = new int[ii.remaining()];
      ii.get(output);
      return output;
    }
    Errors.invalidArgument("invalid input length");
    return null;
  }
}
