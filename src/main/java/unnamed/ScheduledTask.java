/*
 * Adds no members to BaseTask and only gives it a distinct type.
 */
package unnamed;

public interface ScheduledTask extends BaseTask {
}
