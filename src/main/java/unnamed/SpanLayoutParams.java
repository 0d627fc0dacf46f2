/*
 * Layout parameters carrying a child's span index and size plus row and measurement flags; each
 * constructor only forwards to the matching LinearParams one.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpanLayoutParams extends LinearParams {
	public boolean firstInRow;
	public boolean fullSpan;
	public boolean lastInRow;
	public boolean measured;
	public int spanIndex;
	public int spanSize;

	public SpanLayoutParams(int width, int height) {
		super(width, height);
	}

	public SpanLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
	}

	public SpanLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}
}
