// Left out of the build: case 12 of app.auth.emailcode.RegistrationUiHandler, moved verbatim. It
// calls another version's AddGeozoneFragment (a static onMapTouch accessor); the Kotlin
// AddGeozoneFragment handles its own touches and nothing constructs RegistrationUiHandler with
// kind 12.
package app.auth.emailcode;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.MotionEvent;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.E_2;
import androidx.lifecycle.Y_2;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import k0.v_2;
import appSecurity.AppSecurityUiState;
import appSecurity.AppSecurityViewModel;
import app.calendarmap.MapCallbacks;
import app.car.info.PhoneInputDialog;
import app.coroutines.steps.EmptyModel;
import app.device.BaseSelector;
import app.device.DeviceLogModel;
import app.device.event.DeviceEvent;
import app.device.remote.SessionRepository;
import app.deviceevents.DeviceEventsViewModel;
import app.deviceevents.DeviceHistoryUiState;
import app.devices.state.BadgeUiState;
import app.devices.state.DeviceInfoViewModel;
import app.dialog.BaseBindingFragment;
import app.dialog.BaseViewModel;
import app.dialog.NotificationLoadingAction;
import app.map.TrackState;
import app.model.CountModel;
import app.model.UserSecurityModel;
import app.fenvidex.AlertStore;
import app.fenvidex.PaymentDeviceItem;
import app.fenvidex.PaymentDevicesUi;
import app.fenvidex.SlotItem;
import app.fenvidex.SlotItemSelector;
import app.presentation.state.SubscriptionViewModel;
import app.presentation.state.ScreenState;
import app.registration.smscode.SmsCodeSender;
import app.registration.smscode.SmsCodeViewModel;
import app.branoto.security.AppSecurityHelper;
import app.settings.SettingsUiState;
import app.settings.SettingsViewModel;
import app.socket.SocketManager;
import app.sound.ContactPickerLauncher;
import app.sound.SoundSettingsViewModel;
import app.subscription.payment.SubscriptionPaymentController;
import app.ui.bindings.AgreementBinding;
import auth.pin.EncryptedMessage;
import pelmeria.details.SharedDeviceDetailsViewModel;
import geozone.GeozoneMapHolder;
import model.InvalidState;
import model.ValidState;
import renvario.LoadSubscriptionTask;
import renvario.RenvaRioViewModel;
import sorting.SortComparator;
import app.subscription.model.SubscriptionMergedModel;
import util.KeyboardUtils;
import app.navigation.NavUtils;
import util.ObjectUtils;
import ua.branoto.auto.presentation.features.auth.registration.email_code.EmailCodeFragment;
import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment;
import ua.branoto.auto.presentation.features.auth.registration.policy.AgreementFragment;
import ua.branoto.auto.presentation.features.auth.registration.sms_code.SmsCodeFragment;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;
import ua.branoto.auto.presentation.features.main.map.logic.MapManager;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment;
import ua.branoto.auto.presentation.features.model.RegistrationModel;
import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel;
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel;
import ua.branoto.auto.presentation.features.security.app_security.AppSecurityFragment;
import ua.branoto.auto.presentation.features.settings.edit_mileage.ChangeMileageFragment;
import ua.branoto.auto.presentation.features.settings.select_pay_devices.SelectPaymentDevicesFragment;
import ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment;

/**
 * One-argument callback whose work is picked by kind, acting on target; j always answers Unit, so
 * callers get no result back from any case.
 */
public final class RegistrationUiHandlerLibraryCopies extends V4.j_2 implements U4.l_2 {
    /**
     * Selects the case in j: only 12 does anything, and every other value returns Unit without
     * reading arg or target.
     */
    public final int kind;
    /**
     * The receiver the chosen case acts on; for kind 12 it has to be an AddGeozoneFragment, or the
     * cast in that case throws ClassCastException.
     */
    public final Object target;

    public RegistrationUiHandlerLibraryCopies(int kind, Object target) {
        // The 1 matches the single argument that j takes.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object arg) {
        // Shared by every return path, so both the touch case and the default answer the same Unit
        // instance.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object receiver = this.target;
        switch (this.kind) {
            // For a map touch: arg must be a MotionEvent and target the fragment. The event and
            // fragment go to the fragment's static onMapTouch, and the call's own result is
            // dropped.
            case 12: {
                MotionEvent motionEvent = (MotionEvent) arg;
                V4.i_2.g("event", motionEvent);
                AddGeozoneFragment.onMapTouch((AddGeozoneFragment) receiver, motionEvent);
                return unit;
            }
            // Unknown kinds are a silent no-op, so a kind added without its own case runs without
            // error and does nothing.
            default:
                return unit;
        }
    }
}
