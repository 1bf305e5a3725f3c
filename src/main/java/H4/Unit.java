package H4;

/** The "no value" result under the names {@code a}, {@code instance} and {@code INSTANCE} ({@code kotlin.Unit}). */
public final class Unit {

    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;
    public static final Unit instance = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
