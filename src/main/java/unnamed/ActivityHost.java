/*
 * Activity host contract: registers and finds or creates service providers, and starts activities
 * for results.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {

    void registerProvider(String handler, ServiceProvider provider);

    ServiceProvider findOrCreate(Class clazz, String dataKey);

    void startActivityForResult(Intent intent, int requestCode);

    Activity getActivity();
}
