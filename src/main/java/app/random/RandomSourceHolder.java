/*
 * Picks one shared RandomSource once, when the class loads, based on the known API level.
 */
package app.random;

import random.ThreadLocalRandomSource;

import sdk.ApiLevel;

public abstract class RandomSourceHolder {
    public static final SerializedRandomSource serializableInstance = new SerializedRandomSource();
    public static final RandomSource randomSource;

    static {
        Integer sdkLevel = ApiLevel.value;
        // Known API levels below 34 use the holder-based source
        randomSource = sdkLevel != null && sdkLevel.intValue() < 34 ? new ThreadLocalRandomProvider() : new ThreadLocalRandomSource();
    }
}
