/*
 * Creates a ProducerNode for a value and passes itself as the node's factory. Kind 0 gives the
 * node Defaults.NONE and a true last flag, while every other kind passes null and false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeProvider extends NodeFactoryBase {
    public final byte kind;

    public NodeProvider(Function0 block, byte b) {
        super(block);
        this.kind = b;
    }

    @Override
    public final ProducerNode createNode(Object value) {
        switch (this.kind) {
            case 0:
                // In both cases the third argument is true exactly when the value is null.
                ProducerNode operationNode = new ProducerNode(this, value, value == null, Defaults.NONE, null, true);
                return operationNode;
            default:
                ProducerNode producerNode = new ProducerNode(this, value, value == null, null, null, false);
                return producerNode;
        }
    }
}
