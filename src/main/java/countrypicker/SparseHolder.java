/*
 * Holds one static SparseArray, tagCache, shared by all code; it starts as null and nothing here
 * creates it.
 */
package countrypicker;

import android.util.SparseArray;

public final class SparseHolder {

    public static SparseArray tagCache;
}
