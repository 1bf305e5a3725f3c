package calendar;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import java.io.File;

import database.DatabaseConfig;
import database.DatabaseHelper;

import U4.ActionCallback;

import runtime.Checks;
import runtime.LambdaBase;

import shared.RefHolder;

/**
 * Lambda whose invoke branches on kind over an untyped target. Kind 0 treats the target as a
 * DateSelection and returns the whole days between its start and end as a Long. It returns null if
 * either date is missing. Any other kind treats the target as a DatabaseConfig and builds a
 * DatabaseHelper from it. Write-ahead logging is set from the config either way.
 */
public final class LazyProvider extends LambdaBase implements ActionCallback {
    public final int kind;
    public final Object target;

    public LazyProvider(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DateSelection dateSelection = (DateSelection) this.target;
                LocalDate localDate = dateSelection.startDate;
                if (localDate == null || dateSelection.endDate == null) {
                    return null;
                }
                // DAYS.between counts whole days from start to end: a start three days before the
                // end gives 3, and an end before the start gives a negative count.
                return Long.valueOf(ChronoUnit.DAYS.between(localDate, dateSelection.endDate));
            default:
                DatabaseConfig databaseConfig = (DatabaseConfig) this.target;
                SQLiteOpenHelper helper;
                // A null name, or noBackup false, takes this branch, which passes the name through
                // unchanged.
                if (databaseConfig.name == null || !databaseConfig.noBackup) {
                    RefHolder holder = new RefHolder(7);
                    helper = new DatabaseHelper(databaseConfig.context, databaseConfig.name, holder, databaseConfig.errorHandler, databaseConfig.flag);
                } else {
                    Context context = databaseConfig.context;
                    Checks.checkParameter("context", context);
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Checks.checkExpression("context.noBackupFilesDir", noBackupFilesDir);
                    // The database file is placed in the app's no-backup directory, which Android
                    // excludes from automatic backup.
                    String absolutePath = new File(noBackupFilesDir, databaseConfig.name).getAbsolutePath();
                    RefHolder holder = new RefHolder(7);
                    helper = new DatabaseHelper(databaseConfig.context, absolutePath, holder, databaseConfig.errorHandler, databaseConfig.flag);
                }
                // Applied on both branches before the helper is returned.
                helper.setWriteAheadLoggingEnabled(databaseConfig.walEnabled);
                return helper;
        }
    }
}
