/*
 * Three horizontal alignments, each holding an int: -1 for left, 0 for center and 1 for right.
 */
package countrypicker;

public enum HorizontalGravity {

    LEFT(-1),
    CENTER(0),
    RIGHT(1);

    public final int value;

    HorizontalGravity(int value) {
        this.value = value;
    }
}
