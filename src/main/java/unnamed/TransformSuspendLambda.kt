/*
 * Builds two suspend lambdas. The first sets the owner's current value from the target at the last
 * position, then hands the owner a step handler and a state action bound to the gesture scope. The
 * second looks up a range for a query and maps its two packed offsets through the translator. It
 * writes the result into the text state only when the range is new and the state still matches the
 * query and translator.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal fun transformBlock(
    owner: LogSink,
    target: PairType,
    state: ScrollState,
    lastPosition: Long,
    params: CoroutineJob
): suspend GestureScope.() -> Unit = {
    owner.currentValue = target.valueAt(state, lastPosition)
    owner.process(
        StepHandler(target, owner, params, this),
        StateAction(target, owner, state, 3)
    )
}

internal fun rangeLookupBlock(
    source: RangeSource,
    query: String,
    position: PackedRange,
    previous: PackedRange?,
    state: TextInputState,
    translator: OffsetTranslator
): suspend CoroutineScope.() -> Unit = {
    val impl = source as RangeSourceImpl
    val found: PackedRange? = if (query.length != 0 && !position.collapsed) {
        // The lookup runs on the source's work context only for a non-empty query and a
        // non-collapsed position. Otherwise nothing happens.
        withContext(impl.workContext) {
            impl.guarded { impl.findRange(query, position) }
        }
    } else {
        null
    }
    if (found != null) {
        // For example, packed 0x0000000500000009 splits into 5 and 9 before translation.
        val packed = found.packed
        // high and low halves of the packed range
        val mapped = packedRange(
            translator.translate((packed shr 32).toInt()),
            translator.translate((packed and 0xffffffffL).toInt())
        )
        // Drops the result if it equals the previous range, if the text no longer equals the
        // query, or if the state now uses another translator.
        if (previous != mapped && state.current().content.text == query && translator === state.translator) {
            state.onValueChange(TextInputState.withRange(state.current().content, mapped))
            state.lastRange = mapped
        }
    }
}
