/*
 * Three shared one-argument callbacks that accept a value and return Unit without acting on it.
 * They are the starting values of DevicesAdapter's callback fields, so those fields can be invoked
 * before a real handler is set. The kind chooses the expected argument type: 0 a
 * DevicePresentationModel, and 1 or any other kind a RecyclerView.ViewHolder.
 */
package devicelist;

import androidx.recyclerview.widget.RecyclerView;

public final class NoOpCallback extends V4.j_2 implements U4.l_2 {
    public static final NoOpCallback noOpModel;
    public static final NoOpCallback noOpViewHolder;
    public static final NoOpCallback noOpAnyHolder;
    public final int kind;

    static {
        // Each instance is built with arity 1, matching the single argument j receives.
        NoOpCallback modelCallback = new NoOpCallback(1, 0);
        noOpModel = modelCallback;
        NoOpCallback viewHolderCallback = new NoOpCallback(1, 1);
        noOpViewHolder = viewHolderCallback;
        NoOpCallback anyHolderCallback = new NoOpCallback(1, 2);
        noOpAnyHolder = anyHolderCallback;
    }

    public NoOpCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast still runs, so an argument of the wrong type fails with
                // ClassCastException even though nothing else happens.
                V4.i_2.g("<anonymous parameter 0>", (DevicePresentationModel) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                V4.i_2.g("it", (RecyclerView.ViewHolder) obj);
                return kotlin.Unit.INSTANCE;
            default:
                V4.i_2.g("<anonymous parameter 0>", (RecyclerView.ViewHolder) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
