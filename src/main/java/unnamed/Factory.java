/*
 * Supplies one shared TransitionTable built with 0, and a fresh no-argument table on each create
 * call.
 */
package unnamed;

public abstract class Factory {
    public static final TransitionTable DEFAULT = new TransitionTable(0);

    public static final TransitionTable create() {
        return new TransitionTable();
    }
}
