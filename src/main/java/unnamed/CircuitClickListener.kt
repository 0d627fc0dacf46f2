/*
 * Routes a view click to one of the adapter's optional listeners and passes it a copy of the
 * circuit.
 */
package unnamed

import android.view.View

internal class CircuitClickListener(
    private val adapter: RemoteListAdapter,
    private val circuit: Circuit,
    private val id: Byte
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only id 0 picks the primary listener, and every other id picks the secondary one.
        when (id.toInt()) {
            0 -> {
                adapter.primaryListener?.invoke(circuit.copy())
            }

            else -> {
                adapter.secondaryListener?.invoke(circuit.copy())
            }
        }
    }

}
