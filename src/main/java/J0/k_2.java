package J0;

/**
 * Marks a value that an animation reads as its numeric state (ScalarValue holds one float).
 */
public interface k_2 {
}
