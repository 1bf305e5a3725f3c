package slider;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import carinfo.SwitchItemsAdapter;

import swipe.unlock.ItemSwapCallback;

/**
 * Drag-to-reorder callback of the car screen's switch list (the slider's blocks). Dragging is
 * allowed only while dragEnabled is set (edit mode); moves are made by {@link ItemSwapCallback}.
 */
public final class SwitchItemTouchCallback extends ItemSwapCallback {
    public final SwitchItemsAdapter switchItemsAdapter;

    public SwitchItemTouchCallback(SwitchItemsAdapter adapter) {
        super(adapter);
        this.switchItemsAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = dragEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }
}
