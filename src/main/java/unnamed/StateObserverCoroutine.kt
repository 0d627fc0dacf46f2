package unnamed

import kotlinx.coroutines.withContext

/**
 * Waits for the target, hands its current text and span to the handler when the text is
 * non-empty and the span is not collapsed, then marks the span as applied.
 */
suspend fun ReportTarget.observeState() {
    awaitReady()
    val snapshot = currentSpan()
    if (snapshot != null) {
        val (text, span) = snapshot
        val handler = spanHandler as DefaultSpanHandler?
        if (handler != null && text.isNotEmpty() && !span.collapsed) {
            withContext(handler.context, SpanDispatch(handler, SpanUpdate(handler, text, span)))
        }
    }
    // Set even when there is no snapshot, no handler, an empty text or a collapsed span, so the
    // span counts as applied in every case.
    spanApplied = true
}
