package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.calvadex.circuitsimulator.storage.ProtoDatabaseEncrypted_Impl;

import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

public final class TriggerCreationCallback extends IapDatabaseOpenHelper {

    public final ProtoDatabaseEncrypted_Impl database;

    public TriggerCreationCallback(ProtoDatabaseEncrypted_Impl database) {
        super(1, "969d09ae28e7e6a67bff34eefbab8fbc", "51f925021f30e498d09b4117253ec50e");
        this.database = database;
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        DatabaseTracker tracker = this.database.internalTracker;
        // internalTracker must be set before the database is opened; if it is not,
        // throwUninitialized is called.
        if (tracker == null) {
            KotlinIntrinsics.throwUninitialized("internalTracker");
            throw null;
        }
        DatabaseQuery databaseQuery = tracker.query;
        // The statement is closed through closeFinally on both the success and the failure path,
        // and the exception is rethrown after closing.
        SQLiteStatement statement = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.getBoolean(0);
        } catch (Throwable th) {
            MarkerHolder.closeFinally(statement, th);
            throw th;
        }
        MarkerHolder.closeFinally(statement, null);
        // Read-only connections skip every write, including the table setup and the initialized
        // flag.
        if (!queryOnly) {
            ReportBinder.execSQL(connection, "PRAGMA temp_store = MEMORY");
            ReportBinder.execSQL(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first means the log table is always created empty on each open.
            ReportBinder.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (databaseQuery.useTempTable) {
                ReportBinder.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // Removes "TEMP" from the statement so the table is created in the main schema
                // instead.
                ReportBinder.execSQL(connection, StringExtensions.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            TrackerState trackerState = (TrackerState) databaseQuery.state;
            ReentrantLock reentrantLock = trackerState.lock;
            // The initialized flag is only written while holding the tracker state's lock.
            reentrantLock.lock();
            try {
                trackerState.initialized = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        synchronized (tracker.syncLock) {
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        // All trigger names are collected and the query statement is closed before any DROP runs.
        MutableListBuilder triggerNames = CollectionHelpers.newListBuilder();
        SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable th) {
            MarkerHolder.closeFinally(statement, th);
            throw th;
        }
        MarkerHolder.closeFinally(statement, null);
        ListIterator iterator = CollectionHelpers.build(triggerNames).listIterator(0);
        while (true) {
            BuiltListIterator namesIterator = (BuiltListIterator) iterator;
            if (!namesIterator.hasNext()) {
                return;
            }
            String str = (String) namesIterator.next();
            // Only triggers carrying this prefix are dropped; all others are left in place.
            if (StringExtensions.startsWith(str, "room_fts_content_sync_", false)) {
                ReportBinder.execSQL(connection, "DROP TRIGGER IF EXISTS " + str);
            }
        }
    }
}
