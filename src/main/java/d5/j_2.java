package d5;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** A sequence builder's iterator under its shrunk name: p is the iterator its elements come from. */
public final class j_2 implements Iterator<Object> {
    public Iterator<?> p;

    @Override
    public boolean hasNext() {
        return p != null && p.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return p.next();
    }
}
