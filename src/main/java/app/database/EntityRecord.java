/*
 * Plain holder of a list of entries, a label and an updatedAt time.
 */
package app.database;

import java.util.List;

public final class EntityRecord {
    public List entries;
    public String label;
    public long updatedAt;
}
