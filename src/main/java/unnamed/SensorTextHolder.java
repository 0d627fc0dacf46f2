/*
 * List view holder for showroom products. Before the usual binding, it colours seven sensor labels
 * on SpecialPackItem products to show which sensors are available. bind forwards to bindState,
 * which checks the product type, calls applyStatusColor once per sensor text view and then always
 * runs the base class binding. Other product types get only the base binding.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class SensorTextHolder extends ProductViewHolder {
   public final ProductListItemBinding binding;

   @Override
   public final void bind(Object item) {
      bindState((ShowroomItem) item);
   }

   @Override
   public final void bindState(ShowroomItem item) {
      PackItem iapItem = item.product;
      // Only SpecialPackItem carries the sensors map. For other products the seven labels are left
      // as they are.
      if (iapItem instanceof SpecialPackItem) {
         SpecialPackItem sensorItem = (SpecialPackItem) iapItem;
         AppCompatTextView pressureTextView = binding.pressureTextView;
         applyStatusColor(sensorItem, pressureTextView, SensorType.PRESSURE);
         AppCompatTextView lightTextView = binding.lightTextView;
         applyStatusColor(sensorItem, lightTextView, SensorType.LIGHT);
         AppCompatTextView proximityTextView = binding.proximityTextView;
         applyStatusColor(sensorItem, proximityTextView, SensorType.PROXIMITY);
         AppCompatTextView gyroscopeTextView = binding.gyroscopeTextView;
         applyStatusColor(sensorItem, gyroscopeTextView, SensorType.GYROSCOPE);
         AppCompatTextView magneticTextView = binding.magneticTextView;
         applyStatusColor(sensorItem, magneticTextView, SensorType.MAGNETIC);
         AppCompatTextView tempAmbientTextView = binding.tempAmbientTextView;
         applyStatusColor(sensorItem, tempAmbientTextView, SensorType.AMBIENT_TEMPERATURE);
         AppCompatTextView humidityTextView = binding.humidityTextView;
         applyStatusColor(sensorItem, humidityTextView, SensorType.HUMIDITY);
      }

      super.bindState(item);
   }

   public SensorTextHolder(ProductListAdapter adapter, ProductListItemBinding bind) {
      super(adapter, bind, (byte) 0);
      this.binding = bind;
   }

   // approve colour when the sensor is marked available, error colour otherwise
   public static void applyStatusColor(SpecialPackItem item, TextView view, SensorType type) {
      // Objects.equals treats a missing or null entry like false, so only an explicit TRUE gives
      // the approve colour. For example, a map without PRESSURE, or with PRESSURE mapped to false,
      // gives the pressure label the error colour.
      boolean exist = java.util.Objects.equals(item.sensors.get(type), Boolean.TRUE);
      view.setTextColor(view.getContext().getColor(exist ? com.calvadex.circuitsimulator.R.color.colorApprove
              : com.calvadex.circuitsimulator.R.color.colorError));
   }
}
