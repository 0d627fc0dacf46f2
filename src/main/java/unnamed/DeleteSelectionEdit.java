package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeleteSelectionEdit extends EditRecord {
    public final ArrayList<CircuitComponent> items;

    public DeleteSelectionEdit(List<CircuitComponent> items, CircuitContext context) {
        super(items, context);
        // The selection list is cleared with the selection: keep a copy.
        this.items = new ArrayList<>(items);
    }

    @Override
    protected void undo() {
        restore(items);
    }
}
