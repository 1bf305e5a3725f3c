package d5;

import kotlin.jvm.functions.Function1;

/** The "is null" test of filterNotNull: n answers true for null. */
public final class n_2 implements Function1<Object, Boolean> {
    public static final n_2 n = new n_2();

    private n_2() {
    }

    @Override
    public Boolean invoke(Object value) {
        return value == null;
    }
}
