/*
 * Mutable holder pairing a session service with its callback; both start null.
 */
package unnamed;

public final class SessionHolder {
    public SessionService service;
    public SessionCallback callback;
}
