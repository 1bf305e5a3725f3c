/*
 * Supplies a Random kept in a ValueHolder and returns that holder's current value on each
 * getRandom call.
 */
package app.random;

import V4.i_2;

import holders.ValueHolder;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSource {
    public final ValueHolder randomHolder = new ValueHolder(4);

    @Override
    public final Random getRandom() {
        Object random = this.randomHolder.get();
        i_2.f("get(...)", random);
        // Throws ClassCastException if the holder yields anything other than a Random.
        return (Random) random;
    }
}
