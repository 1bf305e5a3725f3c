/*
 * Supplies the next device count for the minus and plus buttons: kind 0 yields selectedCount − 1
 * and any other kind yields selectedCount + 1. b reads viewModel.selectedCount each time it runs,
 * so it must be called after updateCount has given that field a value.
 */
package app.devices2;

// 用于设备增减按钮的数量计算
public final class DeviceCountAdjuster extends V4.j_2 implements U4.a_2 {
    public final int kind;
    public final SelectSubscriptionDevicesViewModel viewModel;

    // 构造函数
    public DeviceCountAdjuster(SelectSubscriptionDevicesViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                // 返回选择的设备数量减1
                Integer count = viewModel.selectedCount;
                V4.i_2.d(count);
                return count.intValue() - 1;
            }
            default: {
                // 返回选择的设备数量加1
                Integer count = viewModel.selectedCount;
                V4.i_2.d(count);
                return count.intValue() + 1;
            }
        }
    }
}
