/*
 * Starts the handler list from a 16-slot array of nulls; runAll calls each of the first size
 * handlers, in order, with CallbackEvent(rect, 10).
 */
package unnamed

class CallbackRegistry {
    val handlers: HandlerList<CallbackHandler?> = HandlerList<CallbackHandler?>(
        arrayOfNulls<CallbackHandler>(16)
    )

    suspend fun runAll(rect: Rect2) {
        val content = this.handlers.content
        val size = this.handlers.size
        for (i in 0 until size) {
            // A null slot below size makes this cast throw and stops the loop.
            val handler = content[i] as CallbackHandler

            handler.onCallback(CallbackEvent(rect, 10))
        }
    }
}
