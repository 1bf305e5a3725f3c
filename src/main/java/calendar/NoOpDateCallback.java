package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.time.LocalDate;

import runtime.Checks;

/**
 * Default two-date callback that does nothing and returns Unit.
 */
public final class NoOpDateCallback implements Function2<LocalDate, LocalDate, Unit> {
    public static final NoOpDateCallback DEFAULT = new NoOpDateCallback(2);

    @Override
    public final Unit invoke(LocalDate localDate, LocalDate localDate2) {
        // Only the first date is null-checked; a null second date is accepted.
        Checks.checkParameter("<anonymous parameter 0>", localDate);
        return Unit.INSTANCE;
    }

    /**
     * The arity argument is ignored.
     */
    public NoOpDateCallback(int arity) {
    }
}
