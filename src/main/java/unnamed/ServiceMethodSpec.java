/*
 * Immutable per-method request description, copied field by field from a ServiceMethodBuilder. It
 * covers the Java method, the base URL from the builder's retrofit, the HTTP method, relative URL,
 * headers, content type, body and encoding flags, parameter handlers and the Kotlin-suspend flag.
 * Object and array references are assigned directly, so they are shared with the builder.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class ServiceMethodSpec {
    public final HttpUrl baseUrl;
    public final String relativeUrl;
    public final String httpMethod;
    public final Headers headers;
    public final MediaType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final JsonUtil[] parameterHandlers;
    public final boolean isKotlinSuspend;
    
    public ServiceMethodSpec(ServiceMethodBuilder builder) {
        // method is declared after the constructor but is still a final field assigned here.
        method = builder.method;
        baseUrl = builder.retrofit.baseUrl;
        httpMethod = builder.httpMethod;
        relativeUrl = builder.relativeUrl;
        headers = builder.headers;
        contentType = builder.contentType;
        hasBody = builder.hasBody;
        isFormEncoded = builder.isFormEncoded;
        isMultipart = builder.isMultipart;
        parameterHandlers = builder.parameterHandlers;
        isKotlinSuspend = builder.isKotlinSuspend;
    }
    public final Method method;
}
