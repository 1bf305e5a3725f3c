package Z4;

/** A random number generator ({@link kotlin.random.Random}). */
public abstract class c extends kotlin.random.Random {
}
