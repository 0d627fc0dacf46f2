/*
 * Chooses a call adapter for methods whose declared return type is CompletableFuture, and returns
 * null for any other raw type. The element type decides the adapter: a ResponseEnvelope element is
 * unwrapped to its body type for LibraryDelegate, and any other element goes to DiffInput
 * unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public abstract class CompletableFutureAdapterFactory {

    public CallAdapter createCallAdapter(Type returnType, Annotation[] annotations) {
        if (BitOps.rawType(returnType) != CompletableFuture.class) {
            return null;
        }
        // A raw CompletableFuture has no element type to adapt, so it is reported through
        // IllegalStateReporter.fail; the null below is reached only if fail returns.
        if (!(returnType instanceof ParameterizedType)) {
            IllegalStateReporter.fail("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
        }
        Type innerType = BitOps.parameterType(0, (ParameterizedType) returnType);
        // CompletableFuture<Foo> adapts Foo directly. CompletableFuture<ResponseEnvelope<Foo>>
        // unwraps to Foo through LibraryDelegate.
        if (BitOps.rawType(innerType) != ResponseEnvelope.class) {
            return new DiffInput(innerType, (byte) 9);
        }
        if (innerType instanceof ParameterizedType) {
            Type responseType = BitOps.parameterType(0, (ParameterizedType) innerType);
            return new LibraryDelegate(responseType, (byte) 7);
        }
        // Reached for a raw ResponseEnvelope, which has no body type to extract.
        IllegalStateReporter.fail("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        return null;
    }
}
