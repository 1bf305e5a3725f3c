/*
 * Groups Room Migration objects first by start version, then by end version inside a TreeMap. Each
 * start version therefore maps to its end versions in ascending order. Registering a second
 * migration for the same start and end pair replaces the first one and logs a warning.
 */
package app.database;

import V4.i_2;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.TreeMap;

import androidx.room.migration.Migration;

public final class MigrationContainer {
    public final LinkedHashMap migrationsByVersion;

    public MigrationContainer(int i) {
        // The value of i only chooses the initial capacity: 2 presizes the map, while 1 and any
        // other value use the default.
        switch (i) {
            case 1:
                this.migrationsByVersion = new LinkedHashMap();
                return;
            case 2:
                // (91 / 0.75) + 1 is about 122.33, which truncates to 122, so 91 start versions
                // fit at the default 0.75 load factor without a rehash.
                this.migrationsByVersion = new LinkedHashMap((int) ((91 / 0.75f) + 1.0f));
                return;
            default:
                this.migrationsByVersion = new LinkedHashMap();
                return;
        }
    }

    public void addMigrations(Migration... migrationArr) {
        i_2.g("migrations", migrationArr);
        for (Migration migration : migrationArr) {
            int i = migration.startVersion;
            LinkedHashMap linkedHashMap = this.migrationsByVersion;
            Object obj = linkedHashMap.get(Integer.valueOf(i));
            // The TreeMap for a start version is created on the first migration that uses it.
            if (obj == null) {
                obj = new TreeMap();
                linkedHashMap.put(Integer.valueOf(i), obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            int i2 = migration.endVersion;
            if (treeMap.containsKey(Integer.valueOf(i2))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(i2)) + " with " + migration);
            }
            // Put replaces any earlier entry, so the most recently added migration for a given
            // pair wins.
            treeMap.put(Integer.valueOf(i2), migration);
        }
    }
}
