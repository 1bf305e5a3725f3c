package collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The empty set (Kotlin's emptySet()) under the name its callers use: the settings screen's
 * top-level destinations, of which there are none.
 */
public final class TitleViewHolder extends AbstractSet<Object> {
    public static final TitleViewHolder INSTANCE = new TitleViewHolder();

    private TitleViewHolder() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
