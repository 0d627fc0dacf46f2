/*
 * Abstract type joining SupportSQLiteOpenHelper with Room's DelegatingOpenHelper; it adds no
 * members.
 */
package unnamed;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class SqliteOpenHelperBase implements SupportSQLiteOpenHelper, DelegatingOpenHelper {

}
