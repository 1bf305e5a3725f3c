package app.cache;

import java.util.ArrayList;

import t1.i_2;

public abstract class SharedPool {
    public static final i_2 pool = new i_2(14);
    /**
     * Starts as an empty array, so readers never see a null array.
     */
    public static volatile i_2[] entries;

    static {
        new ArrayList<>();
        entries = new i_2[0];
    }
}
