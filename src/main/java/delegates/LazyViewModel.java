package delegates;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Same as {@link ValueDelegate}, under the name its callers import. */
@SuppressWarnings("rawtypes")
public final class LazyViewModel extends ValueDelegate {
    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
