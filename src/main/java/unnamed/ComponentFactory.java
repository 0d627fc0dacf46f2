/*
 * A DataFlow that can create further flows with their own buffering.
 */
package unnamed;

public interface ComponentFactory extends DataFlow {

    DataFlow create(LogSink logSink, int capacity, OverflowStrategy onBufferOverflow);
}
