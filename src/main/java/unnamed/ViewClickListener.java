package unnamed;

import android.view.View;

import kotlin.Unit;

/** The library footer's button (kind 7): asks the adapter's selection callback for more. */
public final class ViewClickListener implements View.OnClickListener {
    public final RemoteListAdapter adapter;
    public final byte kind;

    public ViewClickListener(RemoteListAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectionCallback != null) {
            adapter.selectionCallback.invoke(Unit.INSTANCE);
        }
    }
}
