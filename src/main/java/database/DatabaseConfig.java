package database;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What an open helper is made from: the context, the database name (null for an in-memory
 * database), whether the file goes to the no-backup folder, the callback that receives the
 * lifecycle events, whether data loss on recovery is allowed, and write-ahead logging.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final boolean noBackup;
    public final SupportSQLiteOpenHelper.Callback errorHandler;
    public final boolean flag;
    public final boolean walEnabled;

    public DatabaseConfig(Context context, String name, boolean noBackup, SupportSQLiteOpenHelper.Callback errorHandler, boolean flag, boolean walEnabled) {
        this.context = context;
        this.name = name;
        this.noBackup = noBackup;
        this.errorHandler = errorHandler;
        this.flag = flag;
        this.walEnabled = walEnabled;
    }
}
