/*
 * Shows a list of DeviceDataModel entries as SettingsItemView rows in a recycler adapter. The list
 * is read through collectionDelegate, keyed by the property reference built in the static block,
 * and every count and bind reads it afresh. onCreateViewHolder inflates a row binding and passes
 * the current onItemClick to each new DeviceViewHolder. onBindViewHolder then fills in the title,
 * picks the row type and divider from the position, and installs a click listener that carries the
 * row's model.
 */
package app.settings.push;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import q0.Adapter;
import q0.ViewHolder;

import app.devices.PropertyChangeHandler;
import app.devices.ViewClickListener;

import app.ui.bindings.ScreenService;

import kotlin.reflect.KProperty;

import util.HashUtils;

import collections.IndexUtils;

import U4.ItemCallback;

import V4.MutablePropertyReference;
import V4.Reflection;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class DeviceListAdapter extends Adapter {
    /**
     * One-element array of property references; element 0 is the key that getCollection passes to
     * the delegate.
     */
    public static final KProperty[] delegatedProperties;
    public final PropertyChangeHandler collectionDelegate = new PropertyChangeHandler(this);
    /**
     * Each holder captures this value when it is created, so reassigning it later only affects
     * holders created afterwards; it starts as a callback that does nothing.
     */
    public kotlin.jvm.functions.Function1 onItemClick = NoOpDeviceClick.INSTANCE;

    static {
        // Describes a mutable property named collection with a List getter; here it is used only
        // as a lookup key.
        MutablePropertyReference collectionProperty =
                new MutablePropertyReference(DeviceListAdapter.class, "collection", "getCollection()Ljava/util/List;");
        Reflection.FACTORY.getClass();
        delegatedProperties = new KProperty[]{collectionProperty};
    }

    @Override
    public final int getItemCount() {
        // Read on every call, so the count follows whatever list the delegate holds at that
        // moment.
        return getCollection().size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        DeviceListAdapter adapter = holder.adapter;
        // The list is read through the adapter stored in the holder; position must be inside its
        // bounds or get throws.
        DeviceDataModel deviceDataModel = (DeviceDataModel) adapter.getCollection().get(position);
        SettingsItemView settingsItemView = holder.binding.settingsItem;
        settingsItemView.setTitle(deviceDataModel.getName());
        // 4: only item, 1: first, 3: last, 2: in between
        settingsItemView.setType(adapter.getCollection().size() == 1 ? 4 : position == 0 ? 1 : position == IndexUtils.lastIndex(adapter.getCollection()) ? 3 : 2);
        settingsItemView.setNavigationVisible(true);
        // With three devices the rows get types 1, 2 and 3, and only positions 0 and 1 show a
        // divider; a single device gets type 4 and no divider.
        settingsItemView.setDividerVisible(position != IndexUtils.lastIndex(adapter.getCollection()));
        // A new listener is set on every bind, so a recycled row never keeps the model of the
        // device it showed before.
        settingsItemView.setOnClickListener(new ViewClickListener(holder, 19, deviceDataModel));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = HashUtils.inflaterFrom(parent, "parent");
        // ScreenService.inflate builds the row binding under parent, and the holder uses that
        // binding's root as its item view.
        return new DeviceViewHolder(this, ScreenService.inflate(inflater, parent), onItemClick);
    }

    public final List getCollection() {
        // Unchecked cast: the delegate's value must be a List, or this throws ClassCastException.
        KProperty property = delegatedProperties[0];
        return (List) this.collectionDelegate.getValue(property);
    }
}
