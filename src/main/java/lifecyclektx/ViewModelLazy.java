package lifecyclektx;

import delegates.ValueDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** A fragment's lazily created view model (androidx ViewModelLazy), under the name the registration screens import. */
@SuppressWarnings("rawtypes")
public final class ViewModelLazy extends ValueDelegate {
    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
