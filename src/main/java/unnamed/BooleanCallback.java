/*
 * Single-method callback that is handed one boolean value through onValueChanged.
 */
package unnamed;

public interface BooleanCallback {
   void onValueChanged(boolean value);
}
