package androidx.databinding;

import android.view.View;

import com.calvadex.circuitsimulator.R;

import unnamed.IapBinding;
import unnamed.IapBottomSheetBinding;
import unnamed.IapFragmentBinding;
import unnamed.IapSensorsPageBinding;

/**
 * The app's binder mapper, which the data binding compiler generates; DataBindingUtil creates the bindings through
 * it. It knows the showroom's product rows and the buttons they include; any other layout gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.iap_buttons) {
            return new IapBinding(component, view, 0);
        }
        if (layoutId == R.layout.iap_sensors_product_list_item) {
            return new IapSensorsPageBinding(view);
        }
        if (layoutId == R.layout.iap_bundle_product_list_item) {
            return new IapFragmentBinding(view);
        }
        if (layoutId == R.layout.iap_scope_product_list_item || layoutId == R.layout.iap_misc_product_list_item
                || layoutId == R.layout.iap_analog_product_list_item || layoutId == R.layout.iap_ttl_product_list_item
                || layoutId == R.layout.iap_cmos_product_list_item || layoutId == R.layout.iap_javascript_product_list_item
                || layoutId == R.layout.iap_extras_product_list_item || layoutId == R.layout.iap_community_product_list_item
                || layoutId == R.layout.iap_digital_product_list_item) {
            return new IapBottomSheetBinding(view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
