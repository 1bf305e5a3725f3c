package app.car.info;

/**
 * Marks a value that an animation reads as its numeric state (ScalarValue holds one float).
 */
public interface NumericState {
}
