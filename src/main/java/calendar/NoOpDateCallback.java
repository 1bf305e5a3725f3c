package calendar;

import kotlin.Unit;

import U4.ValueCallback;

import java.time.LocalDate;

import runtime.Checks;
import runtime.LambdaBase;

public final class NoOpDateCallback extends LambdaBase implements ValueCallback {
    public static final NoOpDateCallback DEFAULT = new NoOpDateCallback(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocalDate localDate = (LocalDate) obj;
        LocalDate localDate2 = (LocalDate) obj2;
        // Only the first date is null-checked; the second may be null. Both are ignored and Unit
        // is returned.
        Checks.checkParameter("<anonymous parameter 0>", localDate);
        return Unit.INSTANCE;
    }

    public NoOpDateCallback(int arity) {
        super(arity);
    }
}
