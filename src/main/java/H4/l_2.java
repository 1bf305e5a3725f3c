package H4;

/** The one "no value" result that the app's functions and coroutine bodies return ({@code kotlin.Unit}). */
public final class l_2 {

    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
