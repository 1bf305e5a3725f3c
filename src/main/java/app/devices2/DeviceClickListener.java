/*
 * Routes taps on the device-selection screen to its view model, with one listener class serving
 * four buttons chosen by the actionType fixed at construction. Code 0 submits, 1 fires closeEvent,
 * and 2 or any other value steps the selected count down or up through DeviceCountAdjuster and
 * SelectSubscriptionDevicesViewModel.updateCount. Each handler asks the fragment for its view
 * model at tap time; only the fragment is stored.
 */
package app.devices2;

import android.view.View;

import androidx.lifecycle.Y_2;

import app.subscription.model.SubscriptionMergedModel;

import app.ui.buttons.OutlinedButtonStyle;

import distinct.w_2;

import ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment;

public final class DeviceClickListener implements View.OnClickListener {
    public final int actionType;
    public final IndividualSelectSubscriptionDevicesFragment fragment;

    // 构造函数：绑定目标 Fragment 和 actionType
    public DeviceClickListener(IndividualSelectSubscriptionDevicesFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Any actionType other than 0, 1 or 2 falls to the default branch, so an unexpected code
        // increases the count.
        switch (actionType) {
            case 0:
                // 情况 0：提交修改
                handleSubmitChanges(this.fragment);
                break;
            case 1:
                // 情况 1：发送 closeEvent
                handleClosePage(this.fragment);
                break;
            case 2:
                // 情况 2：减少设备数量
                handleDecreaseCount(this.fragment);
                break;
            default:
                // 其他情况：增加设备数量
                handleIncreaseCount(this.fragment);
                break;
        }
    }

    // 1. 处理：提交修改（case 0）
    private void handleSubmitChanges(IndividualSelectSubscriptionDevicesFragment fragment) {
        V4.i_2.g("this$0", fragment);
        SelectSubscriptionDevicesViewModel viewModel = fragment.getViewModel();

        // 1. 获取当前订阅值
        SubscriptionMergedModel value = (SubscriptionMergedModel) viewModel.userSubscriptionState.a.getValue();

        // 2. 将按钮状态设为加载中
        OutlinedButtonStyle stateObj = OutlinedButtonStyle.INSTANCE;
        // OutlinedButtonStyle is the state that DevicesCollector turns into a loading continue
        // button. It is passed to effectState.i before ChangeIndividualCountAction is handed off
        // with the subscription value read just above.
        w_2 effectState = viewModel.effectState;
        effectState.getClass();
        effectState.i(null, stateObj);

        // 3. 启动 ChangeIndividualCountAction
        f5.w_2.p(Y_2.h(viewModel), null, new ChangeIndividualCountAction(viewModel, value, null), 3);
    }

    // 2. 处理：closeEvent（case 1）
    private void handleClosePage(IndividualSelectSubscriptionDevicesFragment fragment) {
        V4.i_2.g("this$0", fragment);
        SelectSubscriptionDevicesViewModel viewModel = fragment.getViewModel();

        // In the view model closeEvent is the same object as goBackEvent and closeEventView, so
        // observers of any of the three see this call.
        viewModel.closeEvent.k(null);
    }

    // 3. 处理：减少设备数量（case 2）
    private void handleDecreaseCount(IndividualSelectSubscriptionDevicesFragment fragment) {
        V4.i_2.g("this$0", fragment);
        SelectSubscriptionDevicesViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();

        // Kind 0 makes DeviceCountAdjuster return selectedCount minus 1. updateCount fills
        // selectedCount before calling the adjuster and then raises the result to the
        // subscription's minimum.
        viewModel.updateCount(new DeviceCountAdjuster(viewModel, 0));
    }

    // 4. 处理：增加设备数量（默认情况）
    private void handleIncreaseCount(IndividualSelectSubscriptionDevicesFragment fragment) {
        V4.i_2.g("this$0", fragment);
        SelectSubscriptionDevicesViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();

        // Kind 1 returns selectedCount plus 1; updateCount applies no upper bound to the result.
        viewModel.updateCount(new DeviceCountAdjuster(viewModel, 1));
    }
}
