/*
 * Lets the user reorder slider rows by dragging them in a RecyclerView, while keeping two adapter
 * lists in step: the visible items and the full item list. Each move swaps the pair in the visible
 * list, finds the matching pair in the full list by their originalPosition values and swaps those
 * too. It then renumbers originalPosition in both lists to the new indexes.
 */
package swipe.unlock;

import app.car.info.PositionedItem;
import app.car.info.SliderAdapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public class ItemSwapCallback extends ItemTouchHelper.Callback {
    public final SliderAdapter adapter;
    /**
     * Starts false, so rows cannot be dragged until a caller turns reordering on.
     */
    public boolean dragEnabled;

    public ItemSwapCallback(SliderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // vertical dragging only while reordering is enabled
        return this.dragEnabled ? ItemTouchHelper.Callback.makeMovementFlags(3, 0) : ItemTouchHelper.Callback.makeMovementFlags(0, 0);
    }

    /**
     * The swipe flags are always 0, so ItemTouchHelper never calls this.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        int from = viewHolder.getAdapterPosition();
        int to = viewHolder2.getAdapterPosition();
        SliderAdapter adapter = this.adapter;
        PositionedItem fromItem = (PositionedItem) adapter.getItems().get(from);
        PositionedItem toItem = (PositionedItem) adapter.getItems().get(to);
        Collections.swap(adapter.getItems(), from, to);
        // find the same items in the full list and swap them there too
        Iterator iterator = adapter.getAllItems().iterator();
        Object next;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((PositionedItem) next).getOriginalPosition() == fromItem.getOriginalPosition()) {
                break;
            }
        }
        PositionedItem fullFromItem = (PositionedItem) next;
        Iterator iterator2 = adapter.getAllItems().iterator();
        Object next2;
        while (true) {
            if (!iterator2.hasNext()) {
                next2 = null;
                break;
            }
            next2 = iterator2.next();
            if (((PositionedItem) next2).getOriginalPosition() == toItem.getOriginalPosition()) {
                break;
            }
        }
        PositionedItem fullToItem = (PositionedItem) next2;
        // If either item has no match, it is left null and the full-list swap and renumbering are
        // skipped. The visible swap and the move notification still happen.
        if (!(fullFromItem == null || fullToItem == null)) {
            int fullInitialIndex = adapter.getAllItems().indexOf(fullFromItem);
            int fullFinalIndex = adapter.getAllItems().indexOf(fullToItem);
            Collections.swap(adapter.getAllItems(), fullInitialIndex, fullFinalIndex);
            // Renumbering follows the swap. Dragging row 0 onto row 2 turns [A,B,C] into [C,B,A],
            // and this loop gives C 0, B 1 and A 2, so later lookups match by the new order.
            int index2 = 0;
            for (Object item : adapter.getItems()) {
                int index = index2 + 1;
                // The counter goes negative only after int overflow, which the Kotlin helper
                // reports by throwing.
                if (index2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((PositionedItem) item).setOriginalPosition(index2);
                index2 = index;
            }
            int index3 = 0;
            for (Object item : adapter.getAllItems()) {
                int index = index3 + 1;
                if (index3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((PositionedItem) item).setOriginalPosition(index3);
                index3 = index;
            }
        }
        adapter.notifyItemMoved(from, to);
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the drag
        // from the new position.
        return true;
    }
}
