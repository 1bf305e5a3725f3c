package V4;

/** A reference to a mutable property of one receiver; see {@link k_2}. */
public final class MutablePropertyReference1Impl extends k_2 {

    public MutablePropertyReference1Impl(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
