/*
 * HashMap keyed by Integer that creates values on demand. On a miss, get calls valueFactory with
 * the key, stores the result and returns it. Keys of any other type are rejected before the map is
 * touched: containsKey and the two-argument remove give false, get and one-argument remove give
 * null, and getOrDefault gives the default. The other Map default methods are passed to the j$
 * Map$_CC helpers.
 */
package app.cache2;

import U4.ItemCallback;
import app.dispatch2.SwitchLambda;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

// Integer-keyed map that creates and caches a value on the first lookup of a key.
public final class ComputingIntMap extends HashMap implements Map {
    /**
     * The field is typed ItemCallback while the constructor takes a SwitchLambda, so the
     * assignment compiles only because SwitchLambda is an ItemCallback.
     */
    public final ItemCallback valueFactory;

    public ComputingIntMap(SwitchLambda valueFactory) {
        this.valueFactory = valueFactory;
    }

    @Override
    public final Object compute(Object key, BiFunction function) {
        return Map$_CC.$default$compute(this, key, function);
    }

    @Override
    public final Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, function);
    }

    public final boolean containsKey(Object key) {
        // Only Integer keys match: containsKey(3L) is false even when 3 is stored, because a Long
        // is not an Integer.
        if (!(key instanceof Integer)) {
            return false;
        }
        return super.containsKey((Integer) key);
    }

    @Override
    public final void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    public final Object get(Object key) {
        Object t;
        if (!(key instanceof Integer)) {
            return null;
        }
        int intValue = ((Number) key).intValue();
        // super.get bypasses this override, so a miss does not call get again.
        Object obj = super.get(intValue);
        // A stored null counts as a miss, so the factory runs again and its result replaces the
        // null.
        if (obj != null) {
            t = obj;
        } else {
            // Example: get(3) on an empty map calls valueFactory with 3 and stores the result
            // under 3; a later get(3) returns that same object without calling the factory.
            t = this.valueFactory.invoke(Integer.valueOf(intValue));
            put(intValue, t);
        }
        return t;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof Integer)) {
            return defaultValue;
        }
        return Map$_CC.$default$getOrDefault(this, (Integer) key, defaultValue);
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, function);
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    public final Object remove(Object key) {
        // A non-Integer key returns null without touching the map, the same result as an absent
        // key.
        if (!(key instanceof Integer)) {
            return null;
        }
        return super.remove((Integer) key);
    }

    @Override
    public final Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public final void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // A non-Integer key returns false before any value is compared.
        if (!(key instanceof Integer)) {
            return false;
        }
        return Map$_CC.$default$remove(this, (Integer) key, value);
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }
}
