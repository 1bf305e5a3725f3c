/*
 * Iterates a view group's children, an array or a list by a running index. The size is read again
 * on every hasNext, so removals through remove() shrink the bound at once. Only kind 1 supports
 * removal; other sources are read-only.
 */
package I4;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a source by index. Kind 1 walks the child views of a {@link ViewGroup} (and removes from
 * it); any other kind walks a {@link List} or an array.
 */
public class a_2 implements Iterator<Object> {

    public final int kind;
    public final Object source;
    /**
     * Position of the next element; right after next() it is one past the element just returned.
     */
    private int index;

    public a_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Not cached, because remove() and outside changes to the children must move the end of the
     * walk.
     */
    private int size() {
        if (kind == 1) {
            return ((ViewGroup) source).getChildCount();
        }
        if (source instanceof Object[]) {
            return ((Object[]) source).length;
        }
        return ((List<?>) source).size();
    }

    @Override
    public boolean hasNext() {
        return index < size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int current = index++;
        if (kind == 1) {
            View child = ((ViewGroup) source).getChildAt(current);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            return child;
        }
        if (source instanceof Object[]) {
            return ((Object[]) source)[current];
        }
        return ((List<?>) source).get(current);
    }

    @Override
    public void remove() {
        if (kind != 1) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        // Steps back onto the element next() just returned and removes it; the later children
        // shift down by one, so none is skipped. Example: after next() returned child 0, index is
        // 1; here it becomes 0, child 0 goes, and old child 1 is now at 0.
        index--;
        ((ViewGroup) source).removeViewAt(index);
    }
}
