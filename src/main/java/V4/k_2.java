package V4;

/** A reference to a mutable property of one receiver ({@link kotlin.jvm.internal.MutablePropertyReference1Impl}). */
public class k_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements c5.c {

    public k_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    public k_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
