/*
 * Passes the given Message straight to the ao2 constructor.
 */
package unnamed;

public final class DelegatingWrapper extends ao2
{
    public DelegatingWrapper(final Message context) {
        super(context);
    }
}
