package devicelist;

import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment;

/**
 * A posted task, told apart by kind. Kind 25 runs after a drag of the device list ends: the
 * rows are redrawn in their new order and that order is saved.
 */
public final class DragEndTask implements Runnable {
    public final int kind;
    public final Object target;

    public DragEndTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 25 && target instanceof DevicesPresentationFragment) {
            DevicesPresentationFragment fragment = (DevicesPresentationFragment) target;
            fragment.adapter.notifyDataSetChanged();
            fragment.getDevicesViewModel().saveDevicesOrder();
        }
    }
}
