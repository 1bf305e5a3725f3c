package app.net.tls;

import androidx.fragment.app.Fragment;

import app.branoto.security.AppSecurityHelper;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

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

    /**
     * The fragment's lazy view model of class cls (what viewModels() builds): the store from
     * storeProducer, the factory and creation extras from their producers, or the fragment's
     * defaults when a producer is null.
     */
    public static AppSecurityHelper createViewModelLazy(Fragment fragment, KClass cls, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Function0 factory = factoryProducer != null ? factoryProducer : (Function0) fragment::getDefaultViewModelProviderFactory;
        Function0 extras = extrasProducer != null ? extrasProducer : (Function0) fragment::getDefaultViewModelCreationExtras;
        return new AppSecurityHelper(cls, storeProducer, factory, extras);
    }

    /** The same lazy view model as createViewModelLazy, by another of its callers' names. */
    public static AppSecurityHelper viewModelLazy(Fragment fragment, KClass cls, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, cls, storeProducer, extrasProducer, factoryProducer);
    }

    /** The same lazy view model as createViewModelLazy, by another of its callers' names. */
    public static AppSecurityHelper viewModels(Fragment fragment, KClass cls, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, cls, storeProducer, extrasProducer, factoryProducer);
    }

    /** The month a date falls in. */
    public static java.time.YearMonth toYearMonth(java.time.LocalDate date) {
        return java.time.YearMonth.from(date);
    }
}
