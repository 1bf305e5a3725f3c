/*
 * Supplies the calling thread's ThreadLocalRandom as this RandomSource's Random, so each thread
 * draws from its own generator.
 */
package random;

import V4.Intrinsics;
import app.random.RandomSource;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final Random getRandom() {
        // Fetched on each call rather than cached, since the instance belongs to the current
        // thread.
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue("current(...)", threadLocalRandomCurrent);
        return threadLocalRandomCurrent;
    }
}
