/*
 * Walks a view tree looking for an unhandled-key target, visiting only views present as keys in
 * tagViews. A ViewGroup's children are tried from the last index to the first, and the first
 * non-null child result is returned. A null tagViews, or a view not in it, yields null.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.calvadex.circuitsimulator.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyHelper {
	public static final ArrayList PENDING = new ArrayList();
	public SparseArray sparseTags;
	public WeakHashMap tagViews;
	public WeakReference rootRef;
	
	public final View findUnhandledTarget(View view) {
		if (tagViews != null && tagViews.containsKey(view)) {
			if (view instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup)view;
				for (int idx = viewGroup.getChildCount() - 1; idx >= 0; idx--) {
					View child = findUnhandledTarget(viewGroup.getChildAt(idx));
					if (child != null)
						return child;
				}
			}
			ArrayList list = (ArrayList)view.getTag(R.id.tag_unhandled_key_listeners);
			if (list != null) {
				int idx = list.size() - 1;
				if (idx >= 0)
					throw HashUtil.elementFailure(list, idx);
			}
		}
		return null;
	}
}
