/*
 * Wraps a FlowCollector in one of two modes picked by the constructor, both sharing an
 * ObjectHolder. The three-argument form (mode 0) passes a value on only when it differs from the
 * one last stored in the holder. The two-argument form (mode 1) forwards every value and records
 * in the holder any exception thrown downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper private constructor(
    private val mode: Int,
    private val delegate: FlowCollector<Any?>,
    private val latestValueHolder: ObjectHolder
) : FlowCollector<Any?> {

    constructor(
        f: ForwardingFlow,
        latestValueHolder: ObjectHolder,
        delegate: FlowCollector<Any?>
    ) : this(0, delegate, latestValueHolder)

    constructor(
        delegate: FlowCollector<Any?>,
        latestValueHolder: ObjectHolder
    ) : this(1, delegate, latestValueHolder)

    override suspend fun emit(value: Any?) {
        if (mode != 0) {
            // remember the failure thrown downstream before rethrowing it
            try {
                delegate.emit(value)
            } catch (e: Throwable) {
                latestValueHolder.value = e
                throw e
            }
        } else {
            // forward only values that differ from the previous one
            val current = latestValueHolder.value
            // The NULL sentinel means no value yet, so the first value always passes, and later
            // ones compare with equals. For example, 1, 1, 2 emits 1 and then 2.
            if (current === FlowSymbols.NULL || current != value) {
                latestValueHolder.value = value
                delegate.emit(value)
            }
        }
    }
}
