/*
 * Fixed lookup from route point states 0 to 4 to color values, built once when the class loads.
 */
package app.map;

import H4.ButtonCommandPair;
import collections.MapUtils;
import java.util.Map;

public abstract class MapColors {

    // Route point state to color resource.
    public static final Map colorMap;

    static {
        ButtonCommandPair pair = new ButtonCommandPair(0, 2131100487);
        ButtonCommandPair pair2 = new ButtonCommandPair(1, 2131099791);
        ButtonCommandPair pair3 = new ButtonCommandPair(2, 2131099676);
        ButtonCommandPair pair4 = new ButtonCommandPair(3, 2131100467);
        colorMap = MapUtils.mapOf(
            pair,
            pair2,
            pair3,
            pair4,
            new ButtonCommandPair(4, 2131100451)
        );
    }

    // Falls back to the color of state 0 for unknown states.
    public static int getColor(int state) {
        Map colors = MapColors.colorMap;
        // state is boxed to Integer for the lookup; getColor(7) finds nothing and returns the
        // value stored for 0.
        Integer color = (Integer) colors.get(state);
        if (color != null) {
            return color.intValue();
        }
        return ((Number) colors.get(0)).intValue();
    }
}
