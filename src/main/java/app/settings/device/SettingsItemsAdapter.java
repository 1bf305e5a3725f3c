package app.settings.device;

import V4.Intrinsics;
import V4.MutablePropertyReference;
import V4.Reflection;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import q0.Adapter;
import q0.ViewHolder;

import kotlin.reflect.KProperty;
import app.devices.PropertyChangeHandler;
import app.devices.ViewClickListener;
import app.support.MultiHolder;
import app.device.state.DeviceCoreSettingsViewState;
import U4.ItemCallback;
import app.util.HashUtils;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class SettingsItemsAdapter extends Adapter {
    public static final KProperty[] $$delegatedProperties;
    public final PropertyChangeHandler collectionHolder;
    public ItemCallback onItemClick;

    static {
        // The reference describes the collection property that collectionHolder reads, and it is
        // kept as element 0 of the array.
        MutablePropertyReference mutablePropertyReference = new MutablePropertyReference(SettingsItemsAdapter.class, "collection", "getCollection()Ljava/util/List;");
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{mutablePropertyReference};
    }

    public SettingsItemsAdapter() {
        // The holder is built with this adapter, so it can react when the collection is replaced.
        this.collectionHolder = new PropertyChangeHandler(this);
        this.onItemClick = SettingsItemMapper.toDomainItemMapper;
    }

    @Override
    public final int getItemCount() {
        KProperty[] kPropertyArr = $$delegatedProperties;
        return ((List) this.collectionHolder.getValue(kPropertyArr[0])).size();
    }

    @Override
    public final long getItemId(int i) {
        KProperty[] kPropertyArr = $$delegatedProperties;
        // Ids come from each view state's id, so an item's id follows the setting rather than its
        // position.
        return ((DeviceCoreSettingsViewState) ((List) this.collectionHolder.getValue(kPropertyArr[0])).get(i)).id;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        int i2;
        SettingsItemViewHolder settingsItemViewHolder = (SettingsItemViewHolder) viewHolder;
        KProperty[] kPropertyArr = $$delegatedProperties;
        DeviceCoreSettingsViewState deviceCoreSettingsViewState = (DeviceCoreSettingsViewState) ((List) this.collectionHolder.getValue(kPropertyArr[0])).get(i);
        Intrinsics.checkNotNullParameter("vs", deviceCoreSettingsViewState);
        MultiHolder multiHolder = settingsItemViewHolder.binding;
        SettingsItemView settingsItemView = (SettingsItemView) multiHolder.extra;
        settingsItemView.setTitle(deviceCoreSettingsViewState.name);
        // The navigation indicator is shown on every row, whatever its state.
        settingsItemView.setNavigationVisible(true);
        settingsItemView.setHint(deviceCoreSettingsViewState.description);
        // Loaded items get one title color and all other items get another.
        if (deviceCoreSettingsViewState.isLoaded) {
            i2 = 2131100478;
        } else {
            i2 = 2131100482;
        }
        settingsItemView.getBinding().tvTitle.setTextColor(settingsItemView.getContext().getColor(i2));
        // This removes the title line limit so long titles show in full.
        settingsItemView.setTitleMaxLines(Integer.MAX_VALUE);
        ((SettingsItemView) multiHolder.value).setOnClickListener(new ViewClickListener(settingsItemViewHolder, 4, deviceCoreSettingsViewState));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = HashUtils.inflaterFor(viewGroup, "parent").inflate(2131558625, viewGroup, false);
        if (inflate != null) {
            // onItemClick is read at creation time, so a later change affects only holders created
            // afterwards.
            return new SettingsItemViewHolder(new MultiHolder((SettingsItemView) inflate, 21, (SettingsItemView) inflate), this.onItemClick);
        }
        throw new NullPointerException("rootView");
    }
}
