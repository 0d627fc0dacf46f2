/*
 * Contract for handling one request together with its response object.
 */
package unnamed;

public interface RequestHandler {
    void handle(RequestData request, ResponseData response);
}
