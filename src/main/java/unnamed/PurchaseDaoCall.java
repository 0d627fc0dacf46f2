package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;

/**
 * The purchase database's statements on a connection (PurchaseDao runs them): kind 9 reads every
 * row of iap_state (ExpressionFunctionInvoker case 9, moved); 21 writes one purchase to iap_state
 * and 22 the products to iap_products (SwitchLambda kinds 21 and 22, moved).
 */
public final class PurchaseDaoCall implements Callback {
    public final byte kind;
    public final Object first;
    public final Object second;

    public PurchaseDaoCall(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) p0;
                connection.getClass();
                String query = "SELECT * FROM iap_state";
                SQLiteStatement statement = connection.prepare(query);
                // The finally closes the statement on every path, including a failed enum
                // lookup partway through the rows.
                try {
                    int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
                    int tokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "token");
                    int skuIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sku");
                    int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    int acknowledgedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "acknowledged");
                    int purchaseTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_time");
                    int syncTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sync_time");
                    int deviceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "device_id");
                    int tokenStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "token_state");
                    ArrayList result = new ArrayList();
                    while (statement.step()) {
                        String orderId = statement.getText(orderIdIndex);
                        String stateToken = statement.getText(tokenIndex);
                        String sku = statement.getText(skuIndex);
                        String stateText = statement.getText(stateIndex);
                        stateText.getClass();
                        // valueOf throws on text that is not a constant name, which ends the
                        // whole read rather than skipping the row.
                        PurchaseState state = PurchaseState.valueOf(stateText);
                        long ackLong = statement.getLong(acknowledgedIndex);
                        // The long is narrowed to int before the nonzero test. For example,
                        // 4294967296 narrows to 0 and reads as false, while 1 reads as true.
                        int acknowledged = (int) ackLong;
                        boolean acknowledgedBool = acknowledged != 0;
                        long purchaseTimeStamp = statement.getLong(purchaseTimeIndex);
                        long syncTimeStart = statement.getLong(syncTimeIndex);
                        String deviceId = statement.getText(deviceIdIndex);
                        String purchaseTokenState = statement.getText(tokenStateIndex);
                        purchaseTokenState.getClass();
                        VerificationStatus tokenState = VerificationStatus.valueOf(purchaseTokenState);
                        PurchaseEntity entry = new PurchaseEntity(
                                orderId,
                                stateToken,
                                sku,
                                state,
                                acknowledgedBool,
                                purchaseTimeStamp,
                                syncTimeStart,
                                deviceId,
                                tokenState
                        );
                        result.add(entry);
                    }
                    // One record per row in query order; an empty table gives an empty list.
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 21: {
                PurchaseDao dao = (PurchaseDao) this.first;
                PurchaseEntity state = (PurchaseEntity) this.second;
                SQLiteConnection connection = (SQLiteConnection) p0;
                EntityAdapter adapter = dao.stateAdapter;
                // A null state writes nothing. INSERT OR REPLACE overwrites any row with the same
                // key, so repeated saves of one order do not fail on a constraint.
                if (state != null) {
                    SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `iap_state` (`order_id`,`token`,`sku`,`state`,`acknowledged`,`purchase_time`,`sync_time`,`device_id`,`token_state`) VALUES (?,?,?,?,?,?,?,?,?)");
                    // The statement is closed on both paths. On failure it is closed with the
                    // thrown error, and that error is still rethrown to the caller.
                    try {
                        adapter.bind(statement, state);
                        statement.step();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            AutoCloseableKt.closeFinally(statement, e);
                        }
                    }
                    AutoCloseableKt.closeFinally(statement, null);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                PurchaseDao dao = (PurchaseDao) this.first;
                ArrayList products = (ArrayList) this.second;
                SQLiteConnection connection = (SQLiteConnection) p0;
                EntityAdapter adapter = dao.productAdapter;
                // An empty list still prepares and closes the statement and writes no rows.
                SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `iap_products` (`iap_id`,`title`,`description`,`price`,`code`,`last_update_time`) VALUES (?,?,?,?,?,?)");
                try {
                    // One prepared statement is reused for every product. reset() after each step
                    // lets it be bound and run again. Null entries are skipped.
                    for (Object product : products) {
                        if (product != null) {
                            adapter.bind(statement, product);
                            statement.step();
                            statement.reset();
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, e);
                    }
                }
                AutoCloseableKt.closeFinally(statement, null);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
