package q0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its shrunk name, with the shrunk member names the app's adapters
 * override: a item count, b item id, c view type, f bind, h create. Each library callback hands
 * on to its shrunk twin.
 */
public abstract class E_2 extends RecyclerView.Adapter<e0_2> {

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

    /** notifyDataSetChanged under its shrunk name. */
    public final void d() {
        notifyDataSetChanged();
    }
}
