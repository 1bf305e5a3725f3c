/*
 * Orders items in one of two ways chosen by kind, with extra holding the data that order needs.
 * Kind 0 sorts PositionedItem values by the Integer each maps to in the extra Map. Any other kind
 * sorts MaterialButtons belonging to the extra MaterialButtonToggleGroup.
 */
package app.car.info;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.Map;

public final class ButtonComparator implements Comparator {
    public final int kind;
    public final Object extra;

    public ButtonComparator(int i, Object obj) {
        this.kind = i;
        this.extra = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Items missing from the position map sort last.
                PositionedItem positionedItem = (PositionedItem) obj;
                Map map = (Map) this.extra;
                Integer num = (Integer) map.get(positionedItem);
                Integer firstPosition = num != null ? Integer.valueOf(num.intValue()) : Integer.MAX_VALUE;
                Integer num2 = (Integer) map.get((PositionedItem) obj2);
                // Example: with a mapped to 2, b mapped to 0 and c absent, the ascending order is
                // b, a, c.
                return kotlin.comparisons.ComparisonsKt.compareValues(firstPosition, num2 != null ? Integer.valueOf(num2.intValue()) : Integer.MAX_VALUE);
            default:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                int iCompareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                // Unchecked buttons come before checked ones, since false is less than true. Ties
                // put unpressed before pressed, then the lower child index in the group first. Two
                // unchecked, unpressed buttons at indexes 2 and 0 order as 0 then 2.
                return iCompareTo == 0 ? (iCompareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()))) == 0 ? Integer.valueOf(((MaterialButtonToggleGroup) this.extra).indexOfChild(materialButton)).compareTo(Integer.valueOf(((MaterialButtonToggleGroup) this.extra).indexOfChild(materialButton2))) : iCompareTo : iCompareTo;
        }
    }
}
