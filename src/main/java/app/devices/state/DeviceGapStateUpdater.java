package app.devices.state;

import androidx.fragment.app.E_2;

import common.ObjectUtils;
import helpers.KeyboardUtils;
import app.subscription.model.SubscriptionDeviceSlotModel;
import app.subscription.model.SubscriptionMergedModel;

import java.util.Collection;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

/**
 * Coroutine body that raises the refreshing flag for an unpaid single-device subscription and
 * recomputes the header badge's attention flag.
 */
public final class DeviceGapStateUpdater extends N4.j_2 implements U4.p_2 {
    public final SubscriptionMergedModel subscriptionModel;
    public final DeviceInfoViewModel this$0;

    public DeviceGapStateUpdater(SubscriptionMergedModel subscriptionMergedModel, DeviceInfoViewModel deviceInfoViewModel, L4.d_2 continuation) {
        super(2, continuation);
        this.subscriptionModel = subscriptionMergedModel;
        this.this$0 = deviceInfoViewModel;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        return new DeviceGapStateUpdater(this.subscriptionModel, this.this$0, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        DeviceGapStateUpdater updater = (DeviceGapStateUpdater) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        E_2.y(obj);
        // Only a subscription with exactly one device can set refreshing, and only when payment is
        // required.
        if (this.subscriptionModel.devices.size() == 1) {
            // The size check above guarantees this list has exactly one element.
            DeviceDataModel deviceDataModel = (DeviceDataModel) I4.j_2.N(this.subscriptionModel.devices);
            if (KeyboardUtils.isPaymentRequired(deviceDataModel.getTrialToDate(), deviceDataModel.getNextPaymentDate(), deviceDataModel.getGapToDate())) {
                // The flag is written only when it is not already TRUE.
                if (!V4.i_2.b(this.this$0.isRefreshing.d(), Boolean.TRUE)) {
                    this.this$0.isRefreshing.k(Boolean.TRUE);
                }
            }
        }
        i5.w_2 headerState = this.this$0.headerState;
        Object value;
        boolean needsAttention;
        // Retry until the header state is replaced atomically
        do {
            value = headerState.getValue();
            needsAttention = false;
            Iterable slots = (Iterable) this.subscriptionModel.slotWithDevices;
            if (!(slots instanceof Collection) || !((Collection) slots).isEmpty()) {
                for (SubscriptionDeviceSlotModel slot : (Iterable<SubscriptionDeviceSlotModel>) slots) {
                    // The scan stops at the first slot with an active gap or a required payment.
                    if (ObjectUtils.isGapActive(slot.gapToDate) || KeyboardUtils.isPaymentRequired(slot.trialDate, slot.nextPaymentDate, slot.gapToDate)) {
                        needsAttention = true;
                        break;
                    }
                }
            }
        } while (!headerState.g(value, BadgeUiState.copy$default((BadgeUiState) value, false, needsAttention, false, 5)));
        return kotlin.Unit.INSTANCE;
    }
}
