package app.random;

import java.util.Random;

/**
 * A Kotlin random generator that draws from a Java {@link Random}, the one {@link #getRandom()}
 * returns ({@code kotlin.random.AbstractPlatformRandom}).
 */
public abstract class RandomSource extends kotlin.random.Random {

    /** The Java generator to draw from. */
    public abstract Random getRandom();

    /** The Java generator to draw from ({@code getImpl}). */
    public final Random a() {
        return getRandom();
    }

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; zero bits give 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & -(bitCount == 0 ? 0 : 1);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        getRandom().nextBytes(array);
        return array;
    }
}
