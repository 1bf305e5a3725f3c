package O4;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The constants of an enum class as a read-only list, in declaration order ({@code kotlin.enums.EnumEntries}). */
public final class a_2 extends AbstractList implements RandomAccess {

    private final Object[] entries;

    public a_2(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
