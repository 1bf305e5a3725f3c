package core;

/** Holds {@link kotlin.Unit#INSTANCE}, the "no value" result. */
public final class Unit {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
