/*
 * Consumer that asks the host's controller to refresh whenever it receives a value; the variant
 * byte only decides the expected argument type, Configuration for 0 and Intent for any other
 * value.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigurationListener implements ValueConsumer {
    public final byte variant;
    public final ConfigurationHost host;

    public ConfigurationListener(ConfigurationHost configurationHost, byte b) {
        this.variant = b;
        this.host = configurationHost;
    }

    @Override
    public final void accept(Object obj) {
        byte variant = this.variant;
        ConfigurationHost host = this.host;
        // Either branch performs the same refresh; passing the other type for a variant fails with
        // ClassCastException at the cast.
        switch (variant) {
            case 0:
                Configuration configuration = (Configuration) obj;
                host.controller.refresh();
                return;
            default:
                Intent intent = (Intent) obj;
                host.controller.refresh();
                return;
        }
    }
}
