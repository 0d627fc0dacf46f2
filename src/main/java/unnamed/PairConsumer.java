/*
 * Single-method callback that receives two values of any type together.
 */
package unnamed;

public interface PairConsumer {
    void accept(Object v1, Object v2);
}
