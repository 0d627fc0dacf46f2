package unnamed;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A community library row: thumbnail, name, and author with the download and like counts. A tap
 * hands a copy of the circuit to the adapter's primary listener.
 */
public final class RemoteItemHolder extends RecyclerView.ViewHolder {
    public final RemoteListAdapter adapter;
    public final RemoteItem binding;

    public RemoteItemHolder(RemoteListAdapter adapter, RemoteItem binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(Circuit circuit) {
        binding.title.setText(circuit.getName());
        binding.subtitle.setText(circuit.getAuthorName() + " \u00b7 \u2193" + circuit.getDownloadsCount() + " \u00b7 \u2665" + circuit.getLikesCount());
        // The Storage stand-in answers local file URIs.
        binding.thumbnail.setImageURI(circuit.getThumbnailUrl().isEmpty() ? null : Uri.parse(circuit.getThumbnailUrl()));
        binding.root.setOnClickListener(new CircuitClickListener(adapter, circuit, (byte) 0));
    }

    public final void recycle() {
        binding.root.setOnClickListener(null);
        binding.thumbnail.setImageDrawable(null);
    }
}
