/*
 * Holds the seven text labels of a sensors product row, one for each sensor kind, for the code
 * that fills the row. The base keeps the binding component, the root view and the header.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** The sensors product row's views (iap_sensors_product_list_item, the data binding's generated base): one label per sensor type. */
public abstract class ProductListItemBinding extends BindingBase {
    /**
     * Each field is set once by the constructor and never reassigned; it is the label for that
     * sensor in the row.
     */
    public final AppCompatTextView gyroscopeTextView;
    public final AppCompatTextView humidityTextView;
    public final AppCompatTextView lightTextView;
    public final AppCompatTextView magneticTextView;
    public final AppCompatTextView pressureTextView;
    public final AppCompatTextView proximityTextView;
    public final AppCompatTextView tempAmbientTextView;

    public ProductListItemBinding(Object bindingComponent, View root, View header, AppCompatTextView gyroscopeTextView,
            AppCompatTextView humidityTextView, AppCompatTextView lightTextView, AppCompatTextView magneticTextView,
            AppCompatTextView pressureTextView, AppCompatTextView proximityTextView, AppCompatTextView tempAmbientTextView) {
        // The base is built first from the component, the root and the header view; the seven
        // labels are then stored in the same order as the parameters.
        super(bindingComponent, root, header);
        this.gyroscopeTextView = gyroscopeTextView;
        this.humidityTextView = humidityTextView;
        this.lightTextView = lightTextView;
        this.magneticTextView = magneticTextView;
        this.pressureTextView = pressureTextView;
        this.proximityTextView = proximityTextView;
        this.tempAmbientTextView = tempAmbientTextView;
    }
}
