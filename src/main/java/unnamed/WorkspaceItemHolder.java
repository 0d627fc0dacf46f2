/*
 * Binds one saved circuit to a workspace row. It fills the title, the date and the thumbnail, and
 * dims the favourite icon when the circuit is not a favourite. Each tap on the row or one of its
 * five buttons is reported to the page through WorkspaceActions. Every bind replaces the click
 * listeners, so a reused holder always reports the circuit it shows now.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.text.format.DateFormat;

import androidx.recyclerview.widget.RecyclerView;

/** A saved circuit row of the workspace list: thumbnail, title, date, and its buttons reported to the page. */
public final class WorkspaceItemHolder extends RecyclerView.ViewHolder {
    public final WorkspaceListAdapter adapter;
    public final WorkspaceItemBinding binding;
    public final WorkspaceActions callback;

    public WorkspaceItemHolder(WorkspaceListAdapter adapter, WorkspaceItemBinding binding, WorkspaceActions callback) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.callback = callback;
    }

    public final void bind(SimulationProject circuit) {
        binding.workspaceItemTitle.setText(circuit.getName());
        // The date pattern follows the locale of the item view's context.
        binding.workspaceItemCreated.setText(DateFormat.getDateFormat(itemView.getContext()).format(circuit.getLastModified()));
        // decodeFile gives null for a missing or unreadable file, which leaves the thumbnail
        // empty.
        binding.workspaceItemThumbnail.setImageBitmap(BitmapFactory.decodeFile(circuit.getThumbnailPath()));
        // 1 is full opacity for a favourite; 0.3 marks a circuit that is not a favourite.
        binding.workspaceItemFavorite.setAlpha(circuit.isFavorite() ? 1f : 0.3f);
        binding.workspaceItemRoot.setOnClickListener(v -> callback.onCircuitSelected(circuit));
        binding.workspaceItemEdit.setOnClickListener(v -> callback.onEditClick(circuit));
        binding.workspaceItemDelete.setOnClickListener(v -> callback.onDeleteClick(circuit));
        binding.workspaceItemCopy.setOnClickListener(v -> callback.onCopyClick(circuit));
        binding.workspaceItemShare.setOnClickListener(v -> callback.onShareClick(circuit));
        binding.workspaceItemFavorite.setOnClickListener(v -> callback.onFavoriteClick(circuit));
        // Runs the binding at once, which here only clears its dirty flags.
        binding.executePendingBindings();
    }

    public final void recycle() {
        // Drops the thumbnail so a recycled row no longer holds the bitmap.
        binding.workspaceItemThumbnail.setImageDrawable(null);
    }
}
