/*
 * Routes Android UI callbacks to the screen object held in target: pull-to-refresh, activity
 * results, osmdroid marker taps and Google map taps. The int kind chooses which screen's behaviour
 * runs. onRefresh and onActivityResult switch on kind and cast target to the type that branch
 * expects, so a kind paired with the wrong target type fails with ClassCastException. The marker
 * and map click handlers ignore kind and always treat target as a map controller. Most branches
 * end by asking that screen's view model to reload or to update its state.
 */
package app.devices;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Y_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.BaseViewModelFragment;
import app.device.users.DeviceUsersBaseFragment;
import app.deviceevents.DeviceEventsViewModel;
import app.subscription.ui.ExpiredSubscriptionViewModel;
import app.subscription.ui.SubscriptionSyncContinuation;
import app.calendarmap.GoogleMapController;
import notifications.NotificationsViewModel;
import app.registration.phone.MessageState;
import app.registration.phone.PhoneNumberViewModel;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import V4.Intrinsics;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment;
import ua.branoto.auto.presentation.features.expired.ExpiredSubscriptionFragment;
import ua.branoto.auto.presentation.features.main.events.DeviceEventsFragment;
import ua.branoto.auto.presentation.features.main.map.logic.OsMapController;
import ua.branoto.auto.presentation.features.notifications.InAppNotificationsFragment;
import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment;
import ua.branoto.auto.presentation.features.settings.my_devices.MyDevicesListFragment;
import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment;

import w3.d0_2;

