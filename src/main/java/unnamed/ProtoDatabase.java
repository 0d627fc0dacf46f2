/*
 * Builds a SQLite-backed database named proto_db_enc from a DatabaseConfig. The first constructor
 * requires an open helper factory and creates the helper with an OpenHelperCallback seeded from
 * lastTotalSpace. It then wraps that helper in a ConnectionPool and sets write-ahead logging from
 * the configured journal mode. The second constructor installs a placeholder helper, applies one
 * callback to every migration, and always ends by throwing NotSupportedError.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public final class ProtoDatabase extends BaseConnectionManager {
    public final SupportSQLiteOpenHelper openHelper;
    public final ConnectionPool dataStore;
    public final List migrations;
    public final IapDatabaseOpenHelper stateHolder;
    public final DatabaseConfig config;
    public SupportSQLiteDatabase database;

    public ProtoDatabase(final DatabaseConfig configuration, final IapDatabaseOpenHelper iapDatabaseOpenHelper, final ConnectionConfigurer configurer) {
        super();
        final SupportSQLiteOpenHelper.Factory factory = configuration.openHelperFactory;
        this.config = configuration;
        this.stateHolder = iapDatabaseOpenHelper;
        this.migrations = configuration.migrations;
        if (factory == null) {
            Preconditions.fail("SQLiteManager was constructed with both null driver and open helper factory!");
            throw null;
        }
        // The callback receives this instance before openHelper is assigned.
        final OpenHelperCallback callback = new OpenHelperCallback(this, iapDatabaseOpenHelper.lastTotalSpace);
        this.openHelper = factory.create(new SupportSQLiteOpenHelper.Configuration(configuration.context, "proto_db_enc", callback));
        // Must follow the openHelper assignment, since ClassicAdapter reads that field.
        this.dataStore = new ConnectionPool(new ClassicAdapter(this.openHelper), "proto_db_enc", configurer);
        // Any journal mode other than WRITE_AHEAD_LOGGING, including null, turns write-ahead
        // logging off.
        final boolean z = configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING;
        final SupportSQLiteOpenHelper supportSQLiteOpenHelper = this.openHelper;
        if (supportSQLiteOpenHelper != null) {
            supportSQLiteOpenHelper.setWriteAheadLoggingEnabled(z);
        }
    }

    public ProtoDatabase(DatabaseConfig configuration, ConnectionScope scope, ConnectionConfigurer configurer) {
        this.config = configuration;
        this.stateHolder = new PlaceholderOpenHelper(-1, "", "");
        this.migrations = configuration.migrations;
        LibraryCallback action = new LibraryCallback(this, (byte) 26);
        CollectionUtils.forEach(this.migrations, new ItemAction(action));
        // Construction through this constructor never completes; the forEach over migrations runs
        // for its side effects before the throw.
        throw new NotSupportedError(0);
    }
}
