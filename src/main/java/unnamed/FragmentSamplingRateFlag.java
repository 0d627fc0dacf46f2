/*
 * Config flag that supplies a fixed namespace and key for a fragment sampling percentage setting.
 */
package unnamed;

public final class FragmentSamplingRateFlag extends ConfigFlag {

    public static FragmentSamplingRateFlag INSTANCE;

    @Override
    public final String getNamespace() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override
    public final String getKey() {
        return "fragment_sampling_percentage";
    }
}
