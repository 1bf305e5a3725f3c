package H4;

/** Holds {@link kotlin.Unit#INSTANCE}. */
public final class UnitValue {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
