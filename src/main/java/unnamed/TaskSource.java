/*
 * Supplies a Task2 on request; implementors decide how it is made.
 */
package unnamed;

public interface TaskSource {
    public Task2 getTask();
}
