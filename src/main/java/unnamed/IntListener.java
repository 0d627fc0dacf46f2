/*
 * A callback that receives one int value per event.
 */
package unnamed;

public interface IntListener {
   void onEvent(int value);
}
