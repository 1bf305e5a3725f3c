/*
 * Holds three static single-element int arrays; the first two hold the same value.
 */
package app.dispatch2;

public abstract class AttrIds {
    public static final int[] attrIds = {16842755};
    public static final int[] attrIdsSecond = {16842755};
    public static final int[] attrIdsThird = {2130969030};
}
