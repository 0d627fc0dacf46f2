/*
 * Wraps an output stream and records its byte count and duration in a metrics builder. Each
 * successful write adds to a running total and pushes it to the counter. close stores the clock's
 * elapsed time before closing the wrapped stream. An IOException from the wrapped stream is first
 * passed, with the clock and counter, to LibraryOutlines.applyTo and then rethrown unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class MeteredOutputStream extends OutputStream {
	public final OutputStream delegate;
	public final ByteCounter metrics;
	public final Clock timer;
	/**
	 * -1 means no total has been recorded; close only pushes the total when it differs from -1.
	 */
	public long bytesWritten = -1L;

	public MeteredOutputStream(OutputStream out, ByteCounter nativeCrashMetrics, Clock timer) {
		delegate = out;
		metrics = nativeCrashMetrics;
		this.timer = timer;
	}

	@Override
	public final void close() throws IOException {
		ByteCounter nativeCrashMetrics;
		long j = bytesWritten;
		nativeCrashMetrics = metrics;
		if (j != -1) {
			nativeCrashMetrics.setBytes(j);
		}
		Clock memoizingSupplier = timer;
		long durationMillis = memoizingSupplier.getElapsed();
		// The duration is stored even when no bytes were ever written.
		nativeCrashMetrics.builder.copyOnWrite();
		((NetworkMetric) nativeCrashMetrics.builder.instance).setDuration(durationMillis);
		try {
			// Metrics are recorded before the delegate is closed, so they are set even if closing
			// fails.
			delegate.close();
		} catch (IOException e) {
			LibraryOutlines.applyTo(memoizingSupplier, nativeCrashMetrics, nativeCrashMetrics);
			throw e;
		}
	}

	@Override
	public final void flush() throws IOException {
		ByteCounter nativeCrashMetrics;
		try {
			delegate.flush();
		} catch (IOException e) {
			Clock memo = timer;
			nativeCrashMetrics = metrics;
			LibraryOutlines.applyTo(memo, nativeCrashMetrics, nativeCrashMetrics);
			throw e;
		}
	}

	@Override
	public final void write(int b) throws IOException {
		ByteCounter nativeCrashMetrics = metrics;
		try {
			delegate.write(b);
			bytesWritten++;
			nativeCrashMetrics.setBytes(bytesWritten);
		} catch (IOException e) {
			Clock memo = timer;
			LibraryOutlines.applyTo(memo, nativeCrashMetrics, nativeCrashMetrics);
			throw e;
		}
	}

	@Override
	public final void write(byte[] b) throws IOException {
		ByteCounter nativeCrashMetrics = metrics;
		try {
			delegate.write(b);
			// The whole array is counted, and only after the delegate's write returns.
			bytesWritten += b.length;
			nativeCrashMetrics.setBytes(bytesWritten);
		} catch (IOException e) {
			Clock memo = timer;
			LibraryOutlines.applyTo(memo, nativeCrashMetrics, nativeCrashMetrics);
			throw e;
		}
	}

	@Override
	public final void write(byte[] b, int offset, int length) throws IOException {
		ByteCounter nativeCrashMetrics = metrics;

		try {
			delegate.write(b, offset, length);
			bytesWritten += length;
			nativeCrashMetrics.setBytes(bytesWritten);
		} catch (IOException e) {
			Clock memo = timer;
			LibraryOutlines.applyTo(memo, nativeCrashMetrics, nativeCrashMetrics);
			throw e;
		}
	}
}
