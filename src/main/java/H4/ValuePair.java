package H4;

/** Two values; see {@link f}. */
public final class ValuePair extends f {

    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
