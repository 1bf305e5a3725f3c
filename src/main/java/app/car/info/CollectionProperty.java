/*
 * A list-valued observed property tied to one SliderAdapter, whose onChange asks that adapter to
 * redraw every row. SliderAdapter builds one with kind 0 for its shown rows and one with kind 1
 * for its full list.
 */
package app.car.info;

import C.ObservedProperty;
import c5.c;
import collections.EmptyList;
import V4.Intrinsics;
import java.util.List;

public final class CollectionProperty extends ObservedProperty {
    public final int kind;
    public final SliderAdapter adapter;

    public CollectionProperty(SliderAdapter sliderAdapter, int i) {
        super(4, EmptyList.INSTANCE);
        this.kind = i;
        this.adapter = sliderAdapter;
        switch (i) {
            case 1:
            default:
        }
    }

    @Override
    public final void onChange(c property, Object obj, Object obj2) {
        // Both kinds end in notifyDataSetChanged, so each change redraws the whole list rather
        // than single rows.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("property", property);
                List<PositionedItem> list = (List) obj2;
                List list2 = (List) obj;
                this.adapter.notifyDataSetChanged();
                break;
            default:
                Intrinsics.checkNotNullParameter("property", property);
                List<PositionedItem> list3 = (List) obj2;
                List list4 = (List) obj;
                this.adapter.notifyDataSetChanged();
                break;
        }
    }
}
