package navargs;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Same as {@link ArgsLazy}, under the name its callers import. */
@SuppressWarnings("rawtypes")
public final class ArgumentsLazy extends ArgsLazy {
    public ArgumentsLazy(KClass argsClass, Function0 argumentProducer) {
        super(argsClass, argumentProducer);
    }
}
