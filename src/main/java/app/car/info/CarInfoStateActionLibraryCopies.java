// Left out of the build: cases 5 and 7 of app.car.info.CarInfoStateAction, moved verbatim (another
// version's update banner state flow sessionState with UpdateViewState.copy$default, and the
// all-indicators directions GeozoneMapState); nothing constructs CarInfoStateAction with these kinds
// (CarInfoLoadAction uses 0 to 4).
package app.car.info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Collection;
import java.util.List;

import app.update.ImportanceLevel;
import app.update.UpdateViewState;
import app.ui.bindings.PaymentScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;

/**
 * Runs one of two actions on the car screen's fragment, chosen by action at construction: 7
 * navigates to the indicators map and 5 reacts to an update code; any other action returns Unit
 * and changes nothing.
 */
public final class CarInfoStateActionLibraryCopies extends Lambda implements Function1 {
    public final int action;
    public final CarInfoFragment owner;

    public CarInfoStateActionLibraryCopies(CarInfoFragment carInfoFragment, int n) {
        super(1);
        this.action = n;
        this.owner = carInfoFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.action) {
            case 7: {
                // The argument must be a non-null List, otherwise checkNotNullParameter throws
                // before any navigation happens.
                List list = (List)object;
                Intrinsics.checkNotNullParameter("indicators", list);
                androidx.navigation.NavController navController = T1.c.g(this.owner);
                // Passing a zero-length array makes toArray allocate one of the list's exact size,
                // so an empty list navigates with an empty array rather than failing.
                DeviceIndicatorViewState[] states = (DeviceIndicatorViewState[])((Collection)list).toArray(new DeviceIndicatorViewState[0]);
                Intrinsics.checkNotNullParameter("indicatorsList", states);
                navController.navigate(new GeozoneMapState(states));
                return Unit.INSTANCE;
            }
            case 5: {
                int n2 = ((Number)object).intValue();
                CarInfoFragment carInfoFragment = this.owner;
                // Only -1 opens the store page and finishes the activity; control still falls
                // through to the state update below, so the banner state changes for every code.
                if (n2 == -1) {
                    Activity activity = carInfoFragment.requireActivity();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=ua.branoto.online"));
                    activity.startActivity(intent);
                    activity.finish();
                }
                CarInfoViewModel carInfoViewModel = carInfoFragment.getCarDeviceViewModel();
                i5.w_2 mutableStateFlow;
                Object value;
                UpdateViewState updateViewState;
                boolean isImportant;
                boolean isCodeTwo;
                boolean isCodeEleven;
                // Retries until the state flow accepts the updated value.
                do {
                    mutableStateFlow = carInfoViewModel.sessionState;
                    // Each pass reads the current value afresh, so the copy is always built from
                    // what the flow holds at that moment rather than from a stale read.
                    value = mutableStateFlow.getValue();
                    updateViewState = (UpdateViewState)value;
                    // For example, n2 = 11 gives isImportant true, isCodeTwo false and
                    // isCodeEleven true whatever the importance level; n2 = 2 with a level other
                    // than IMPORTANT gives false, true, false.
                    isImportant = carInfoViewModel.importanceLevel == ImportanceLevel.IMPORTANT || n2 == 11;
                    isCodeTwo = n2 == 2;
                    isCodeEleven = n2 == 11;
                } while (!mutableStateFlow.g(value, UpdateViewState.copy$default(updateViewState, false, isImportant, isCodeTwo, isCodeEleven, 1)));
                return Unit.INSTANCE;
            }
            default:
                // Covers every action other than 5 and 7.
                return Unit.INSTANCE;
        }
    }
}
