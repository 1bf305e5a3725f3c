/*
 * Immutable NumericState holding a single float fixed at construction.
 */
package app.car.info;

public final class ScalarValue
implements NumericState {
    public final float value;

    public ScalarValue(float f) {
        this.value = f;
    }
}
