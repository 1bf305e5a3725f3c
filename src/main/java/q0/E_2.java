package q0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its shrunk name, with the shrunk member names the app's adapters
 * override: a item count, b item id, c view type, f bind, h create. Each library callback hands
 * on to its shrunk twin.
 */
public abstract class E_2 extends RecyclerView.Adapter<e0_2> {
    /** The adapter's observer registry under its shrunk name: a.a() tells whether a RecyclerView observes it. */
    public final Observers a = new Observers(this);

    /** Observer registry view of an adapter. */
    public static final class Observers {
        private final RecyclerView.Adapter<?> adapter;

        Observers(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public boolean a() {
            return this.adapter.hasObservers();
        }

        /** notifyItemMoved under its shrunk name. */
        public void c(int fromPosition, int toPosition) {
            this.adapter.notifyItemMoved(fromPosition, toPosition);
        }

        /** notifyItemRangeChanged under its shrunk name. */
        public void d(int positionStart, int itemCount) {
            this.adapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    /** setHasStableIds(true) under its shrunk name; allowed only while no RecyclerView observes the adapter. */
    public final void l() {
        setHasStableIds(true);
    }


    public abstract int a();

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public int c(int position) {
        return 0;
    }

    public abstract void f(e0_2 holder, int position);

    public abstract e0_2 h(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public long getItemId(int position) {
        return b(position);
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(e0_2 holder, int position) {
        holder.r = getItemViewType(position);
        f(holder, position);
    }

    @Override
    public e0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        e0_2 holder = h(parent, viewType);
        holder.r = viewType;
        return holder;
    }

    /** onViewRecycled under its shrunk name: a holder leaves the screen. Does nothing unless overridden. */
    public void k(e0_2 holder) {
    }

    @Override
    public void onViewRecycled(e0_2 holder) {
        k(holder);
    }

    /** notifyDataSetChanged under its shrunk name. */
    public final void d() {
        notifyDataSetChanged();
    }
}
