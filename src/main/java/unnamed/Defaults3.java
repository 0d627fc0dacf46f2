/*
 * Holds one shared default NodeProvider, built once when the class initializes.
 */
package unnamed;

public abstract class Defaults3
{
    public static final NodeProvider defaultSpec = new NodeProvider(
            new PacketSpec((byte) 20),
            (byte) 1
    );
}
