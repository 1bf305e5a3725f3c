/*
 * Keeps one device card's inflated binding together with the check callback the adapter gave it;
 * the binding's delegate, a MaterialCardView, becomes the holder's root view.
 */
package app.devices2;

import app.crypto.keyset.DeviceSubscriptionHolder;

import com.google.android.material.card.MaterialCardView;

import q0.e0_2;

public final class DeviceViewHolder extends e0_2 {

    public final DeviceSubscriptionHolder binding;
    public final kotlin.jvm.functions.Function2 onDeviceCheck;

    /**
     * 构造函数，接收绑定对象和设备勾选回调
     * @param binding 视图绑定对象
     * @param onDeviceCheck 设备勾选状态变化的回调接口
     */
    public DeviceViewHolder(DeviceSubscriptionHolder binding, kotlin.jvm.functions.Function2 onDeviceCheck) {
        super((MaterialCardView) binding.delegate);
        V4.i_2.g("onDeviceCheck", onDeviceCheck);
        this.binding = binding;
        this.onDeviceCheck = onDeviceCheck;
    }
}
