package Z4;

/**
 * The default random number generator ({@code kotlin.random.Random.Default}): {@link #m} is it,
 * and every number comes from {@link #n}, the platform's generator.
 */
public final class d_2 extends c {

    /** The platform generator the numbers come from. */
    public static final app.random.RandomSource n = app.random.RandomSourceHolder.randomSource;

    public static final d_2 m = new d_2();

    private d_2() {
    }

    @Override
    public int nextBits(int bitCount) {
        return n.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return n.nextInt();
    }

    @Override
    public int nextInt(int until) {
        return n.nextInt(until);
    }

    @Override
    public long nextLong() {
        return n.nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return n.nextBoolean();
    }

    @Override
    public double nextDouble() {
        return n.nextDouble();
    }

    @Override
    public float nextFloat() {
        return n.nextFloat();
    }
}
