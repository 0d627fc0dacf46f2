/*
 * Reads a versioned record made of a length-limited header and a deflate-compressed payload, and
 * pairs the parsed payload with the header. read checks the version, skips one int, and parses the
 * header inside a pushed byte limit. It then inflates the payload through one InflaterHolder. That
 * holder is closed on both the normal and the failing path.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class CompressedReader {
	public static final CompressedReader DEFAULT = new CompressedReader(ParsedNode.EMPTY, HeaderInfo.empty());
	public final ParsedNode payload;
	public final HeaderInfo header;

	public CompressedReader(ParsedNode payload, HeaderInfo header) {
		payload.getClass();
		this.payload = payload;
		this.header = header;
	}

	public static CompressedReader read(ByteReader source) throws IOException {
		int version = source.readInt();
		// Versions above 1 are rejected; 0 and negative values pass this check.
		if(version > 1) throw new ParseException("Unsupported version: " + version + ". Current version is: 1");
		source.readInt();
		HeaderInfo header;
		int limit = source.pushLimit(source.readLength());
		{
			ReadOptions opts = ReadOptions.DEFAULT;
			int depth = ReadDefaults.DEPTH;
			ReadOptions opt = ReadOptions.EMPTY;
			header = HeaderInfo.read(source, opt);
			source.popLimit(limit);
		}
		ParsedNode output;
		InflaterHolder infl = new InflaterHolder();
		Inflater inflater = (Inflater) infl.inflater;
		try {
			int len = source.readLength();
			// Large payloads are inflated as a stream; small ones are handed to the inflater at once.
			if(len > 12288) {
				limit = source.pushLimit(len);
				try {
					BufferedSource is = new BufferedSource(infl, source);
					ByteReader wrapper = ByteReader.wrap(new InflaterInputStream(is, inflater, 4096));
					output = ParsedNode.parse(wrapper);
				} finally {
					inflater.reset();
				}
				// Any bytes the parser left unread inside the payload limit are skipped, so the
				// source sits just past the payload when the limit is popped.
				int remaining = source.bytesUntilLimit();
				if(remaining > 0) source.skip(remaining);
				source.popLimit(limit);
			} else {
				inflater.setInput(source.readBytes(len));
				try {
					ByteReader wrapper = ByteReader.wrap(new BufferedSource(infl, (byte)1));
					output = ParsedNode.parse(wrapper);
				} finally {
					inflater.reset();
				}
			}
		} catch (Throwable e) {
			// A failure while closing is attached to the original exception as suppressed, so the
			// first error is the one thrown.
			try {
				infl.close();
			} catch (Throwable e2) {
				e.addSuppressed(e2);
			}
			throw e;
		}
		infl.close();
		return new CompressedReader(output, header);
	}
}
