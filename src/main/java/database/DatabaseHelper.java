/*
 * Bridges Android's SQLiteOpenHelper lifecycle to a SupportSQLiteOpenHelper.Callback. Every
 * override wraps the framework database through wrap and passes it on, together with any version
 * numbers. The shared RefHolder keeps the last wrapper, so repeated events on the same database
 * reach the callback with the same FrameworkSQLiteDatabase.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import shared.RefHolder;

/**
 * A framework open helper that hands each lifecycle event on to the library callback, with the
 * framework database wrapped once per helper (kept in the RefHolder).
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public final RefHolder dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseHelper(Context context, String name, RefHolder dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // The schema version comes from the callback. The lambda routes the framework's corruption
        // report through wrap, so onCorruption receives the same wrapper as the other events.
        super(context, name, null, callback.version, db -> callback.onCorruption(wrap(dbRef, db)));
        this.context = context;
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    static SupportSQLiteDatabase wrap(RefHolder holder, SQLiteDatabase db) {
        Object current = holder.db;
        // The stored wrapper is reused only if it delegates to this exact db. A different
        // SQLiteDatabase gets a new wrapper, which replaces the stored one.
        if (current instanceof FrameworkSQLiteDatabase && ((FrameworkSQLiteDatabase) current).isDelegate(db)) {
            return (FrameworkSQLiteDatabase) current;
        }
        FrameworkSQLiteDatabase wrapped = new FrameworkSQLiteDatabase(db);
        holder.db = wrapped;
        return wrapped;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(dbRef, db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(dbRef, db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(dbRef, db));
    }
}
