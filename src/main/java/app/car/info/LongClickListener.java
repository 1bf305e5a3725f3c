package app.car.info;

import android.view.View;

import U4.ActionCallback;

/**
 * Long press on a block of the car screen's list: the block's own long-click action runs (it
 * starts reordering the blocks). Built either for a row by its position in a SliderAdapter, or for
 * an inner view with the block item itself (kind: 1 analytics, 2 indicators, 3 device settings,
 * 4 location, 5 slider and commands).
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final SliderAdapter adapter;
    public final int position;
    public final PositionedItem item;

    public LongClickListener(SliderAdapter adapter, int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.position = position;
        this.item = null;
    }

    public LongClickListener(int kind, PositionedItem item) {
        this.kind = kind;
        this.adapter = null;
        this.position = -1;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        PositionedItem target = this.item;
        if (target == null) {
            java.util.List items = this.adapter.getCollection();
            if (this.position < 0 || this.position >= items.size()) {
                return false;
            }
            target = (PositionedItem) items.get(this.position);
        }
        ActionCallback action = longClickOf(target);
        if (action == null) {
            return false;
        }
        action.invoke();
        return true;
    }

    /** The block's long-click action; the widget block has none. */
    private static ActionCallback longClickOf(PositionedItem item) {
        if (item instanceof AnalyticsItem) {
            return ((AnalyticsItem) item).onLongClick;
        }
        if (item instanceof IndicatorItem) {
            return ((IndicatorItem) item).onLongClick;
        }
        if (item instanceof DeviceSettingsItem) {
            return ((DeviceSettingsItem) item).onLongClick;
        }
        if (item instanceof LocationItem) {
            return ((LocationItem) item).onLongClick;
        }
        if (item instanceof SliderAndCommandsItem) {
            return ((SliderAndCommandsItem) item).onLongClick;
        }
        return null;
    }
}
