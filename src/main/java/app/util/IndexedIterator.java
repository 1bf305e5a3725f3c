package app.util;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a list (or an enum's entries) from a start index to its end; an Iterable that is not a
 * List is walked whole, from its own iterator.
 */
public final class IndexedIterator implements Iterator<Object> {
    private final List<?> list;
    private final Iterator<?> fallback;
    private int index;

    public IndexedIterator(int start, Object items) {
        if (items instanceof List) {
            this.list = (List<?>) items;
            this.fallback = null;
        } else {
            this.list = null;
            this.fallback = ((Iterable<?>) items).iterator();
        }
        this.index = start;
    }

    @Override
    public boolean hasNext() {
        return list != null ? index < list.size() : fallback.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list != null ? list.get(index++) : fallback.next();
    }
}
