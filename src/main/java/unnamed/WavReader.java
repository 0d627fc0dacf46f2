package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the little-endian fields of a WAV file: 4-letter tags, ints and shorts. */
public final class WavReader {
    public final DataInputStream input;

    public WavReader(InputStream input) {
        this.input = new DataInputStream(input);
    }

    public String readTag() throws IOException {
        byte[] tag = new byte[4];
        input.readFully(tag);
        return new String(tag, "US-ASCII");
    }

    public int readInt() throws IOException {
        return Integer.reverseBytes(input.readInt());
    }

    public short readShort() throws IOException {
        return Short.reverseBytes(input.readShort());
    }

    /**
     * The samples (-1..1, the first channel) of a 16-bit WAV file laid out as the import checks it
     * (data chunk right after a 16-byte fmt chunk); an empty array when the file can't be read.
     */
    public static float[] readSamples(File file) {
        try (InputStream stream = new BufferedInputStream(new FileInputStream(file))) {
            WavReader reader = new WavReader(stream);
            reader.input.skipBytes(22);
            int channels = Math.max(1, reader.readShort());
            reader.input.skipBytes(12);
            if (!reader.readTag().equals("data")) {
                return new float[0];
            }
            int count = Math.min(reader.readInt(), (int) file.length() - 44) / (2 * channels);
            float[] samples = new float[Math.max(0, count)];
            for (int i = 0; i < samples.length; i++) {
                samples[i] = reader.readShort() / 32768.0F;
                reader.input.skipBytes(2 * (channels - 1));
            }
            return samples;
        } catch (IOException e) {
            return new float[0];
        }
    }
}
