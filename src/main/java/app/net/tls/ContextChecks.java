package app.net.tls;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

/**
 * Shrunk helpers the hand-written components call: the provided application context must not be
 * null, and two coroutine contexts are joined (the right one's elements replace the left one's).
 */
public final class ContextChecks {
    private ContextChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T checkContext(T context) {
        return Preconditions.checkNotNullFromProvides(context);
    }

    public static CoroutineContext combineContexts(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** Every index at which word starts in text, matches not overlapping, in ascending order. */
    public static List<Integer> indicesOf(String text, String word) {
        List<Integer> indices = new ArrayList<>();
        if (word.isEmpty()) {
            return indices;
        }
        int index = text.indexOf(word);
        while (index >= 0) {
            indices.add(index);
            index = text.indexOf(word, index + word.length());
        }
        return indices;
    }
}
