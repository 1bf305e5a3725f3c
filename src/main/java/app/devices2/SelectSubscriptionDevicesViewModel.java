/*
 * Drives the individual device-selection screen: it holds the loaded devices, the chosen device
 * count and the checked rows, and publishes a SelectSubscriptionDevicesUi state and a ButtonState
 * for the continue button. Most subscription interface calls forward to delegate. selectedCount
 * stays null while the choice equals the subscription's maxDevicesCount, and initialCount holds
 * how many rows are checked. updateCount, onDeviceCheck and onSubscriptionLoaded rewrite uiState
 * through retry loops. applySelectionState turns these counts into a button style, and refresh
 * either shows content or submits the IDs of the checked devices and their users.
 */
package app.devices2;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import app.support.ConfigStore;

import app.dialog.BaseViewModel;

import app.usecase.ClockProvider;
import app.usecase.UseCaseProvider;
import app.di.ComponentHolder;
import app.session.DeviceInitUseCase;

import app.model.UserSubscriptionModel;

import app.parcel.SubscriptionDeviceViewState;
import app.parcel.SubscriptionUserViewState;
import app.subscription.model.SubscriptionMergedModel;
import app.subscription.payment.ActionHandler;
import app.subscription.payment.SubscriptionCallbacks;
import app.subscription.payment.SubscriptionPresenter;
import app.subscription.payment.SubscriptionStateProvider;

import app.ui.buttons.ButtonState;
import app.ui.buttons.OutlinedButtonStyle;
import app.ui.buttons.PrimaryButtonStyle;
import app.ui.buttons.SecondaryButtonStyle;

import kotlinx.coroutines.CoroutineScope;

