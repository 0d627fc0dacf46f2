package unnamed;

import java.util.List;

/** Tells StickyHeaderDecoration where the examples list's category headers are (ExamplesView, kind 14). */
public final class DiffInput {
    private final ExamplesView view;
    private final byte kind;

    public DiffInput(ExamplesView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    public boolean isHeader(int position) {
        List<ExampleItem> list = view.adapter.getCurrentList();
        return position >= 0 && position < list.size() && list.get(position) instanceof NamedParcelable;
    }

    /** The position of the header above [position] (itself when it is one), or -1. */
    public int getHeaderPosition(int position) {
        while (position >= 0 && !isHeader(position)) {
            position--;
        }
        return position;
    }
}
