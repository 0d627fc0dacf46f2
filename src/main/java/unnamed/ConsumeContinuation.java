/*
 * Holds the suspended state of ChannelConsumer.consume so that call can be resumed. invokeSuspend
 * saves the resumed value, flags the label and calls consume again with this same frame.
 */
package unnamed;

public final class ConsumeContinuation extends ContinuationFrame {
    public ChannelConsumer state;
    public Object result;
    public final ChannelConsumer owner;
    public int label;
    public ReceiveIterator helper;

    public ConsumeContinuation(ChannelConsumer collector, ContinuationFrame completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back gives consume the saved result and the flagged label, along with
        // the fields state and helper.
        return this.owner.consume(this);
    }
}
