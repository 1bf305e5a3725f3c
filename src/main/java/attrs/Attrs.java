/*
 * Holds two static final int arrays, of seven and two entries.
 */
package attrs;

public abstract class Attrs {
    public static final int[] styleableAttrs = {16842931, 2130969321, 2130969322, 2130969323, 2130969372, 2130969382, 2130969383};
    public static final int[] scrollerAttrs = {2130969305, 2130969765};
}
