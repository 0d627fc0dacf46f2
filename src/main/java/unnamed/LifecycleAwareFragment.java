/*
 * Fragment that owns a registry of LifecycleHook observers keyed by string. It forwards its start,
 * resume, stop and destroy callbacks, dump and activity results to every registered observer. The
 * registry is saved into and restored from the instance-state bundle. Each lifecycle callback
 * first sets the registry's state (2 start, 3 resume, 4 stop, 5 destroy), so observers notified in
 * that loop already see the new state.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.WeakHashMap;

public final class LifecycleAwareFragment extends BaseFragment implements ActivityHost {
    public static final WeakHashMap INSTANCES = new WeakHashMap<>();
    /**
     * Lives as long as the fragment; its observers map and state are read and written by all the
     * callbacks below.
     */
    public final ProviderRegistry lifecycleObservers = new ProviderRegistry();

    @Override
    public final void registerProvider(String key, LifecycleHook observer) {
        this.lifecycleObservers.registerProvider(key, observer);
    }

    @Override
    public final LifecycleHook findOrCreate(Class type, String key) {
        // Only looks up the key and never creates a hook. A missing key gives null, since
        // Class.cast passes null through, and a hook of another type throws ClassCastException.
        return (LifecycleHook) type.cast(this.lifecycleObservers.observers.get(key));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registry restores after the superclass has handled the same bundle.
        this.lifecycleObservers.restore(savedInstanceState);
    }

    @Override
    public final void onStart() {
        // The inherited called flag is set directly, because super.onStart is not invoked here.
        called = true;
        ProviderRegistry registry = this.lifecycleObservers;
        registry.state = 2;
        for (LifecycleHook observer : (Collection<LifecycleHook>) registry.observers.values()) {
            observer.onStart();
        }
    }

    @Override
    public final void onStop() {
        called = true;
        ProviderRegistry registry = this.lifecycleObservers;
        registry.state = 4;
        for (LifecycleHook observer : (Collection<LifecycleHook>) registry.observers.values()) {
            observer.onStop();
        }
    }

    @Override
    public final void onResume() {
        called = true;
        ProviderRegistry registry = this.lifecycleObservers;
        registry.state = 3;
        for (LifecycleHook observer : (Collection<LifecycleHook>) registry.observers.values()) {
            observer.onResume();
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleHook observer : (Collection<LifecycleHook>) this.lifecycleObservers.observers.values()) {
            observer.dump(prefix, fd, writer, args);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleHook observer : (Collection<LifecycleHook>) this.lifecycleObservers.observers.values()) {
            observer.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Registry entries are written into the same bundle after the superclass has saved its
        // own.
        this.lifecycleObservers.save(outState);
    }

    @Override
    public final void onDestroy() {
        called = true;
        ProviderRegistry registry = this.lifecycleObservers;
        registry.state = 5;
        for (LifecycleHook observer : (Collection<LifecycleHook>) registry.observers.values()) {
            observer.onDestroy();
        }
    }

    @Override
    public final Activity getActivity() {
        HostHolder host = this.hostHolder;
        if (host == null) {
            return null;
        }
        // Returns null while the fragment has no host holder.
        return (HostActivity) host.activity;
    }
}
