package app.ui;

/** Hash step of the data classes' hashCode: the running hash times 31, before the next field is added. */
public final class HashStep {
    private HashStep() {
    }

    public static int times31(int hash) {
        return hash * 31;
    }
}
