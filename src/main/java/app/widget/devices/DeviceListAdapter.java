/*
 * Binds a device list whose rows come from the collection read through collectionDelegate. f()
 * fills each row's SettingsItemView with the device name, a row type based on the row's place in
 * the list, a divider on every row except the last, and a forward icon whose visibility is set per
 * item. It also attaches a DeviceItemClickListener. h() creates holders that take the adapter's
 * current onClick and onPositionClick callbacks, which default to the NoOpCallback instances.
 */
package app.widget.devices;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import q0.E_2;
import q0.e0_2;

import app.ui.bindings.CountryPickerBinding;

import app.devices.PropertyChangeHandler;

import views.ViewFinder;

import app.util.HashUtils;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class DeviceListAdapter extends E_2 {
    public static final c5.c[] properties;

    public U4.l_2 onClick = NoOpCallback.INSTANCE;
    public U4.l_2 onPositionClick = NoOpCallback.POSITION_INSTANCE;

    static {
        // This is the property metadata for "collection" that getCollection passes to
        // collectionDelegate.getValue.
        V4.k_2 collectionProperty = new V4.k_2(DeviceListAdapter.class, "collection", "getCollection()Ljava/util/List;");
        properties = new c5.c[]{collectionProperty};
    }

    @Override
    public final int a() {
        return getCollection().size();
    }

    @Override
    public final long b(int i) {
        // The item id is the position itself, so a row's id changes whenever its position changes.
        return i;
    }

    @Override
    public final void f(
            e0_2 deviceViewHolder,
            int i
    ) {
        int i2;
        DeviceViewHolder deviceViewHolder2 = (DeviceViewHolder) deviceViewHolder;
        DeviceListItem deviceListItem = (DeviceListItem) deviceViewHolder2.adapter.getCollection().get(i);
        final SettingsItemView settingsItemView = deviceViewHolder2.binding.settingsItem;
        settingsItemView.setTitleMaxLines(Integer.MAX_VALUE);
        settingsItemView.setTitle(deviceListItem.deviceName);
        int size = deviceViewHolder2.adapter.getCollection().size();
        // Row type: 4 for a single row, 1 for index 0, 3 where i is the list's last index,
        // otherwise 2. For three rows that gives 1, 2, 3.
        if (size == 1) {
            i2 = 4;
        } else if (i == 0) {
            i2 = 1;
        } else {
            i2 = i == CollectionsKt.getLastIndex(deviceViewHolder2.adapter.getCollection()) ? 3 : 2;
        }
        settingsItemView.setType(i2);
        // With a single row, index 0 is also the last index, so no divider shows.
        settingsItemView.setDividerVisible(i != CollectionsKt.getLastIndex(deviceViewHolder2.adapter.getCollection()));
        settingsItemView.setForwardIcon(2131231315);
        settingsItemView.setForwardIconTint(2131100487);
        settingsItemView.adjustTextContainer();
        final ImageView ivForward = settingsItemView.getBinding().ivForward;
        V4.i_2.f("ivForward", ivForward);
        ViewFinder.setVisible(ivForward, deviceListItem.iconVisible);
        settingsItemView.setOnClickListener(new
                DeviceItemClickListener(
                        deviceViewHolder2, deviceListItem, i
                        ));
    }


    @Override
    public final e0_2 h(
            ViewGroup viewGroup,
            int i
    ) {
        LayoutInflater inflater = HashUtils.inflaterFor(viewGroup, "parent");
        // Callbacks are read when the holder is created, so replacing onClick or onPositionClick
        // later does not reach holders that already exist.
        return new DeviceViewHolder(
                this,
                CountryPickerBinding.inflate(inflater, viewGroup),
                this.onClick,
                this.onPositionClick
        );
    }

    public final PropertyChangeHandler collectionDelegate = new PropertyChangeHandler(this);

    public final List getCollection() {
        return (List)
                collectionDelegate.getValue(properties[0]);
    }
}
