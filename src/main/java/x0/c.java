package x0;

import android.database.sqlite.SQLiteDatabase;

/** A wrapper over an open SQLite database (shrunk name): m is the database. */
public final class c {
    public final SQLiteDatabase m;

    public c(SQLiteDatabase database) {
        this.m = database;
    }
}
