/*
 * Click handler that forwards the item's product to one of the holder's two optional listeners,
 * chosen by kind.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener
{
    public final ShowroomItem item;
    public final ProductListAdapter holder;
    public final byte kind;

    public ButtonClickListener(ProductListAdapter holder, ShowroomItem item, byte kind) {
        this.   kind = kind  ;
        this. holder = holder;
        this.   item = item  ;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // default has no break and falls into case 0, so any kind other than 1 triggers the
            // buy listener. A null listener means the click is ignored.
            default:
            case 0:
                kotlin.jvm.functions.Function1 buyListener = holder.buyListener;
                if (buyListener != null) buyListener.invoke(item.product);
                break;
            case 1:
                kotlin.jvm.functions.Function1 selectionListener = holder.selectionListener;
                if (selectionListener != null) selectionListener.invoke(item.product);
        }
    }
}
