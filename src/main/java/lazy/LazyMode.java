package lazy;

/**
 * How a lazy value guards its first computation; each constant names its
 * {@link kotlin.LazyThreadSafetyMode}.
 */
public final class LazyMode {

    public static final LazyMode SYNCHRONIZED = new LazyMode(kotlin.LazyThreadSafetyMode.SYNCHRONIZED);
    public static final LazyMode PUBLICATION = new LazyMode(kotlin.LazyThreadSafetyMode.PUBLICATION);
    public static final LazyMode NONE = new LazyMode(kotlin.LazyThreadSafetyMode.NONE);

    /** All modes, in declaration order. */
    public static final LazyMode[] $VALUES = {SYNCHRONIZED, PUBLICATION, NONE};

    public final kotlin.LazyThreadSafetyMode mode;

    private LazyMode(kotlin.LazyThreadSafetyMode mode) {
        this.mode = mode;
    }

    public static LazyMode[] values() {
        return $VALUES.clone();
    }

    public int ordinal() {
        return mode.ordinal();
    }

    public String name() {
        return mode.name();
    }

    @Override
    public String toString() {
        return mode.name();
    }
}
