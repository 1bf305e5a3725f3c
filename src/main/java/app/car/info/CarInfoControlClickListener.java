/*
 * One click listener class serves several buttons on the car info screen, choosing its behavior
 * from the action code fixed at construction. Each branch reaches into the CarInfoFragment: most
 * call into its CarInfoViewModel (user-input requests, reset, refresh, action clicks), one opens
 * account settings and one opens the main activity's drawer. Codes 0 through 8 each have a branch,
 * and any other code fires the refresh event with a null payload.
 */
package app.car.info;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.subscription.model.SubscriptionMergedModel;
import app.util.HashUtils;
import V4.Intrinsics;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

public final class CarInfoControlClickListener
implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick; it is final, so a listener keeps the same behavior for
     * its whole life.
     */
    public final int action;
    public final CarInfoFragment fragment;

    public CarInfoControlClickListener(CarInfoFragment carInfoFragment, int n) {
        this.action = n;
        this.fragment = carInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every case except 0 returns inside the switch; case 0 has no body and falls out to the
        // code after it.
        switch (this.action) {
            default: {
                CarInfoFragment carInfoFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", carInfoFragment);
                carInfoFragment.getCarDeviceViewModel().refreshEvent.k(null);
                return;
            }
            case 8: {
                CarInfoFragment carInfoFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", carInfoFragment);
                CarInfoViewModel carInfoViewModel = carInfoFragment.getCarDeviceViewModel();
                // With an active subscription, read from the stateFlow's current value, the full
                // onRefresh runs; otherwise only refreshDeviceState does. Codes 6 and 8 share
                // exactly this logic.
                if (((SubscriptionMergedModel)carInfoViewModel.userSubscriptionState.stateFlow.getValue()).isActive()) {
                    carInfoViewModel.onRefresh();
                    return;
                }
                carInfoViewModel.refreshDeviceState();
                return;
            }
            case 7: {
                CarInfoFragment carInfoFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", carInfoFragment);
                CarInfoViewModel carInfoViewModel = carInfoFragment.getCarDeviceViewModel();
                // Codes 1 and 7 both request the user-input event and then fire resetEvent with a
                // null payload, in that order.
                carInfoViewModel.getEventWithUserInput();
                carInfoViewModel.resetEvent.k(null);
                return;
            }
            case 6: {
                CarInfoFragment carInfoFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", carInfoFragment);
                CarInfoViewModel carInfoViewModel = carInfoFragment.getCarDeviceViewModel();
                if (((SubscriptionMergedModel)carInfoViewModel.userSubscriptionState.stateFlow.getValue()).isActive()) {
                    carInfoViewModel.onRefresh();
                    return;
                }
                carInfoViewModel.refreshDeviceState();
                return;
            }
            case 5: {
                CarInfoFragment carInfoFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", carInfoFragment);
                carInfoFragment.getCarDeviceViewModel().onActionClick();
                return;
            }
            case 4: {
                CarInfoFragment carInfoFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", carInfoFragment);
                carInfoFragment.getCarDeviceViewModel().onActionClick();
                return;
            }
            case 3: {
                Fragment carInfoFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", carInfoFragment);
                // Code 3 starts AccountSettingsActivity through HashUtils.startActivity, passing
                // "navigation" and 3 along with the fragment's context.
                HashUtils.startActivity(carInfoFragment.requireContext(), AccountSettingsActivity.class, "navigation", 3);
                return;
            }
            case 2: {
                // Code 2 casts the host activity to MainActivity to reach its drawer, so a
                // fragment hosted by any other activity fails here with ClassCastException.
                Fragment carInfoFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", carInfoFragment);
                ((MainActivity)carInfoFragment.requireActivity()).getDrawerLayout().open();
                return;
            }
            case 1: {
                CarInfoFragment carInfoFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", carInfoFragment);
                CarInfoViewModel carInfoViewModel = carInfoFragment.getCarDeviceViewModel();
                carInfoViewModel.getEventWithUserInput();
                carInfoViewModel.resetEvent.k(null);
                return;
            }
            case 0: 
        }
        CarInfoFragment carInfoFragment = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", carInfoFragment);
        // Code 0 only requests the user-input event, without the reset that codes 1 and 7 add.
        carInfoFragment.getCarDeviceViewModel().getEventWithUserInput();
    }
}
