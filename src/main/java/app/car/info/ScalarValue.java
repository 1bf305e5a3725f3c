package app.car.info;

/**
 * Holds one float, fixed at construction.
 */
public final class ScalarValue
implements J0.k_2 {
    public final float value;

    public ScalarValue(float f) {
        this.value = f;
    }
}
