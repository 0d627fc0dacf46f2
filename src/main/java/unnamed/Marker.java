/*
 * Marker interface that adds no members to SuspendableDescriptor.
 */
package unnamed;

public interface Marker extends SuspendableDescriptor{

}
