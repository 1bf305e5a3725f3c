/*
 * Holds one shared array of eight attribute id values.
 */
package app.velmevio;

public abstract class DotStyleAttrs {
    public static final int[] attributes = {2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057};
}
