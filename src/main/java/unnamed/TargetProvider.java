/*
 * Single-method contract for supplying a SuspendableDescriptor when asked.
 */
package unnamed;

public interface TargetProvider {

    SuspendableDescriptor getTarget();
}
