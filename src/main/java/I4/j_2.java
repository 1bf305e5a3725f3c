/*
 * Static collection helpers, reached both by short names and by plain names, where each plain name
 * forwards to a short one or to the same library call. Most helpers delegate to Kotlin's
 * CollectionsKt or MapsKt. Some read lists by index to avoid making an iterator. The map builders
 * accept this app's pair type as well as Kotlin's.
 */
package I4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Kotlin's collection functions ({@code kotlin.collections.CollectionsKt} and its parts) under
 * the shrunk and plain names the app calls them by. The other collection helper names extend
 * this class.
 */
public class j_2 {

    /**
     * Protected, so the helper classes that extend this one can exist, while nothing else creates
     * instances.
     */
    protected j_2() {
    }

    // ---- shrunk names ----

    /** toMutableList: a new ArrayList with the elements. */
    public static <T> ArrayList<T> e0(Collection<? extends T> collection) {
        // A separate copy: later changes to the result leave the source untouched.
        return new ArrayList<>(collection);
    }

    /** getOrNull: the element at {@code index}, or null outside the list. */
    public static <T> T P(int index, List<? extends T> list) {
        // Both bounds are checked, so -1, or 3 on a three-element list, gives null instead of
        // throwing.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** first: the first element; throws when there is none. */
    public static <T> T N(Iterable<? extends T> iterable) {
        // A list is read at index 0 with no iterator; the two empty cases throw with different
        // messages.
        if (iterable instanceof List) {
            List<? extends T> list = (List<? extends T>) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** firstOrNull. */
    public static <T> T O(Iterable<? extends T> iterable) {
        if (iterable instanceof List) {
            List<? extends T> list = (List<? extends T>) iterable;
            // A null first element returns the same null as an empty list, so callers can't tell
            // the two apart.
            return list.isEmpty() ? null : list.get(0);
        }
        Iterator<? extends T> iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** last: the last element; throws when there is none. */
    public static <T> T T(Iterable<? extends T> iterable) {
        // Lists are indexed at size - 1; any other iterable is walked to its end, so the cost
        // grows with its length.
        if (iterable instanceof List) {
            List<? extends T> list = (List<? extends T>) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(list.size() - 1);
        }
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        T last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    /** lastOrNull. */
    public static <T> T U(Iterable<? extends T> iterable) {
        if (iterable instanceof List) {
            List<? extends T> list = (List<? extends T>) iterable;
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
        // Stays null when the iterable is empty.
        T last = null;
        for (T element : iterable) {
            last = element;
        }
        return last;
    }

    /** take: the first {@code count} elements. */
    public static <T> List<T> a0(Iterable<? extends T> iterable, int count) {
        // Kotlin's take rejects a negative count with IllegalArgumentException; a count larger
        // than the size returns every element.
        return kotlin.collections.CollectionsKt.take(iterable, count);
    }

    /** toList. */
    public static <T> List<T> d0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** plus: the elements of both, in order. */
    public static <T> List<T> W(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    /** contains. */
    public static <T> boolean L(Iterable<? extends T> iterable, T element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    /** asSequence. */
    public static <T> q_2<T> K(Iterable<? extends T> iterable) {
        return new q_2<>(iterable);
    }

    /** The elements after the first (drop 1): its caller skips the list's header, position + 1 is the index. */
    public static <T> List<T> M(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, 1);
    }

    /** requireNoNulls: the list itself, once no element is null. */
    public static <T> List<T> Y(List<T> list) {
        // Kotlin's requireNoNulls throws IllegalArgumentException at the first null element.
        return kotlin.collections.CollectionsKt.requireNoNulls(list);
    }

    /** sortedWith. */
    public static <T> List<T> Z(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** lastIndex: size - 1. */
    public static int C(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    /** throwIndexOverflow. */
    public static void G() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** listOf. */
    public static <T> List<T> D(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** collectionSizeOrDefault with 10: the size of a collection, otherwise 10. */
    public static int H(Iterable<?> iterable) {
        // Ten is only a size hint for iterables whose size is unknown ahead of time, used when
        // presizing a result.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    /** addAll. */
    public static <T> boolean I(Collection<? super T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    // ---- plain names ----

    public static <T> T first(Iterable<? extends T> iterable) {
        return N(iterable);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return O(iterable);
    }

    public static <T> T last(Iterable<? extends T> iterable) {
        return T(iterable);
    }

    public static <T> T lastOrNull(Iterable<? extends T> iterable) {
        return U(iterable);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return P(index, list);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return d0(iterable);
    }

    /**
     * toList, copyToList and copyOf all end in the same d0 call.
     */
    public static <T> List<T> copyToList(Iterable<? extends T> iterable) {
        return d0(iterable);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> iterable) {
        return d0(iterable);
    }

    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> iterable) {
        // Unlike e0 this takes any Iterable, not just a Collection.
        return toArrayList(iterable);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> iterable) {
        // Grows as it fills, since an Iterable gives no size to presize with.
        ArrayList<T> list = new ArrayList<>();
        for (T element : iterable) {
            list.add(element);
        }
        return list;
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }

    public static <T> q_2<T> asSequence(Iterable<? extends T> iterable) {
        return K(iterable);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return L(iterable, element);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return Z(iterable, comparator);
    }

    public static <T> List<T> sorted(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // Same as sortedWith: the order comes only from the comparator.
        return Z(iterable, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        return a0(iterable, count);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        // Adds one element; W appends a whole iterable.
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    public static int lastIndex(List<?> list) {
        return C(list);
    }

    public static int getLastIndex(List<?> list) {
        return C(list);
    }

    public static void throwIndexOverflow() {
        G();
    }

    public static <T> List<T> listOf(T[] elements) {
        return D(elements);
    }

    public static <T> List<T> mutableListOf(T[] elements) {
        // Copied into an ArrayList because Arrays.asList has a fixed size; the result supports add
        // and remove.
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return H(iterable);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Same as H, but the caller chooses the fallback size.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return H(iterable);
    }

    public static int getCollectionSize(Iterable<?> iterable) {
        return H(iterable);
    }

    public static <T> Set<T> setOf(T[] elements) {
        // LinkedHashSet keeps the order in which elements first appear and drops later duplicates;
        // the set can be changed.
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    /** The capacity of a hash map that holds {@code expectedSize} entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Small sizes get one spare slot: 0 gives 1, 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Divides by 0.75, the default load factor of java.util.HashMap, so the map stays
            // under its resize threshold. Example: 3 gives 3 / 0.75 + 1 = 5, and 12 gives 17.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        // From 2^30 on the division could exceed the int range, so the largest int is returned.
        return Integer.MAX_VALUE;
    }

    /** A map of the pairs' first values to their second values, in order. */
    public static Map mapOf(H4.f... pairs) {
        // Presized with mapCapacity so that adding every pair never forces a resize.
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (H4.f pair : pairs) {
            // A repeated first value replaces the earlier value, but the key keeps the position
            // where it was first inserted.
            map.put(pair.m, pair.n);
        }
        return map;
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    /** A map of pairs ({@link H4.f} or {@link kotlin.Pair}), in order. */
    public static Map toMap(Iterable<?> pairs) {
        // Built with no size hint because pairs may be any Iterable.
        LinkedHashMap map = new LinkedHashMap();
        for (Object element : pairs) {
            // The app's pair type is checked first because it is not a kotlin.Pair; every other
            // element is cast to kotlin.Pair, so any other type throws ClassCastException.
            if (element instanceof H4.f) {
                map.put(((H4.f) element).m, ((H4.f) element).n);
            } else {
                kotlin.Pair pair = (kotlin.Pair) element;
                map.put(pair.getFirst(), pair.getSecond());
            }
        }
        return map;
    }
}
