/*
 * RecyclerView adapter that shows widget rows. Items come from a delegated property read through
 * itemsProperty, whose metadata the static block builds once. Each row shows a WidgetListItem's
 * title and device name. The row's position decides its shape and divider, and the widget id
 * serves as the stable item id. Holders capture the adapter and the click callback current when
 * they are created.
 */
package app.ui.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.devices.PropertyChangeHandler;
import app.devices.ViewClickListener;
import U4.ItemCallback;
import app.ui.bindings.ScreenService;

import kotlin.reflect.KProperty;

import app.util.HashUtils;

import collections.IndexUtils;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

import V4.MutablePropertyReference;
import V4.Reflection;

public final class WidgetListAdapter extends Adapter {
    public static final KProperty[] $$delegatedProperties;
    /** The same property metadata, under the name the settings screen's collector reads. */
    public static final KProperty[] delegatedProperties;
    /** Whether a list is attached to this adapter, as the settings screen checks before prepare. */
    public final DataObservable dataObservable = new DataObservable();
    public final PropertyChangeHandler itemsProperty = new PropertyChangeHandler(this);
    /**
     * Starts as the shared no-op consumer, so a holder created before anyone assigns a callback
     * still passes the holder's non-null check.
     */
    public ItemCallback onItemClickListener = NoOpIntConsumer.INSTANCE;

    static {
        // Describes the "collection" property so that getItems can ask the PropertyChangeHandler
        // for its value by this metadata.
        MutablePropertyReference propertyReference = new MutablePropertyReference(WidgetListAdapter.class, "collection", "getCollection()Ljava/util/List;");
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{propertyReference};
        delegatedProperties = $$delegatedProperties;
    }

    /**
     * Readies the adapter before a list attaches: rows keep stable ids (the widget ids), which can
     * only be switched on while nothing observes the adapter.
     */
    public final void prepare() {
        setHasStableIds(true);
    }

    public final class DataObservable {
        public boolean hasObservers() {
            return WidgetListAdapter.this.hasObservers();
        }
    }

    public final List getItems() {
        KProperty property = $$delegatedProperties[0];
        return (List) this.itemsProperty.getValue(property);
    }

    @Override
    public final int getItemCount() {
        return getItems().size();
    }

    @Override
    public final long getItemId(int i) {
        // Stable ids come straight from widgetId, so two items with the same widget id would share
        // an item id.
        return ((WidgetListItem) getItems().get(i)).widgetId;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        final WidgetItemViewHolder viewHolder = (WidgetItemViewHolder) holder;
        // Items are read through the holder's adapter, which onCreateViewHolder set to this
        // adapter.
        WidgetListAdapter widgetListAdapter = viewHolder.adapter;
        final WidgetListItem widgetListItem = (WidgetListItem) widgetListAdapter.getItems().get(position);
        SettingsItemView settingsItemView = viewHolder.binding.settingsItem;
        settingsItemView.setTitle(widgetListItem.title);
        settingsItemView.setData(widgetListItem.deviceName);
        // The row shape follows position: a lone row gets 4, the first row 1, the last row 3 and
        // the others 2. For example, three items at positions 0, 1 and 2 get 1, 2 and 3.
        settingsItemView.setType(widgetListAdapter.getItems().size() == 1 ? 4 : position == 0 ? 1 : position == IndexUtils.getLastIndex(widgetListAdapter.getItems()) ? 3 : 2);
        settingsItemView.setNavigationVisible(true);
        // Every row except the last shows a divider.
        settingsItemView.setDividerVisible(position != IndexUtils.getLastIndex(widgetListAdapter.getItems()));
        settingsItemView.setOnClickListener(new ViewClickListener(viewHolder, 29, widgetListItem));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = HashUtils.getInflater(parent, "parent");
        // The holder stores the callback now, so assigning a new onItemClickListener later leaves
        // holders that already exist on the old one.
        return new WidgetItemViewHolder(this, ScreenService.inflate(inflater, parent), this.onItemClickListener);
    }
}
