package app.car.info;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders blocks by the index each has in the shown list (the map of item to index); blocks that
 * are not shown go after the shown ones, keeping their order.
 */
public final class IndexMapper implements Comparator<Object> {
    public final int kind;
    public final Map indexes;

    public IndexMapper(int kind, Map indexes) {
        this.kind = kind;
        this.indexes = indexes;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(indexOf(first), indexOf(second));
    }

    private int indexOf(Object item) {
        Object index = this.indexes.get(item);
        return index instanceof Integer ? (Integer) index : Integer.MAX_VALUE;
    }
}
