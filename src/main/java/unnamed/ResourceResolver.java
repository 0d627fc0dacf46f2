package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;

/**
 * Gives the views the localized names they show; the editor's LauncherSaveController is the one
 * implementation.
 */
public interface ResourceResolver {
    /** The waveform picks the name of a VOLTAGE source and may be null for every other type. */
    String getComponentName(ComponentType type, WaveformType waveform);

    static String getComponentName(ResourceResolver resolver, ComponentType type) {
        return resolver.getComponentName(type, null);
    }
}
