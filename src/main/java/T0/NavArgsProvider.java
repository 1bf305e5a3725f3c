package T0;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import navargs.ArgsLazy;

/**
 * A screen's navigation arguments, read on first use from the bundle its producer gives (the
 * fragment's arguments); see {@link ArgsLazy}.
 */
@SuppressWarnings("rawtypes")
public final class NavArgsProvider extends ArgsLazy {
    public NavArgsProvider(KClass argsClass, Function0 argumentProducer) {
        super(argsClass, argumentProducer);
    }
}
