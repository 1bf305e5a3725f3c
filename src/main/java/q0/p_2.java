package q0;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An ItemTouchHelper's callback seen through its shrunk name: d gives the callback's movement flags
 * for a holder, b turns relative (start/end) flags into absolute (left/right) ones for a layout
 * direction.
 */
public final class p_2 {
    private static final int RELATIVE_DIR_FLAGS = ItemTouchHelper.START | ItemTouchHelper.END
            | ((ItemTouchHelper.START | ItemTouchHelper.END) << 8)
            | ((ItemTouchHelper.START | ItemTouchHelper.END) << 16);
    public final ItemTouchHelper.Callback callback;

    public p_2(ItemTouchHelper.Callback callback) {
        this.callback = callback;
    }

    public int d(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return callback.getMovementFlags(recyclerView, holder);
    }

    /**
     * flags with each START bit replaced by LEFT (RIGHT when the layout is right to left) and each
     * END bit by RIGHT (LEFT in right to left), in all three flag bytes.
     */
    public static int b(int flags, int layoutDirection) {
        int relative = flags & RELATIVE_DIR_FLAGS;
        if (relative == 0) {
            return flags;
        }
        int absolute = flags & ~relative;
        boolean rtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL;
        for (int shift = 0; shift <= 16; shift += 8) {
            int part = (relative >> shift) & 0xff;
            if ((part & ItemTouchHelper.START) != 0) {
                absolute |= (rtl ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT) << shift;
            }
            if ((part & ItemTouchHelper.END) != 0) {
                absolute |= (rtl ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT) << shift;
            }
        }
        return absolute;
    }

    /** Whether the callback's absolute flags of holder include a drag direction. */
    public boolean hasDragFlag(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return (b(d(recyclerView, holder), ViewCompat.getLayoutDirection(recyclerView)) & 0xff0000) != 0;
    }
}
