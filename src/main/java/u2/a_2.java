package u2;

/** The elevation overlay of a shape drawable under its shrunk name: a says whether it is on. */
public final class a_2 {
    public boolean a;

    public a_2(boolean enabled) {
        this.a = enabled;
    }
}
