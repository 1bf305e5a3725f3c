package D2;

/** A straight corner of a shape (shrunk name); size is its length. */
public final class k_2 extends w5.d_2 {
    public final float size;

    public k_2(float size) {
        this.size = size;
    }
}
