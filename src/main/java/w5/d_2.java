package w5;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.kizitonwose.calendar.core.ExtensionsKt;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Shrunk-name entry points the app calls, handed on to the libraries: n is a fragment's view-model
 * lazy, z joins two coroutine contexts, o lists the week's days from the locale's first day.
 */
public class d_2 {
    protected d_2() {
    }

    public static K5.LazyViewModel n(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        Function0 factory = factoryProducer != null ? factoryProducer : (Function0) fragment::getDefaultViewModelProviderFactory;
        Function0 extras = extrasProducer != null ? extrasProducer : (Function0) fragment::getDefaultViewModelCreationExtras;
        return new K5.LazyViewModel(viewModelClass, storeProducer, factory, extras);
    }

    public static CoroutineContext z(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static ArrayList o() {
        return new ArrayList(ExtensionsKt.daysOfWeek());
    }
}
