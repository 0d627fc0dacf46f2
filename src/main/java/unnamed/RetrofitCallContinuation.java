/*
 * Bridges call callbacks to the if0 continuation. r resumes with the body on success, with an
 * xw5-wrapped zo3 when the body is null, or with an xw5-wrapped bt0 for an unsuccessful response;
 * h resumes with the throwable wrapped in xw5; a and onResult resume with the wrapped response or
 * Unit.
 */
package unnamed;

import com.calvadex.circuitsimulator.iap.token.api.TokenApi;

import java.lang.reflect.Method;

import okhttp3.Request;
import kotlin.Unit;

public final class RetrofitCallContinuation implements s61, de0 {

    public final if0 continuation;

    public RetrofitCallContinuation(if0 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void a(Object value) {
        ResponseValue response = (ResponseValue) value;
        response.getClass();
        if0 cont = this.continuation;
        // Resumes only when s() returns an sq4; otherwise the value is dropped.
        if (cont.s() instanceof sq4) cont.resumeWith(new xw5(response));
    }
    @Override
    public final void h(od0 call, Throwable throwable) {
        xw5 result = new xw5(throwable);
        this.continuation.resumeWith(result);
    }
    @Override
    public final void onResult(Object result) {
        if0 cont = this.continuation;
        if (cont.s() instanceof sq4) cont.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final void r(od0 call, rw5 response) {
        if ((response.a).d()) {
            Object body = response.b;
            if (body == null) {
                Request request = call.a();
                request.getClass();
                // Reads the oa3 tag from the request to get the invoked Method, whose name goes
                // into the error text.
                Object invocation = oa3.class.cast((request.e).get(oa3.class));
                invocation.getClass();
                Method method = ((oa3) invocation).b;
                String className = TokenApi.class.getName();
                zo3 nullResp = new zo3("Response from " + className + "." + method.getName() + " was null but response body type was declared as non-null");

                this.continuation.resumeWith(new xw5(nullResp));
            } else {
                if0 cont = this.continuation;
                cont.resumeWith(body);
            }
        } else {
            bt0 bt = new bt0(response);
            this.continuation.resumeWith(new xw5(bt));
        }
    }
}