public final class CallbackDispatcher
        implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, Marker.OnMarkerClickListener,
        GoogleMap.OnMapClickListener {
    /**
     * Selects the branch inside onRefresh and onActivityResult. A kind not listed in a switch
     * falls to that switch's default branch, so kind 3 in onRefresh is handled as the
     * notifications screen.
     */
    public final int kind;
    /**
     * Screen or controller the callback acts on; its runtime type must match kind, because each
     * branch casts it without an instanceof check.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMarkerClick(Marker event, MapView view) {
        // The cast happens whatever kind is, so this listener must be created with an
        // OsMapController target.
        OsMapController controller = (OsMapController) this.target;
        Intrinsics.g("this$0", controller);
        // The tapped marker and map view are not used; only the controller's onMapChanged callback
        // runs.
        controller.onMapChanged.invoke();
        // Returning true tells osmdroid the tap was handled.
        return true;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 starts a DeviceListRefreshCoroutine for the device list view model.
                    DeviceListFragment fragment = (DeviceListFragment) this.target;
                    Intrinsics.g("this$0", fragment);
                    DeviceListViewModel viewModel = fragment.getViewModel();
                    f5.w_2.p(Y_2.h(viewModel), null, new DeviceListRefreshCoroutine(viewModel, null), 3);
                    return;
                }
            case 4:
                {
                    ExpiredSubscriptionFragment fragment = (ExpiredSubscriptionFragment) this.target;
                    Intrinsics.g("this$0", fragment);
                    ExpiredSubscriptionViewModel viewModel = fragment.getViewModel();
                    f5.w_2.p(Y_2.h(viewModel), null, new SubscriptionSyncContinuation(viewModel, null), 3);
                    return;
                }
            case 8:
                {
                    // Kind 8 passes true to loadDevices, the only refresh branch that hands its
                    // loader an argument.
                    MyDevicesListFragment fragment = (MyDevicesListFragment) this.target;
                    Intrinsics.g("this$0", fragment);
                    fragment.getViewModel().loadDevices(true);
                    return;
                }
            case 9:
                {
                    DeviceEventsFragment fragment = (DeviceEventsFragment) this.target;
                    Intrinsics.g("this$0", fragment);
                    DeviceEventsViewModel viewModel = fragment.getViewModel();
                    // Kind 9 reloads only while events are not yet loaded; a swipe after the data
                    // is in does nothing.
                    if (!viewModel.isDataLoaded) {
                        // Sets limit to 100 just before loadEvents runs; when data is already
                        // loaded, limit is left as it was.
                        viewModel.limit = 100;
                        viewModel.loadEvents();
                    }
                    return;
                }
            case 11:
                {
                    DeviceUsersBaseFragment fragment = (DeviceUsersBaseFragment) this.target;
                    Intrinsics.g("this$0", fragment);
                    // Kind 11 reloads the device's user list with no further condition.
                    fragment.getViewModel().loadUsers();
                    return;
                }
            default:
                {
                    // Every kind not named above lands here and casts target to
                    // InAppNotificationsFragment.
                    InAppNotificationsFragment fragment = (InAppNotificationsFragment) this.target;
                    Intrinsics.g("this$0", fragment);
                    NotificationsViewModel viewModel = fragment.getViewModel();
                    // A swipe while a load is running is ignored rather than starting a second
                    // load.
                    if (!viewModel.isLoading) {
                        // The pending-refresh flag and count are reset to false and 0 before the
                        // reload starts.
                        viewModel.hasPendingRefresh = false;
                        viewModel.pendingCount = 0;
                        viewModel.loadNotifications();
                    }
                    return;
                }
        }
    }

    @Override
    public void onActivityResult(Object value) {
        int kind = this.kind;
        // Assumes the launcher delivered an ActivityResult; any other value throws
        // ClassCastException.
        ActivityResult result = (ActivityResult) value;
        switch (kind) {
            case 1:
                {
                    CreatePhoneNumberFragment fragment = (CreatePhoneNumberFragment) this.target;
                    Intrinsics.g("this$0", fragment);
                    // -1 is Activity.RESULT_OK; a cancelled picker leaves the phone field as it
                    // was.
                    if (result.getResultCode() == -1) {
                        try {
                            Context context = fragment.requireContext();
                            // Reads the number the user picked out of the returned intent through
                            // the Identity sign-in client.
                            String phoneNumber = com.google.android.gms.auth.api.identity.Identity.getSignInClient(context).getPhoneNumberFromIntent(result.getData());
                            PhoneNumberViewModel viewModel = fragment.getPhoneViewModel();
                            // Surrounding whitespace is trimmed before storing, so " 5551234 "
                            // becomes "5551234".
                            String trimmed = kotlin.text.StringsKt.trim((CharSequence) phoneNumber).toString();
                            kotlinx.coroutines.flow.MutableStateFlow state = viewModel.mutableUiState;
                            MessageState newState = new MessageState(trimmed);
                            // getClass() throws NullPointerException if the state flow is null,
                            // before any value is written.
                            state.getClass();
                            // The trimmed number replaces the whole UI state as a new
                            // MessageState.
                            state.setValue(newState);
                        } catch (Exception e) {
                            // A phone number that cannot be read is ignored
                        }
                    }
                    return;
                }
            case 10:
                {
                    // Kind 10 pops the back stack only on RESULT_OK; any other result code keeps
                    // the password screen open.
                    AccountPasswordFragment fragment = (AccountPasswordFragment) this.target;
                    Intrinsics.g("this$0", fragment);
                    if (result.getResultCode() == -1) {
                        T1.c.g(fragment).popBackStack();
                    }
                    return;
                }
            default:
                {
                    BaseViewModelFragment fragment = (BaseViewModelFragment) this.target;
                    Intrinsics.g("this$0", fragment);
                    // Any other kind does something only on RESULT_OK, and then only when
                    // viewModel is uninitialized: that raises the uninitialized-property error.
                    if (result.getResultCode() == -1 && fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    return;
                }
        }
    }

    @Override
    public void onMapClick(LatLng position) {
        // Like the marker handler, this casts target to GoogleMapController whatever kind is.
        GoogleMapController controller = (GoogleMapController) this.target;
        Intrinsics.g("this$0", controller);
        Intrinsics.g("it", position);
        // The tapped position is not forwarded; only the controller's onMapClicked callback runs.
        controller.onMapClicked.invoke();
    }
}
