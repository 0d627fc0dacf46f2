/*
 * Runs one store query as a Callable. The mode byte picks queryPrimary for modes 0 and 1 and
 * queryAll for every other value. Each branch first calls ensureOpen on the owner's session and
 * requireActive on its store, then passes the three strings in the order law, value, text.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableDispatch implements Callable {
    /**
     * Any value other than 0, 1 or 2 takes the default branch, which behaves the same as mode 2.
     */
    public final byte mode;
    public final String law;
    public final String text;
    public final String value;
    public final DispatchOwner owner;

    @Override
    public final Object call() {
        // The session and store are read from the owner when call runs, not at construction, so
        // the query uses whatever session the owner holds at execution time.
        switch (this.mode) {
            case 0: {
                DispatchOwner owner = this.owner;
                Session database = owner.session;
                database.ensureOpen();
                Store store = database.store;
                Session.requireActive(store);
                return store.queryPrimary(this.law, this.value, this.text);
            }
            case 1: {
                DispatchOwner owner = this.owner;
                Session database = owner.session;
                database.ensureOpen();
                Store store = database.store;
                Session.requireActive(store);
                return store.queryPrimary(this.law, this.value, this.text);
            }
            case 2: {
                DispatchOwner owner = this.owner;
                Session database = owner.session;
                database.ensureOpen();
                Store store = database.store;
                Session.requireActive(store);
                return store.queryAll(this.law, this.value, this.text);
            }
            default: {
                DispatchOwner owner = this.owner;
                Session database = owner.session;
                database.ensureOpen();
                Store store = database.store;
                Session.requireActive(store);
                return store.queryAll(this.law, this.value, this.text);
            }
        }
    }

    /**
     * Mind the parameter order: str becomes law, str2 becomes value and str3 becomes text, which
     * is also the order the query methods receive them.
     */
    public CallableDispatch(DispatchOwner owner, String str, String str2, String str3, byte b) {
        this.mode = b;
        this.law = str;
        this.value = str2;
        this.text = str3;
        this.owner = owner;
    }
}
