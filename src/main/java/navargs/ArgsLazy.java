package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A fragment's navigation arguments, read from the bundle the producer gives on first use and kept
 * after that; the work is done by {@link NavArgsLazy}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ArgsLazy implements Lazy<Object> {
    private final NavArgsLazy delegate;

    public ArgsLazy(KClass argsClass, Function0 argumentProducer) {
        this.delegate = new NavArgsLazy(argsClass, (Function0<Bundle>) argumentProducer);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }
}
