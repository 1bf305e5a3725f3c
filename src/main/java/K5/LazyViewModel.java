package K5;

import delegates.ValueDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** A screen's lazily created view model; see {@link ValueDelegate}. */
@SuppressWarnings("rawtypes")
public final class LazyViewModel extends ValueDelegate {
    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
