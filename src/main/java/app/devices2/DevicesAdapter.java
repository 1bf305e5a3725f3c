/*
 * Adapts the device rows for the selection screen's list. The rows live in a PropertyChangeHandler
 * keyed by the single entry of delegatedProperties; DevicesCollector replaces them on each UI
 * state, and the count and bind methods read them back through the same key. h inflates a card and
 * hands it the current onDeviceCheck, and f fills one card's switch, name and user count.
 */
package app.devices2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.crypto.keyset.DeviceSubscriptionHolder;

import app.parcel.SubscriptionDeviceViewState;
import app.parcel.SubscriptionViewState2;

import app.devices.PropertyChangeHandler;
import app.devicesettings.CheckedListener;
import app.ui.views.ViewFinder;

import app.util.HashUtils;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import q0.E_2;
import q0.e0_2;

import ua.branoto.auto.presentation.features.ui.BranotoSwitch;

public final class DevicesAdapter extends E_2 {
    // 属性代理管理数据集合
    public static final c5.c[] delegatedProperties;
    public final PropertyChangeHandler collectionDelegate;
    // 默认是空实现，可以外部设置监听器
    public kotlin.jvm.functions.Function2 onDeviceCheck;

    static {
        V4.k_2 property = new V4.k_2(DevicesAdapter.class, "collection", "getCollection$app_release()Ljava/util/List;");
        V4.q_2.a.getClass();
        delegatedProperties = new c5.c[]{property};
    }

    public DevicesAdapter() {
        // 使用属性代理管理数据集合
        collectionDelegate = new PropertyChangeHandler(this);
        // A holder captures onDeviceCheck when h creates it, so a callback assigned later reaches
        // only holders created after that.
        onDeviceCheck = NoOpDeviceCheck.noOpCheck; // 空实现，可以外部设置监听器
    }

    // 数据项计数
    @Override
    public final int a() {
        c5.c property = DevicesAdapter.delegatedProperties[0];
        return ((List) this.collectionDelegate.getValue(property)).size();
    }

    // 绑定数据项到ViewHolder，将数据项中的各个属性设置到视图上
    @Override
    public final void f(e0_2 holder, int position) {
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        // SubscriptionViewState2 ——> SubscriptionDeviceViewState
        c5.c property = DevicesAdapter.delegatedProperties[0];
        // Each item is cast to SubscriptionViewState2 and then to SubscriptionDeviceViewState, so
        // the collection must hold device states only.
        SubscriptionViewState2 wrapper = (SubscriptionViewState2) ((List) this.collectionDelegate.getValue(property)).get(position);

        V4.i_2.g("wrapper", wrapper);  // 确认非空后再强转
        SubscriptionDeviceViewState device = (SubscriptionDeviceViewState) wrapper;

        // 绑定
        DeviceSubscriptionHolder childBinding = viewHolder.binding;

        // 设备选中状态切换监听器
        CheckedListener listener = new CheckedListener(viewHolder, device, 1);
        ((BranotoSwitch) childBinding.switchView).setOnCheckedChangeListener(listener);

        // 设置设备名称
        ((TextView) childBinding.titleView).setText(device.deviceName);

        // 设置用户数量
        String userCountText = ((MaterialCardView) childBinding.delegate).getContext().getString(2132018076, Integer.valueOf(device.users.size()));
        ((TextView) childBinding.subtitleView).setText(userCountText);

        LinearLayout usersContainer = (LinearLayout) childBinding.usersContainer;
        V4.i_2.f("usersContainer", usersContainer);
        // The users container is handed to ViewFinder.prepare; no user rows are added to it here.
        ViewFinder.prepare(usersContainer);
    }

    // 创建自定义ViewHolder
    @Override
    public final e0_2 h(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = HashUtils.getInflater(parent, "parent");
        DeviceSubscriptionHolder viewBinding = DeviceSubscriptionHolder.inflate(mInflater, parent);

        return new DeviceViewHolder(viewBinding, onDeviceCheck);
    }

}
