package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The library list's scroll (kind 0): scrolling down slides the content up by at most the header's
 * height and the footer down by at most its own height; scrolling up brings both back
 * (CircuitLibraryView.onFilterChanged puts them back at 0).
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final CircuitLibraryView view;
    public final byte kind;

    public ScrollListener(CircuitLibraryView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ViewCircuitLibraryListBinding binding = view.binding;
        float content = binding.contentView.getTranslationY() - dy;
        binding.contentView.setTranslationY(Math.max(-binding.headerView.getHeight(), Math.min(0.0F, content)));
        float footer = binding.footerView.getTranslationY() + dy;
        binding.footerView.setTranslationY(Math.max(0.0F, Math.min(binding.footerView.getHeight(), footer)));
    }
}
