package H4;

/**
 * How a lazy value guards its first computation; each constant names its
 * {@link kotlin.LazyThreadSafetyMode}.
 */
public final class e_2 {

    public static final e_2 SYNCHRONIZED = new e_2(kotlin.LazyThreadSafetyMode.SYNCHRONIZED);
    public static final e_2 PUBLICATION = new e_2(kotlin.LazyThreadSafetyMode.PUBLICATION);
    public static final e_2 NONE = new e_2(kotlin.LazyThreadSafetyMode.NONE);

    /** All modes, in declaration order. */
    public static final e_2[] $VALUES = {SYNCHRONIZED, PUBLICATION, NONE};

    public final kotlin.LazyThreadSafetyMode mode;

    private e_2(kotlin.LazyThreadSafetyMode mode) {
        this.mode = mode;
    }

    public static e_2[] values() {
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
