package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the category header of the top row drawn at the top of the list, [height] pixels high;
 * the next header pushes it up as it arrives.
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final DiffInput headers;
    private RecyclerView.ViewHolder holder;

    public StickyHeaderDecoration(int height, DiffInput headers) {
        this.height = height;
        this.headers = headers;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View top = parent.getChildAt(0);
        int position = top == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(top);
        int headerPosition = position == RecyclerView.NO_POSITION ? -1 : headers.getHeaderPosition(position);
        if (headerPosition < 0) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // One header row is inflated and rebound on each draw.
        if (holder == null) {
            holder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition));
        }
        adapter.bindViewHolder(holder, headerPosition);
        View header = holder.itemView;
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, parent.getWidth(), height);

        // The next header, once it reaches the sticky one, pushes it up.
        int offset = 0;
        View below = parent.findChildViewUnder(parent.getWidth() / 2f, height);
        if (below != null && headers.isHeader(parent.getChildAdapterPosition(below)) && below.getTop() > 0) {
            offset = Math.min(0, below.getTop() - height);
        }
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }
}
