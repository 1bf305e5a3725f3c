package app.numbers;

/** Nullable numbers from the backend's answers. */
public final class NumberConverter {

    private NumberConverter() {
    }

    /** A missing number counts as 0. */
    public static int toInt(Integer value) {
        return value != null ? value : 0;
    }
}
