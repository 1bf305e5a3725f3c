package countrypicker;

public enum Gravity2 {

    /**
     * The constants are declared in value order, so value always equals ordinal() minus 1.
     */
    LEFT(-1),
    CENTER(0),
    RIGHT(1);

    public final int value;

    Gravity2(int value) {
        this.value = value;
    }
}
