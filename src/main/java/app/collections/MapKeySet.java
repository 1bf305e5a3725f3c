/*
 * Presents the keys of an ArrayMap as a mutable set that holds no elements of its own, so the set
 * and the map always agree. Size, membership and emptiness are read from the map. Add and remove
 * call the map's key operations, and iteration is a MapIterator over the map. Bulk operations call
 * checkIsMutable on the map first and then reuse the inherited loops, which come back to this
 * class's add, remove and iterator.
 */
package app.collections;

import kotlin.collections.AbstractMutableSet;
import V4.i_2;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends AbstractMutableSet implements Serializable {
    public static final MapKeySet EMPTY;
    public final ArrayMap backing;

    static {
        ArrayMap arrayMap = ArrayMap.EMPTY;
        // A single shared set over ArrayMap.EMPTY, so every use of MapKeySet.EMPTY sees that one
        // map.
        EMPTY = new MapKeySet(ArrayMap.EMPTY);
    }

    public MapKeySet() {
        // Each set built with no arguments gets its own fresh ArrayMap rather than the shared
        // empty one.
        this(new ArrayMap());
    }

    @Override // java.util.Set, java.util.Collection
    public boolean add(Object obj) {
        // Reports a change only when addKey returns a non-negative value; a negative result gives
        // false.
        return this.backing.addKey(obj) >= 0;
    }

    @Override // java.util.Set, java.util.Collection
    public boolean addAll(Collection collection) {
        i_2.g("elements", collection);
        // The check runs before the inherited loop, so it happens even for an empty collection
        // that would add nothing.
        this.backing.checkIsMutable();
        return super.addAll(collection);
    }

    @Override
    public int getSize() {
        return this.backing.length;
    }

    @Override // java.util.Set, java.util.Collection
    public void clear() {
        this.backing.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return new MapIterator(this.backing, 1);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean remove(Object obj) {
        ArrayMap arrayMap = this.backing;
        arrayMap.checkIsMutable();
        int index = arrayMap.findKey(obj);
        // A negative index means the key is absent: the map is left unchanged and false is
        // returned.
        if (index < 0) {
            index = -1;
        } else {
            arrayMap.removeEntryAt(index);
        }
        return index >= 0;
    }

    @Override // java.util.Set, java.util.Collection
    public boolean removeAll(Collection collection) {
        i_2.g("elements", collection);
        this.backing.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean retainAll(Collection collection) {
        i_2.g("elements", collection);
        this.backing.checkIsMutable();
        return super.retainAll(collection);
    }

    public MapKeySet(ArrayMap backing) {
        i_2.g("backing", backing);
        this.backing = backing;
    }
}
