/*
 * Shared base for SQLite statements that keep a SupportSQLiteDatabase, their SQL text and a closed
 * flag; each operation shown here checks that flag before doing anything.
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class BaseSqlStatement implements SQLiteStatement {
    public boolean closed;
    public final SupportSQLiteDatabase database;
    public final String sql;

    public BaseSqlStatement(SupportSQLiteDatabase supportSQLiteDatabase, String str) {
        this.database = supportSQLiteDatabase;
        this.sql = str;
    }

    /**
     * Once closed is set, this throws through SQLite.throwSQLiteException with code 21. If that
     * helper returns, throw null raises NullPointerException, so a call on a closed statement
     * never completes normally.
     */
    public final void checkNotClosed() {
        if (this.closed) {
            SQLite.throwSQLiteException(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void clearBindings() {
        checkNotClosed();
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}
