/*
 * Binds one device card in the subscription device list: a switch whose changes go to a
 * CheckedListener, the device name, a formatted user count and a nested list of that device's
 * users. Each bind replaces the nested adapter's collection and click handler, so a recycled
 * holder shows only the new device's users.
 */
package app.subscription;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import ua.branoto.auto.presentation.features.ui.BranotoSwitch;

import app.crypto.keyset.DeviceSubscriptionHolder;
import app.devicesettings.CheckedListener;
import app.devicesettings.SwitchLambda;
import app.parcel.SubscriptionDeviceViewState;
import app.parcel.SubscriptionViewState2;

public final class DeviceItemViewHolder extends ItemViewHolder {
    public final DeviceSubscriptionHolder binding;
    public final kotlin.jvm.functions.Function2 onDeviceCheck;
    public final kotlin.jvm.functions.Function1 onUserClick;
    public final DevicesAdapter2 usersAdapter;

    @Override
    public final void bind(SubscriptionViewState2 item) {
        V4.i_2.g("wrapper", item);
        // DevicesAdapter sends only items that are not gap headers (view type 1) to this holder,
        // and this cast depends on that.
        SubscriptionDeviceViewState deviceItem = (SubscriptionDeviceViewState) item;

        ((BranotoSwitch) binding.deviceSwitch).setOnCheckedChangeListener(
                new CheckedListener(this, deviceItem, 2)
        );

        ((RecyclerView) binding.usersList).setAdapter(usersAdapter);
        // The users are written through the nested adapter's delegated collection property, the
        // same way DevicesAdapter replaces its own list.
        List users = deviceItem.users;
        c5.c property = DevicesAdapter2.delegatedProperties[0];
        usersAdapter.collectionDelegate.u(property, users);
        // A new SwitchLambda is set on every bind, so user taps are tied to the item most recently
        // bound to this holder.
        usersAdapter.onUserClick = new SwitchLambda(this, 10, binding);
        ((TextView) binding.txtDeviceName).setText(deviceItem.deviceName);

        // The count resource is formatted with the number of users. For example, a device with 3
        // users passes 3.
        String userCountText = ((MaterialCardView) binding.root).getContext()
                .getString(2132018076, users.size());
        ((TextView) binding.txtUsersCount).setText(userCountText);

        LinearLayout usersContainer = (LinearLayout) binding.usersContainer;
        V4.i_2.f("usersContainer", usersContainer);
        // 8 and 0 are View.GONE and View.VISIBLE: the users block is hidden when the device has no
        // users and shown otherwise.
        usersContainer.setVisibility(users.isEmpty() ? 8 : 0);
    }

    public DeviceItemViewHolder(DeviceSubscriptionHolder root, kotlin.jvm.functions.Function2 onDeviceCheck, kotlin.jvm.functions.Function1 onUserClick) {
        super((MaterialCardView) root.root);
        this.binding = root;
        this.onDeviceCheck = onDeviceCheck;
        this.onUserClick = onUserClick;
        // Each holder owns one nested adapter, created here and reused across binds.
        this.usersAdapter = new DevicesAdapter2();
    }
}
