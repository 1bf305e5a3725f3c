/*
 * Carries the one navigation argument, devices, into the device-selection screen. fromBundle reads
 * it from a Bundle and rejects a bundle without the key, and equality, hash and text all depend on
 * that single int.
 */
package app.devices2;

import android.os.Bundle;

import app.ui.ViewUtils;

import app.util.HashUtils;

// 导航参数：向 IndividualSelectSubscriptionDevicesFragment 传递 devices 参数
public final class SelectDevicesFragmentArgs implements androidx.navigation.NavArgs {
    public final int devices; // 传入的设备数量参数（int类型）

    // 构造函数，初始化devices参数。
    public SelectDevicesFragmentArgs(int devices) {
        this.devices = devices;
    }

    // 静态工厂方法，从传入的Bundle中解析参数并创建实例。
    public static final SelectDevicesFragmentArgs fromBundle(Bundle bundle) {
        // Bundle参数校验
        if (!HashUtils.hasRequiredArgument(bundle, "bundle", SelectDevicesFragmentArgs.class, "devices")) {
            // The argument has no default, so a missing key throws here instead of reading the 0
            // that getInt would return.
            throw new IllegalArgumentException("Required argument \"devices\" is missing and does not have an android:defaultValue");
        }

        // 从Bundle中获取"devices"参数（int类型）
        int i = bundle.getInt("devices");
        return new SelectDevicesFragmentArgs(i);
    }

    // 重写equals方法以比较两个SelectDevicesFragmentArgs对象是否相等。
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectDevicesFragmentArgs)) {
            return false;
        }
        SelectDevicesFragmentArgs selectDevicesFragmentArgs = (SelectDevicesFragmentArgs) obj;

        // 比较devices参数
        return this.devices == selectDevicesFragmentArgs.devices;
    }

    // 重写hashCode方法，返回对象的哈希码
    @Override
    public final int hashCode() {
        // The hash is the int itself, so equal arguments hash equally; for example, devices 5
        // hashes to 5.
        return this.devices;
    }

    // 重写toString方法
    @Override
    public final String toString() {
        // The label uses the name IndividualSelectSubscriptionDevicesFragmentArgs, not this
        // class's name.
        return ViewUtils.appendIntChar(new StringBuilder("IndividualSelectSubscriptionDevicesFragmentArgs(devices="), this.devices, ')');
    }
}
