/*
 * Holds a single request spec, kept in the request field for later reads.
 */
package unnamed;

public final class ResultWrapper {
    public final RequestSpec request;

    public ResultWrapper(RequestSpec request, int index) {
        this.request = request;
    }
}
