/*
 * Static helpers that each end by throwing. Most route through sneakyThrow, so checked exceptions
 * such as IOException and GeneralSecurityException escape without being declared. The throw
 * sneakyThrow(...) form never reaches its outer throw, but it tells the compiler the call does not
 * return.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zznm;
import com.google.android.recaptcha.internal.zznn;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class ThrowHelper {
    public static void throwUnknown() {
        throw sneakyThrow(new UnknownMessageException());
    }

    public static void throwLengthTooLarge(int i) {
        throw new IllegalArgumentException("Length too large: " + i + i);
    }

    public static void throwLengthTooLargeAt(int i, int i2) {
        throw new IllegalArgumentException("Length too large: " + i + i2);
    }

    public static void throwWrappedError(int i, int i2, Throwable th) {
        throw sneakyThrow(new zzce(i, i2, th));
    }

    public static void throwNullSourceSubfield(int i, Object obj) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj.toString());
    }

    public static void throwIOException(Object obj, String str) {
        // The message is str followed by the text of obj.
        throw sneakyThrow(new IOException(new StringBuilder(str).append(obj).toString()));
    }

    public static void throwInvalidArgument(String str) {
        throw sneakyThrow(new InvalidProtocolException(str));
    }

    public static void throwRuntime(Throwable th) {
        throw new ByteStringBody(th, (byte) 18);
    }

    public static void throwUnchecked() {
        throw sneakyThrow(new InvalidWireTypeException());
    }

    public static void throwSecurityException(String str) {
        throw sneakyThrow(new GeneralSecurityException(str));
    }

    public static void throwInvalidWireType() {
        throw sneakyThrow(new zznm("Protocol message tag had invalid wire type."));
    }

    /**
     * This is the only helper that declares its checked exception rather than smuggling it.
     */
    public static void throwCheckedMessage(String str) throws CheckedMessageException {
        throw new CheckedMessageException(str);
    }

    public static void throwInvalidMessage(String str) {
        throw sneakyThrow(new zznn(str));
    }

    public static void throwMalformed(String str) {
        throw sneakyThrow(new MalformedMessageException(str));
    }

    // Throws any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The declared RuntimeException result is never actually returned.
        throw (T) thrown;
    }
}
