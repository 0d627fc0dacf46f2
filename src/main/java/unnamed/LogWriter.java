/*
 * Writer that gathers characters into lines and sends each completed line to the Android debug log
 * under the tag FragmentManager. A newline triggers the send and is itself dropped. flush and
 * close send any partial line, and an empty buffer logs nothing.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {

    public final String tag = "FragmentManager";
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushBuffer() {
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            this.buffer.delete(0, this.buffer.length());
        }
    }

    public final void close() {
        this.flushBuffer();
    }

    public final void flush() {
        this.flushBuffer();
    }

    public final void write(char[] chars, int offset, int count) {
        for (int i = 0; i < count; ++i) {
            char c = chars[offset + i];
            if (c == '\n') {
                this.flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }

    public LogWriter() {
    }
}
