/*
 * Supplies a list of items and builds a view for a context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemProvider {
    List getItems();

    Object createView(Context context);
}