import distinct.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectSubscriptionDevicesViewModel extends BaseViewModel implements SubscriptionStateProvider, payment.PaymentViewModel {
    public final ComponentHolder subscriptionRepository;
    public final app.subscription.payment.SubscriptionViewModel delegate;           // 订阅委托，大部分接口方法转发给它
    public final distinct.StateFlowImpl uiState;                          // UI状态的内部实现
    public final i5.o uiStateFlow;                         // 暴露给UI的只读状态流
    public final w_2 effectState;                          // 按钮状态的内部实现
    public final i5.o effectFlow;                          // 暴露给UI的只读按钮状态流
    public final E_2 closeEvent;
    public final E_2 closeEventView;                       // 与 closeEvent 为同一对象
    public final E_2 retryEvent;
    /** The list state the screen collects (SelectSubscriptionDevicesUi); the same flow as uiStateFlow. */
    public final i5.o devicesState;
    /** The continue button's state the screen collects (ButtonState); the same flow as effectFlow. */
    public final i5.o selectedState;
    /** Back to the subscription details; the same event as closeEvent. */
    public final E_2 goBackEvent;
    /** Open the support screen; the same event as retryEvent. */
    public final E_2 supportEvent;
    public List allDevices;
    /**
     * deviceIds is read only for its size. A count below that size makes the list visible and
     * affects the button style, and refresh compares the count with it.
     */
    public ArrayList deviceIds;
    /**
     * deviceGroups holds the device rows shown in the list; onDeviceCheck swaps in a new list, and
     * refresh reads the checked rows from it.
     */
    public ArrayList deviceGroups;
    /**
     * onDeviceCheck sets initialCount to the number of checked rows, and applySelectionState
     * compares it with the allowed count.
     */
    public int initialCount;
    /**
     * Null stands for the subscription's own maxDevicesCount: updateCount stores null whenever a
     * step lands on that value, and every reader falls back to maxDevicesCount.
     */
    public Integer selectedCount;                          // 选中的设备数量，初始为null
    public final UseCaseProvider deviceRepository;
    public final DeviceInitUseCase subscriptionUseCase;
    public final DeviceInitUseCase deviceListUseCase;
    public final DeviceInitUseCase checkSubscriptionUseCase;


    // 构造函数初始化ViewModel实例
    public SelectSubscriptionDevicesViewModel(Application application, ConfigStore configStore, ConfigStore configStore2,
                                              ClockProvider clockProvider, ComponentHolder subscriptionRepository,
                                              UseCaseProvider deviceRepository2, DeviceInitUseCase subscriptionUseCase,
                                              app.subscription.payment.SubscriptionViewModel presenter, DeviceInitUseCase deviceListUseCase,
                                              DeviceInitUseCase checkSubscriptionUseCase) {
        super(application, configStore, configStore2, clockProvider, null, 16);
        this.subscriptionRepository = subscriptionRepository;
        this.deviceRepository = deviceRepository2;
        this.subscriptionUseCase = subscriptionUseCase;
        this.delegate = presenter;
        this.deviceListUseCase = deviceListUseCase;
        this.checkSubscriptionUseCase = checkSubscriptionUseCase;

        // 初始化内部StateFlow，用于管理UI状态
        List emptyList = I4.s_2.m;
        // The screen starts with no rows, count 0 and the list shown, until onSubscriptionLoaded
        // or updateCount replaces the count.
        this.uiState = i5.s_2.b(new SelectSubscriptionDevicesUi(emptyList, 0, true));
        this.uiStateFlow = new i5.o(this.uiState);  // 暴露给UI

        this.effectState = i5.s_2.b(PrimaryButtonStyle.INSTANCE);
        this.effectFlow = new i5.o(this.effectState);  // 暴露给UI

        this.closeEvent = new E_2(1);
        this.closeEventView = closeEvent;

        this.retryEvent = new E_2(1);
        this.devicesState = this.uiStateFlow;
        this.selectedState = this.effectFlow;
        this.goBackEvent = this.closeEvent;
        this.supportEvent = this.retryEvent;

        // 设置订阅Presenter的作用域和失败回调
        CoroutineScope viewModelScope = Y_2.h(this);
        presenter.setScope(viewModelScope);
        presenter.attachScope(viewModelScope);
        presenter.setOnNavigate((kotlin.jvm.functions.Function1) new ActionHandler(1, this, SelectSubscriptionDevicesViewModel.class, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 25));

        presenter.startPayment();

        // 初始化设备列表
        this.allDevices = emptyList;
        this.deviceIds = new ArrayList();
        this.deviceGroups = new ArrayList();
        // Launched after the lists above are set: a load that ends at once (answers already in)
        // fills them here and must not be emptied after.
        f5.w_2.p(Y_2.h(this), null, new MapDevicesToItems(this, null), 3);
    }


    // 代理到委托
    @Override
    public final F_2 observeSelected() {
        return this.delegate.observeSelected();
    }

    // 代理到委托
    @Override
    public final F_2 observeSuccess() {
        return this.delegate.observeSuccess();
    }

    // 代理到委托
    @Override
    public final F_2 observeError() {
        return this.delegate.observeError();
    }

    @Override
    public final F_2 observeLoading() {
        return this.delegate.observeLoading();
    }

    @Override
    public final distinct.StateFlow getScreenState() {
        return this.delegate.getScreenState();
    }

    /**
     * A device row's switch: the device's checked flag is replaced in deviceGroups, the list is
     * shown again with it, the checked rows are counted into initialCount and the continue button is
     * restyled.
     */
    public final void onDeviceCheck(SubscriptionDeviceViewState device, boolean checked) {
        // This method works on a copy of deviceGroups and assigns the copy back at the end, so the
        // list already held in the UI state is not modified here.
        ArrayList groups = new ArrayList(this.deviceGroups);
        int checkedCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            Object item = groups.get(i);
            // Rows are matched by deviceId equality, and each matching row is replaced by
            // copy$default built with the new checked value.
            if (item instanceof SubscriptionDeviceViewState && ((SubscriptionDeviceViewState) item).deviceId.equals(device.deviceId)) {
                groups.set(i, SubscriptionDeviceViewState.copy$default((SubscriptionDeviceViewState) item, null, checked, 4));
            }
            // Rows are counted after the replacement at index i, so the changed row counts with
            // its new state; three rows with two checked, after one is unchecked, give
            // initialCount 1.
            if (((SubscriptionDeviceViewState) groups.get(i)).isChecked) checkedCount++;
        }
        this.initialCount = checkedCount;
        this.deviceGroups = groups;
        w_2 stateFlow = this.uiState;
        while (true) {
            Object current = stateFlow.getValue();
            // The loop reads uiState again and rebuilds the copy until g returns true; mask 6
            // swaps in only the new list.
            if (stateFlow.g(current, SelectSubscriptionDevicesUi.copy((SelectSubscriptionDevicesUi) current, groups, 0, false, 6))) {
                break;
            }
        }
        // The button is restyled only after both initialCount and the UI state have changed.
        applySelectionState();
    }

    // 代理到委托
    @Override
    public final void onCancel() {
        this.delegate.onCancel();
    }

    // ViewModel 清理时清理委托
    @Override
    public final void onCleared() {
        this.delegate.clear();
    }

    // 在订阅信息加载完成后更新UI状态
    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel subscriptionMergedModel) {
        V4.i_2.g("userSubscription", subscriptionMergedModel);
        app.subscription.payment.SubscriptionViewModel handler = this.delegate;
        UserSubscriptionModel subscriptionModel = subscriptionMergedModel.userSubscriptionModel;
        // The billing model goes to the delegate before the count in the UI state changes.
        handler.setBilling(subscriptionModel);
        w_2 stateFlow;
        Object oldValue;
        SelectSubscriptionDevicesUi ui;
        Integer count;
        // Mask 5 replaces only individualDevices, and a count the user already chose wins over the
        // subscription's value; selectedCount 4 with maxDevicesCount 2 shows 4.
        do {
            stateFlow = this.uiState;
            oldValue = stateFlow.getValue();
            ui = (SelectSubscriptionDevicesUi) oldValue;
            count = this.selectedCount;
        } while (!stateFlow.g(oldValue, SelectSubscriptionDevicesUi.copy(ui, null, count != null ? count.intValue() : subscriptionModel.maxDevicesCount, false, 5)));
    }

    // 代理到委托，设置加载状态
    @Override
    public final void setLoading(boolean loading) {
        this.delegate.setLoading(loading);
    }

    // 代理到委托，获取视图状态流
    public final ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState getViewState() {
        return this.delegate.getViewState();
    }

    // 代理到委托
    @Override
    public final void reset() {
        this.delegate.reset();
    }

    // 核心逻辑：更新设备数量
    public final void updateCount(U4.a_2 actionCallback) {
        // The method expects userSubscriptionState to hold a loaded SubscriptionMergedModel,
        // because that model's fields are read directly.
        SubscriptionMergedModel mergedModel = (SubscriptionMergedModel) userSubscriptionState.a.getValue();

        // 首次调整时以订阅当前的设备数量为起点
        if (SelectSubscriptionDevicesViewModel.this.selectedCount == null) {
            // The first step starts from the subscription's count: with maxDevicesCount 3, a first
            // minus tap makes the adjuster return 2.
            SelectSubscriptionDevicesViewModel.this.selectedCount = mergedModel.userSubscriptionModel.maxDevicesCount;
        }

        // 用新数量（不小于最小值）更新
        int newCount = Math.max(((Number) actionCallback.b()).intValue(), mergedModel.userSubscriptionModel.individualMinimumDevices);

        // 与订阅当前数量相同时清空选择
        SelectSubscriptionDevicesViewModel.this.selectedCount = newCount;
        UserSubscriptionModel subscriptionModel = mergedModel.userSubscriptionModel;
        // newCount has already been raised to individualMinimumDevices, so with a minimum of 2 a
        // minus tap from 2 stays at 2. Landing on maxDevicesCount stores null: with max 3 and
        // selected 4, a minus tap gives 3 and then null.
        if (newCount == subscriptionModel.maxDevicesCount) {
            SelectSubscriptionDevicesViewModel.this.selectedCount = null;
        }

        // 更新状态流
        w_2 mutableStateFlow = this.uiState;
        while (true) {
            Object currentState = mutableStateFlow.getValue();
            SelectSubscriptionDevicesUi currentUi = (SelectSubscriptionDevicesUi) currentState;

            Integer currentNewCount = SelectSubscriptionDevicesViewModel.this.selectedCount;
            int newCountInt = currentNewCount != null ? currentNewCount.intValue() : subscriptionModel.maxDevicesCount;

            int maxDevicesCount = newCountInt;
            // showDevices is true only when there are more device IDs than the allowed count: 5
            // IDs with count 3 show the list, and 3 IDs with count 3 hide it.
            boolean shouldRefresh = deviceIds.size() > maxDevicesCount;

            // Mask 1 keeps only the list; the count and the visibility are replaced.
            SelectSubscriptionDevicesUi copy = SelectSubscriptionDevicesUi.copy(currentUi, null, newCountInt, shouldRefresh, 1);

            if (mutableStateFlow.g(currentState, copy)) {
                break;
            }
        }
        // 更新按钮状态
        applySelectionState();
    }

    // 代理到委托
    @Override
    public final void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    // 根据设备数量和订阅状态更新按钮样式
    public final void applySelectionState() {
        ButtonState buttonState;
        int selectedCount = initialCount;

        // 拿当前最大值
        Integer currentMax = this.selectedCount;
        // The allowed count is selectedCount, or the subscription's maxDevicesCount when
        // selectedCount is null; it is widened to long only for the comparison.
        long max = currentMax != null ? currentMax.intValue() : ((SubscriptionMergedModel) userSubscriptionState.a.getValue()).userSubscriptionModel.maxDevicesCount;

        // More checked rows than allowed gives PrimaryButtonStyle, for example 4 checked with 3
        // allowed; a nonzero checked count within the limit gives SecondaryButtonStyle.
        if (selectedCount <= max) {
            if (initialCount == 0)
            {
                Integer current = this.selectedCount;
                // With nothing checked, a null selectedCount or one below the number of device IDs
                // gives PrimaryButtonStyle. A selectedCount that covers every ID gives
                // SecondaryButtonStyle, for example 5 for 5 IDs.
                if (current == null || current < deviceIds.size())
                {
                    buttonState = PrimaryButtonStyle.INSTANCE;
                }
                else {
                    buttonState = SecondaryButtonStyle.INSTANCE;
                }
            }
            else
            {
                buttonState = SecondaryButtonStyle.INSTANCE;
            }
        }
        else {
            buttonState = PrimaryButtonStyle.INSTANCE;
        }
        w_2 effect = this.effectState;
        effect.getClass();
        // Every path passes exactly one state to effectState.i, and DevicesCollector maps that
        // state onto the continue button.
        effect.i(null, buttonState);
    }

    // 代理到委托
    public final UserSubscriptionModel getBilling() {
        return this.delegate.getBilling();
    }

    /** The individual device count was changed: the selected devices are submitted next. */
    public final void handleIndividualChange(Object result) {
        refresh();
    }

    // 提交选中的设备
    @Override
    public final void refresh() {
        app.subscription.payment.SubscriptionViewModel handler = this.delegate;

        // 重置处理状态为false
        handler.setProcessing(false);
        // Processing is cleared and the button is put into OutlinedButtonStyle before either of
        // the paths below.
        OutlinedButtonStyle buttonState = OutlinedButtonStyle.INSTANCE;
        w_2 effect = this.effectState;
        effect.getClass();
        effect.i(null, buttonState);
        boolean countCoversAll = false;
        Integer count = this.selectedCount != null ? this.selectedCount : Integer.valueOf(((SubscriptionMergedModel) userSubscriptionState.a.getValue()).userSubscriptionModel.maxDevicesCount);
        // A null selectedCount falls back to maxDevicesCount before it is compared with the
        // device IDs.
        if (count != null)
        {
            // A count that reaches the number of device IDs calls showContent and returns without
            // submitting; count 5 with 5 IDs takes this path.
            if (count >= deviceIds.size())
            {
                countCoversAll = true;
            }
        }
        if (countCoversAll) {
            handler.showContent();
            return;
        }
        // This local deviceIds shadows the field and collects only the IDs of checked rows.
        ArrayList deviceIds = new ArrayList();
        ArrayList userIds = new ArrayList();

        // 收集所有选中的设备ID和用户ID
        Iterator deviceIterator = deviceGroups.iterator();
        Object device;
        Object user;
        while (true) {
            if (!deviceIterator.hasNext())
            {
                break;
            }
            device = deviceIterator.next();
            // Each checked device adds its own ID once and every one of its users' IDs, while
            // unchecked devices add nothing; a user on two checked devices is therefore listed
            // twice.
            if (((SubscriptionDeviceViewState) device).isChecked)
            {
                deviceIds.add(((SubscriptionDeviceViewState) device).deviceId);
                Iterator userIterator = ((SubscriptionDeviceViewState) device).users.iterator();
                while (true) {
                    if (!userIterator.hasNext())
                    {
                        break;
                    }
                    user = userIterator.next();
                    userIds.add(((SubscriptionUserViewState) user).id);
                }
            }
        }
        // Both lists go into UpdateDevicesAction, which is passed to f5.w_2.p together with this
        // view model.
        f5.w_2.p(Y_2.h(this), null, new UpdateDevicesAction(this, deviceIds, userIds, null), 3);
    }
}
