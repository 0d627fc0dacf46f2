package unnamed;

import android.view.View;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.Collections;
import java.util.List;

public abstract class LayoutBinderMapper {

    /**
     * Returns a LayoutBinding for the given View.
     *
     * @param view An View that was inflated with this mapper.
     * @param layoutId The layout id for the View.
     * @return A LayoutBinding or <code>null</code> if no binding is found.
     */
    public LayoutBinding getDataBinder(View view, int layoutId){
        // Only a positive lookup result leads to the tag check.
        int localizedLayoutId = DataBinderMapperImpl.a.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A registered layout whose view has no tag is reported and gives null.
            if (tag == null) {
                Logger4.reportError("view must have a tag");
                return null;
            }
        }
        return null;
    }

    /**
     * Returns a LayoutBinding for the given Views.
     *
     * @param views The root views.
     * @param layoutId The layout id for all View.
     * @return A LayoutBinding or <code>null</code> if no binding is found.
     */
    public LayoutBinding getDataBinderForViews(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if (views.length == 0) return null;
        int localizedLayoutId = DataBinderMapperImpl.a.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked.
            Object tag = views[0].getTag();
            if (tag == null) {
                Logger4.reportError("view must have a tag");
                return null;
            }
        }
        return null;
    }

    /**
     * Returns a list of mappers on which this mapper depends.
     * @return an empty list.
     */
    public List getDependencies() {
        // This shared list is immutable, and adding to it throws UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

}
