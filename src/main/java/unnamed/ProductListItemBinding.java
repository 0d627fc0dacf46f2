package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvadex.circuitsimulator.R;

/** View binding of iap_sensors_product_list_item: a product row with one label per sensor type. */
public final class ProductListItemBinding extends ProductRowBinding {
    public final AppCompatTextView pressureTextView;
    public final AppCompatTextView lightTextView;
    public final AppCompatTextView proximityTextView;
    public final AppCompatTextView gyroscopeTextView;
    public final AppCompatTextView magneticTextView;
    public final AppCompatTextView tempAmbientTextView;
    public final AppCompatTextView humidityTextView;

    public ProductListItemBinding(View root) {
        super(root);
        this.pressureTextView = root.findViewById(R.id.iap_sensor_pressure_text);
        this.lightTextView = root.findViewById(R.id.iap_sensor_light_text);
        this.proximityTextView = root.findViewById(R.id.iap_sensor_proximity_text);
        this.gyroscopeTextView = root.findViewById(R.id.iap_sensor_gyroscope_text);
        this.magneticTextView = root.findViewById(R.id.iap_sensor_magnetic_text);
        this.tempAmbientTextView = root.findViewById(R.id.iap_sensor_temperature_text);
        this.humidityTextView = root.findViewById(R.id.iap_sensor_humidity_text);
    }
}
