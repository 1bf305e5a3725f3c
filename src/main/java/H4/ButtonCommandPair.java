package H4;

/** Two values; see {@link f}. */
public final class ButtonCommandPair extends f {

    public ButtonCommandPair(Object first, Object second) {
        super(first, second);
    }
}
