package shared;

/**
 * Holds the wrapped database of one open helper, so every callback of that helper hands the same
 * wrapper on. The tag is the value the caller passes at creation.
 */
public final class RefHolder {
    public final int tag;
    public Object db;

    public RefHolder(int tag) {
        this.tag = tag;
    }
}
