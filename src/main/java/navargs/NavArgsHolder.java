package navargs;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Same as {@link ArgsLazy}, under the name its callers import. */
@SuppressWarnings("rawtypes")
public final class NavArgsHolder extends ArgsLazy {
    public NavArgsHolder(KClass argsClass, Function0 argumentProducer) {
        super(argsClass, argumentProducer);
    }
}
