/*
 * Turns a single-argument call into one of several screen actions, picked by an integer fixed at
 * construction: phone input goes to a PhoneViewModel, a chosen device either goes to a view model
 * event or opens details or account settings, a Boolean drives a swipe-refresh spinner, and a
 * password string starts LoginActivity. The constructor passes its first six arguments to V4.h_2
 * and stores kind itself. j then casts both its argument and the object in n to the types the
 * chosen case expects.
 */
package app.car.info;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ua.branoto.auto.domain.model.response.app.AppVersioningModel;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.main.events.DeviceEventsFragment;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceScreenSettingsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.my_devices.MyDevicesListFragment;
import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment;
import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/** Function reference bound to a fragment or view model; {@link #kind} selects the handler invoked. */
public final class CarInfoHandler extends V4.h_2 implements U4.l_2 {

    /**
     * Fixed at construction. j accepts only 14 to 21 and 24; any other value makes every call
     * throw IllegalStateException.
     */
    public final int kind;

    /**
     * The first six arguments go unchanged to the superclass constructor, and kind is the extra
     * seventh argument.
     */
    public CarInfoHandler(int i, Object obj, Class cls, String str, String str2, int j, int kind) {
        super(i, obj, cls, str, str2, j);
        this.kind = kind;
    }

    @Override // U4.l_2
    public final Object j(Object obj) {
        // The value of kind picks the handler. this.n is cast to the receiver type that case
        // expects, so a mismatch throws ClassCastException. Every case returns kotlin.Unit.INSTANCE.
        switch (this.kind) {
            // Cases 14 and 15 cast the argument to String, pass it to V4.i_2.g under the name p0,
            // and then hand it to the country or phone callback.
            case 14:
                String p012 = (String) obj;
                V4.i_2.g("p0", p012);
                ((PhoneViewModel) this.n).onCountryChanged(p012);
                return kotlin.Unit.INSTANCE;
            case 15:
                String p013 = (String) obj;
                V4.i_2.g("p0", p013);
                ((PhoneViewModel) this.n).onPhoneChanged(p013);
                return kotlin.Unit.INSTANCE;
            // Cases 16 and 17 unbox the argument as a Boolean, so a null argument throws
            // NullPointerException before the view model is reached.
            case 16:
                ((PhoneViewModel) this.n).onContinueClick(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 17:
                ((PhoneViewModel) this.n).onSaveNumberChanged(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 18:
                DeviceDataModel p014 = (DeviceDataModel) obj;
                V4.i_2.g("p0", p014);
                devicesettings2.MyDevicesViewModel viewModel = (devicesettings2.MyDevicesViewModel) this.n;
                viewModel.getClass();
                // Case 18 does not navigate here. It passes the chosen device to k on the view
                // model's openDeviceEvent field.
                viewModel.openDeviceEvent.k(p014);
                return kotlin.Unit.INSTANCE;
            case 19:
                DeviceDataModel p015 = (DeviceDataModel) obj;
                MyDevicesListFragment fragment3 = (MyDevicesListFragment) this.n;
                fragment3.getClass();
                // A null device does nothing and still returns Unit. Otherwise the fragment
                // navigates to the device details action, with the model as its argument.
                if (p015 != null) {
                    navigation.NavigationExtensions.navigateTo(T1.c.g(fragment3), new devicesettings2.ActionAddDeviceSettingsFragmentToDeviceDetailsFragment(p015));
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                ((app.ui.bindings.MyDevicesBinding) ((MyDevicesListFragment) this.n).binding).swipeRefreshLayout.setRefreshing(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 21:
                H4.f fVar2 = (H4.f) obj;
                DeviceEventsFragment fragment4 = (DeviceEventsFragment) this.n;
                fragment4.getClass();
                // For a non-null item, its m field is read as the user device id. That id is sent
                // with navigation code 17 to AccountSettingsActivity, which is started from the
                // Context returned by b0.
                if (fVar2 != null) {
                    Context it2 = fragment4.b0();
                    String userDeviceId2 = (String) fVar2.m;
                    V4.i_2.g("userId", userDeviceId2);
                    Intent putExtra2 = new Intent(it2, AccountSettingsActivity.class).putExtra("navigation", 17).putExtra("userDeviceId", userDeviceId2);
                    it2.startActivity(putExtra2);
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                String str2 = (String) obj;
                AccountPasswordFragment fragment5 = (AccountPasswordFragment) this.n;
                fragment5.getClass();
                // A non-null password goes to LoginActivity in an Intent with mode 2, which is
                // given to a on resultLauncher2. A null string skips the launch.
                if (str2 != null) {
                    androidx.fragment.app.n_2 launcher = fragment5.resultLauncher2;
                    Context context = fragment5.b0();
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("mode", 2);
                    intent.putExtra("password", str2);
                    launcher.a(intent);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Kinds 0-13, 22, 23 and 25 on are built by no caller (see CarInfoHandlerLibraryCopies).
                throw new IllegalStateException("CarInfoHandler kind " + this.kind);
        }
    }
}
