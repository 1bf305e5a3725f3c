package H4;

/** Two values; see {@link f}. */
public final class Pair extends f {

    public Pair(Object first, Object second) {
        super(first, second);
    }
}
