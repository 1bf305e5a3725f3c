package carinfo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.car.info.IndicatorViewHolder;
import app.device.state.DashboardItem;
import app.support.WebViewBinding;

import java.util.List;

/**
 * The car screen's dashboard: one indicator row per dashboard item of the current device. A click
 * on a row hands its item to onItemClick.
 */
public final class DashboardAdapter extends RecyclerView.Adapter<IndicatorViewHolder> {
    public static final c5.c[] $$delegatedProperties = {
            new V4.k_2(DashboardAdapter.class, "items", "getItems()Ljava/util/List;", 0)};
    public final FragmentAction onItemClick;
    public final ItemsDelegate items$delegate = new ItemsDelegate(this);

    public DashboardAdapter(FragmentAction onItemClick) {
        this.onItemClick = onItemClick;
    }

    public List getItems() {
        return (List) items$delegate.r($$delegatedProperties[0]);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An item's icon (layout item_device_indicator): the ImageView is root and icon at once.
        android.view.View icon = LayoutInflater.from(parent.getContext()).inflate(ua.branoto.auto.R.layout.item_device_indicator, parent, false);
        return new IndicatorViewHolder(new WebViewBinding(icon, 0, icon), onItemClick, 0);
    }

    @Override
    public void onBindViewHolder(IndicatorViewHolder holder, int position) {
        Object item = getItems().get(position);
        if (item instanceof DashboardItem) {
            holder.bindIndicator((DashboardItem) item);
        }
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(item));
    }
}
