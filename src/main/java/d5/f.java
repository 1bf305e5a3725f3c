package d5;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * A sequence of the elements of source for which predicate answers sendWhen (Kotlin's filter when
 * sendWhen is true, filterNot when false).
 */
public final class f<T> implements kotlin.sequences.Sequence<T> {
    private final kotlin.sequences.Sequence<T> source;
    private final boolean sendWhen;
    private final Function1<? super T, Boolean> predicate;

    public f(kotlin.sequences.Sequence<T> source, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<T> iterator() {
        final Iterator<T> it = source.iterator();
        return new Iterator<T>() {
            private T next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && it.hasNext()) {
                    T candidate = it.next();
                    if (predicate.invoke(candidate) == sendWhen) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                T value = next;
                next = null;
                return value;
            }
        };
    }
}
