package T0;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import navargs.ArgsLazy;

/**
 * A screen's navigation arguments under their shrunk name: read on first use (getValue) from the
 * bundle the producer gives; see {@link ArgsLazy}.
 */
@SuppressWarnings("rawtypes")
public final class r_2 extends ArgsLazy {
    public r_2(KClass argsClass, Function0 argumentProducer) {
        super(argsClass, argumentProducer);
    }
}
