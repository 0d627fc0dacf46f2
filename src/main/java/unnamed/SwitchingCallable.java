/*
 * Callable that picks one of three jobs by type, reading its two inputs from first and second.
 * Type 0 writes a report payload's text as UTF-8 to a file. Type 1 stores two interval values in
 * shared preferences. Any other type gets a value for a key from a cache or a delegate and, when a
 * cache entry exists, passes the result to that entry's listener.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

public final class SwitchingCallable implements Callable {
    public final byte type;
    public final Object first;
    public final Object second;

    public SwitchingCallable(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws IOException {
        switch(type) {
            case 0: {
                ReportStorage storage = (ReportStorage) first;
                ReportPayload payload = (ReportPayload) second;
                FileHandle fileHandle = storage.fileHandle;
                // Locking on the file handle keeps concurrent writers from interleaving in the
                // same file.
                synchronized (fileHandle) {
                    // Mode 0 is Context.MODE_PRIVATE, so each write replaces the file's contents.
                    FileOutputStream stream = fileHandle.context.openFileOutput(fileHandle.fileName, 0);
                    try {
                        stream.write(payload.data.toString().getBytes("UTF-8"));
                    } finally {
                        // The stream is closed even when the write throws; the IOException then
                        // leaves call.
                        stream.close();
                    }
                }
                return null;
            }
            case 1: {
                RemoteConfig remoteConfig = (RemoteConfig) first;
                IntervalConfig intervals = (IntervalConfig) second;
                ConfigPreferences prefs = remoteConfig.configPrefs;
                synchronized (prefs.lock) {
                    // commit writes both values synchronously while the prefs lock is held.
                    prefs.sharedPreferences.edit().putLong("fetch_timeout_in_seconds", intervals.shortIntervalSeconds).putLong("minimum_fetch_interval_in_seconds", intervals.longIntervalSeconds).commit();
                }
                return null;
            }
            default: {
                ValueSource source = (ValueSource) first;
                KeyWithValue key = (KeyWithValue) second;
                Task2 cachedStore = (Task2) ((StreamOwner) source.owner).task;
                CacheEntry entry = ((ResultCache) cachedStore.cache).lookup(key);
                ValueResult result;
                // A cached entry whose listener is not an ExcludedListener yields a result made
                // from the key; otherwise the delegate computes the value.
                if (entry != null && !(entry.listener instanceof ExcludedListener)) {
                    result = ValueResult.of(key);
                } else {
                    result = ((Task2) cachedStore.delegate).computeValue(key);
                }
                // The listener is told of any existing entry, excluded or not, with the current
                // time.
                if (entry != null) {
                    entry.listener.deliver(result, Mode.DEFAULT, new Timestamp(new Date()));
                }
                return result;
            }
        }
    }
}
