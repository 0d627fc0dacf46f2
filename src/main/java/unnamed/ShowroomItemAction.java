/*
 * Forwards a row's item to one of two static ShowroomView handlers, picking by kind, and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The showroom list's row buttons (ProductListAdapter): kind 0 "more" (selectionListener), kind 1 "buy" (buyListener). */
public final class ShowroomItemAction implements Function1<PackItem, Unit> {
    public final ShowroomView view;
    public final byte kind;

    public ShowroomItemAction(ShowroomView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke(PackItem item) {
        // Any kind other than 0 falls through to the buy handler.
        if (kind == 0) ShowroomView.onMoreClicked(view, item);
        else ShowroomView.onBuyClicked(view, item);
        return Unit.INSTANCE;
    }
}
