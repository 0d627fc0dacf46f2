/*
 * Adapts the examples list's item callbacks to ExamplesView: each instance carries a kind fixed at
 * construction and forwards the tapped item to the matching static handler on the view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An example row's buttons (ExamplesAdapter): kind 0 copies the example, kind 1 shows it. */
public final class ExampleItemCallback implements Function1<ExampleItem, Unit> {
    private final ExamplesView view;
    private final byte kind;

    public ExampleItemCallback(ExamplesView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ExampleItem item) {
        // Only kind 0 copies; every other kind value falls through to showing the example.
        if (kind == 0) {
            ExamplesView.onCopyClicked(view, item);
        } else {
            ExamplesView.onShowClicked(view, item);
        }
        return Unit.INSTANCE;
    }
}
