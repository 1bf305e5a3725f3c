/*
 * Holds shared constants: an empty d_2 array and two named e_2 marker objects.
 */
package app.coroutines2;

import L4.d_2;

import c4.e_2;

public abstract class ContextMarkers {
    public static final d_2[] EMPTY_ARRAY = new d_2[0];
    public static final e_2 NULL_MARKER = new e_2("NULL", 2);
    public static final e_2 UNINITIALIZED_MARKER = new e_2("UNINITIALIZED", 2);
}
