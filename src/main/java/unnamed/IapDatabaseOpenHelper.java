/*
 * Combines two roles behind one abstract base. Through the LayoutHost constructor and
 * createHelper, it is an orientation-specific measuring helper: its abstract methods report
 * decorated view sizes, padding, modes and total space, and shift children. Through the
 * version-and-hashes constructor, it acts as a schema delegate. createAllTables builds the
 * iap_products and iap_state tables plus the master table, dropAllTables removes the two data
 * tables, and onValidateSchema compares each expected table layout with the one read from the
 * connection. The fields are typed int or Object so each constructor can store its own kind of
 * value in them.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public abstract class IapDatabaseOpenHelper
{
    /**
     * Starts at Integer.MIN_VALUE in the layout constructor and holds the schema version in the
     * other constructor.
     */
    public    int lastTotalSpace;
    /**
     * Holds the LayoutHost or the identity hash string, depending on which constructor ran.
     */
    public final Object layoutManager;

    /**
     * Holds a fresh Rect or the secondary hash string, depending on which constructor ran.
     */
    public final Object tmpRect;

    public IapDatabaseOpenHelper(LayoutHost layoutManager) {
        this.lastTotalSpace       = Integer.MIN_VALUE;
        this.tmpRect              = new Rect();
        this.layoutManager        = layoutManager;
    }

    public IapDatabaseOpenHelper(int version, String identityHash, String secondaryHash) {
        this.lastTotalSpace       = version;
        this.layoutManager        = identityHash;
        this.tmpRect              = secondaryHash;
    }

    public static IapDatabaseOpenHelper createHelper(LayoutHost rv, int orientation)
    {
        IapDatabaseOpenHelper helper;
        // Orientations 0 and 1 each give a HelperImpl tagged with the same value as a byte. Any
        // other value goes to EmptyShapeGuard.fail, and if that call returns, null is returned.
        switch (orientation)
        {
            case 0:
                helper = new HelperImpl(rv, (byte) 0);
                break;
            case 1:
                helper = new HelperImpl(rv, (byte) 1);
                break;
            default:
                helper = null;
                EmptyShapeGuard.fail(
                          "invalid orientation"
                );
        }

        return helper;
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getStartAfterPadding();


    public abstract int getEndAfterPadding();


    public abstract int getEndPadding();


    public abstract int getStartPadding();


    public abstract int getMode();


    public abstract int getModeInOther();


    public abstract int getTotalSpace();


    public abstract void offsetChildren(int offset);


    public abstract int getViewStart(View view);


    public abstract int getViewEnd(View view);


    public void onCreate(SQLiteConnection _connection) {
        // getClass serves only as a null check, so a null connection throws NullPointerException
        // here.
        _connection.getClass();
    }
    public void onOpen(SQLiteConnection _connection) {
        _connection.getClass();
        // onOpen always ends in this IllegalStateException, and onPostMigrate below does the same.
        throw new IllegalStateException("NOP delegate should never be called");
    }
    public void onPreMigrate(SQLiteConnection connection) {
        connection.getClass();
    }
    public void onPostMigrate(SQLiteConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void createAllTables(SQLiteConnection connection) {
        connection.getClass();
        // IF NOT EXISTS lets this run without error on a database where the tables already exist.
        ReportBinder.execSQL(connection, "CREATE TABLE IF NOT EXISTS `iap_products` (`iap_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `price` TEXT NOT NULL, `code` TEXT NOT NULL, `last_update_time` INTEGER NOT NULL, PRIMARY KEY(`iap_id`))");
        ReportBinder.execSQL(connection, "CREATE TABLE IF NOT EXISTS `iap_state` (`order_id` TEXT NOT NULL, `token` TEXT NOT NULL, `sku` TEXT NOT NULL, `state` TEXT NOT NULL, `acknowledged` INTEGER NOT NULL, `purchase_time` INTEGER NOT NULL, `sync_time` INTEGER NOT NULL, `device_id` TEXT NOT NULL, `token_state` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
        ReportBinder.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id means repeated calls leave one master row holding the
        // current identity hash.
        ReportBinder.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '969d09ae28e7e6a67bff34eefbab8fbc')");
    }

    public void dropAllTables(SQLiteConnection connection) {
        connection.getClass();
        // Only the two data tables are dropped; room_master_table stays in place.
        ReportBinder.execSQL(connection, "DROP TABLE IF EXISTS `iap_products`");
        ReportBinder.execSQL(connection, "DROP TABLE IF EXISTS `iap_state`");

    }

    public SchemaCheckResult onValidateSchema(SQLiteConnection connection) {
        connection.getClass();
        Map columnMap = new LinkedHashMap();
        columnMap.put("", new TableColumn("", "TEXT", true, 1, null, 1));
        columnMap.put("title", new TableColumn("title", "TEXT", true, 0, null, 1));
        columnMap.put("description", new TableColumn("description", "TEXT", true, 0, null, 1));
        columnMap.put("price", new TableColumn("price", "TEXT", true, 0, null, 1));
        columnMap.put("code", new TableColumn("code", "TEXT", true, 0, null, 1));
        columnMap.put("last_update_time", new TableColumn("last_update_time", "INTEGER", true, 0, null, 1));
        Map _columnsIapProducts = (Map)columnMap;
        // The expected iap_products layout has no foreign keys and no indices, matching the CREATE
        // TABLE statement above.
        LinkedHashSet _foreignKeysIapProducts = new LinkedHashSet();
        LinkedHashSet _indicesIapProducts = new LinkedHashSet();
        TableSchema _infoIapProducts = new TableSchema("iap_products", _columnsIapProducts, _foreignKeysIapProducts, _indicesIapProducts);
        TableSchema _existingIapProducts = KotlinIntrinsics.readTableInfo(connection, "iap_products");
        // On a mismatch, the result carries both the expected and the found layout with a false
        // flag. In that case iap_state is never checked.
        if (!_infoIapProducts.equals(_existingIapProducts)) {
            String productsMessage = "iap_products(com.calvadex.circuitsimulator.iap.storage.room.IapProductEntity).\n Expected:\n" + _infoIapProducts + "\n Found:\n" + _existingIapProducts;
            return new SchemaCheckResult(productsMessage, false);
        } else {
            columnMap = new LinkedHashMap();
            columnMap.put("order_id", new TableColumn("order_id", "TEXT", true, 1, null, 1));
            columnMap.put("token", new TableColumn("token", "TEXT", true, 0, null, 1));
            columnMap.put("", new TableColumn("", "TEXT", true, 0, null, 1));
            columnMap.put("state", new TableColumn("state", "TEXT", true, 0, null, 1));
            columnMap.put("acknowledged", new TableColumn("acknowledged", "INTEGER", true, 0, null, 1));
            columnMap.put("purchase_time", new TableColumn("purchase_time", "INTEGER", true, 0, null, 1));
            columnMap.put("sync_time", new TableColumn("sync_time", "INTEGER", true, 0, null, 1));
            columnMap.put("device_id", new TableColumn("device_id", "TEXT", true, 0, null, 1));
            columnMap.put("token_state", new TableColumn("token_state", "TEXT", true, 0, null, 1));
            Map _columnsIapState = (Map)columnMap;
            LinkedHashSet _foreignKeysIapState = new LinkedHashSet();
            LinkedHashSet _indicesIapState = new LinkedHashSet();
            TableSchema _infoIapState = new TableSchema("iap_state", _columnsIapState, _foreignKeysIapState, _indicesIapState);
            TableSchema _existingIapState = KotlinIntrinsics.readTableInfo(connection, "iap_state");
            if (!_infoIapState.equals(_existingIapState)) {
                String stateMessage = "iap_state(com.calvadex.circuitsimulator.iap.storage.room.IapProductStateEntity).\n Expected:\n" + _infoIapState + "\n Found:\n" + _existingIapState;
                return new SchemaCheckResult(stateMessage, false);
            } else {
                // Only when both tables match is a result with a null message and a true flag
                // returned.
                return new SchemaCheckResult((String)null, true);
            }
        }
    }
}
