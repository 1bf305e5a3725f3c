/*
 * Presents the values of an ArrayMap as a collection that can read and remove through the map but
 * cannot add. Size, membership and emptiness query the backing map, and iteration uses a
 * MapIterator over it. Removing a value deletes its whole entry, key included. Bulk removals call
 * checkIsMutable first and then use the inherited AbstractCollection loops, which come back to
 * iterator and remove.
 */
package app.collections;

import V4.i_2;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValues extends AbstractCollection implements Collection, KMappedMarker {
    public final ArrayMap backing;

    public MapValues(ArrayMap backing) {
        i_2.g("backing", backing);
        this.backing = backing;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        // A value cannot be inserted on its own, so every call fails, even for a value already
        // present.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        i_2.g("elements", collection);
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        // Clears the whole map, keys included, not only the values.
        this.backing.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.backing.containsValue(obj);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Iterable
    public final Iterator iterator() {
        return new MapIterator(this.backing, 2);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        ArrayMap arrayMap = this.backing;
        arrayMap.checkIsMutable();
        int index = arrayMap.findValue(obj);
        // If no value matches, nothing is removed. Otherwise only the entry at the found index
        // goes, so equal values stored under other keys stay.
        if (index < 0) {
            return false;
        }
        arrayMap.removeEntryAt(index);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        i_2.g("elements", collection);
        // The check runs before the inherited loop, so it happens even when nothing would be
        // removed.
        this.backing.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        i_2.g("elements", collection);
        this.backing.checkIsMutable();
        return super.retainAll(collection);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.backing.length;
    }
}
