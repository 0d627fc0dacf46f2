/*
 * Provides a shared IDLE instance of an idle state that prints as Idle().
 */
package unnamed;

public final class IdleState extends IndexChecks {
    public static final IdleState IDLE = new IdleState();

    public final String toString() {
        return "Idle()";
    }
}
