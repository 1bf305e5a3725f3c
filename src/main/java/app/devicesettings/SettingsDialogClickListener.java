/*
 * Handles dialog button clicks for several screens, with kind choosing the branch and receiver and
 * argument cast to that branch's types. Branches submit an edited device setting, send a SIM
 * command code, apply a typed geozone radius, pass a chosen phone number to a callback, publish
 * car ownership for the matching device, or apply a command's SMS text. Each branch reads only its
 * two stored objects and the clicked position, and hands the work to a view model or callback.
 */
package app.devicesettings;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;

import devicecommands.DeviceButtonCommandModel;
import app.car.info.CarInfoViewModel;
import app.coroutines.CoroutineLauncher;
import app.device.ValueView;
import app.device.convert.DeviceDataUtils;
import app.device2.DeviceViewModel;
import app.devices.model.DeviceInnerCommandModel;
import app.geozone.GeoZoneRadiusModel;
import app.geozone.GeozoneData;
import app.geozone.GeozoneViewModel;
import app.subscription.model.SubscriptionMergedModel;
import distinct.ObservableState;
import kotlin.text.StringsKt;
import H4.ButtonCommandPair;
import U4.ItemCallback;
import V4.NullChecks;
import ua.branoto.auto.presentation.features.all_commands.AllCommandsFragment;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Cast per kind to a fragment or an ItemCallback.
     */
    public final Object receiver;
    /**
     * Cast per kind to a pair, a command model, an EditText, a String array or a Boolean.
     */
    public final Object argument;

    public SettingsDialogClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        GeozoneData geozoneData;
        switch (this.kind) {
            case 0:
                DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment = (DeviceCoreSettingsCustomFragment) this.receiver;
                NullChecks.checkParameter("this$0", deviceCoreSettingsCustomFragment);
                DeviceCoreSettingsCustomViewModel settingsViewModel = deviceCoreSettingsCustomFragment.getSettingsViewModel();
                // The first element of the pair is the row index into the view model's items.
                int intValue = ((Number) ((ButtonCommandPair) this.argument).first).intValue();
                Object item = settingsViewModel.items.get(intValue);
                ValueView valueView;
                // Only a ValueView is submitted; any other item at that index makes the click do
                // nothing.
                if (item instanceof ValueView) {
                    valueView = (ValueView) item;
                } else {
                    valueView = null;
                }
                if (valueView != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, new SubmitCoreSettingCoroutine(settingsViewModel, valueView, null), 3);
                }
                return;
            case 1:
                CarInfoFragment carInfoFragment = (CarInfoFragment) this.receiver;
                NullChecks.checkParameter("this$0", carInfoFragment);
                DeviceInnerCommandModel deviceInnerCommandModel = (DeviceInnerCommandModel) this.argument;
                NullChecks.checkParameter("$command", deviceInnerCommandModel);
                CarInfoViewModel carDeviceViewModel = carInfoFragment.getCarDeviceViewModel();
                // commandOverride wins when set, otherwise buttonId is used; the chosen text is
                // converted to a code before submitSimCode.
                String str = deviceInnerCommandModel.commandOverride;
                if (str == null) {
                    str = deviceInnerCommandModel.buttonId;
                }
                NullChecks.checkParameter("command", str);
                carDeviceViewModel.submitSimCode(DeviceDataUtils.commandToCode(str));
                return;
            case 2:
                AddGeozoneFragment addGeozoneFragment = (AddGeozoneFragment) this.receiver;
                NullChecks.checkParameter("this$0", addGeozoneFragment);
                GeozoneViewModel geozoneViewModel = addGeozoneFragment.getGeozoneViewModel();
                String radiusText = ((EditText) this.argument).getText().toString();
                NullChecks.checkParameter("radiusStr", radiusText);
                // Text that is not an integer, such as "abc", gives null.
                Integer radius = StringsKt.toIntOrNull(radiusText);
                // Non-numeric input or a value below 50 returns without touching the view model,
                // so "30" is ignored while "50" is kept.
                if (radius == null || radius.intValue() < 50) {
                    return;
                }
                // The lower clamp has no effect here because the value is already at least 50; the
                // upper clamp caps it at 2000000000. For example, "120" stays 120.
                int min = Math.min(Math.max(radius.intValue(), 50), 2000000000);
                geozoneViewModel.radius = min;
                MyLatLng myLatLng = geozoneViewModel.center;
                // Without a center, no radius model is published, but the zone state below is
                // still updated.
                if (myLatLng != null) {
                    MutableLiveData radiusModel = geozoneViewModel.mutableRadiusModel;
                    int colorResId = geozoneViewModel.color;
                    int iconIndex = geozoneViewModel.iconType;
                    // iconType 0 and any value outside 1 to 4 share this first resource; 1 to 4
                    // each pick their own.
                    int iconRes = 2131231355;
                    if (iconIndex != 0) {
                        if (iconIndex == 1) {
                            iconRes = 2131231358;
                        } else if (iconIndex == 2) {
                            iconRes = 2131231359;
                        } else if (iconIndex == 3) {
                            iconRes = 2131231356;
                        } else if (iconIndex == 4) {
                            iconRes = 2131231357;
                        }
                    }
                    radiusModel.setValue(new GeoZoneRadiusModel(myLatLng, min, colorResId, iconRes, false));
                }
                String geozoneName = geozoneViewModel.name;
                int zoomRadius = geozoneViewModel.radius;
                // Uses the stored radius, which equals min at this point.
                geozoneData = new GeozoneData(geozoneName, zoomRadius, null, 12);
                distinct.MutableStateFlow geozoneState = geozoneViewModel.mutableZoneState;
                geozoneState.getClass();
                // The same GeozoneData goes to both the zone state flow and the title LiveData.
                geozoneState.updateState(null, geozoneData);
                geozoneViewModel.titleState.setValue(geozoneData);
                return;
            case 3:
                ItemCallback itemCallback = (ItemCallback) this.receiver;
                NullChecks.checkParameter("$onPhoneSelected", itemCallback);
                String[] strArr = (String[]) this.argument;
                NullChecks.checkParameter("$phoneNumbers", strArr);
                // The dialog's clicked position indexes phoneNumbers directly, so the list shown
                // must match this array's order and length.
                itemCallback.invoke(strArr[i]);
                return;
            case 4:
                AllCommandsFragment allCommandsFragment = (AllCommandsFragment) this.receiver;
                NullChecks.checkParameter("this$0", allCommandsFragment);
                DeviceViewModel viewModel2 = allCommandsFragment.getViewModel();
                boolean booleanValue = ((Boolean) this.argument).booleanValue();
                // Linear search of the current subscription devices for the first one whose id
                // equals the screen's device model id.
                Iterator it = ((Iterable) ((SubscriptionMergedModel) viewModel2.subscriptionState.state.getValue()).devices).iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    String id = ((DeviceDataModel) found).getId();
                    DeviceIdentifierModel deviceIdentifierModel = viewModel2.model;
                    // model is checked only inside the loop, so an empty device list ends with no
                    // match and no uninitialized error.
                    if (deviceIdentifierModel == null) {
                        NullChecks.throwUninitialized("model");
                        throw null;
                    }
                    if (NullChecks.areEqual(id, deviceIdentifierModel.getId())) {
                        break;
                    }
                }
                DeviceDataModel deviceDataModel = (DeviceDataModel) found;
                // When no device matches, the dialog answer is dropped silently. Otherwise the
                // enter-phone sheet opens (ownerState), with the flag and whether the user owns the car.
                if (deviceDataModel != null) {
                    viewModel2.getPhoneVerification().publishOwnership(booleanValue, deviceDataModel);
                    return;
                }
                return;
            default:
                AllCommandsFragment allCommandsFragment2 = (AllCommandsFragment) this.receiver;
                NullChecks.checkParameter("this$0", allCommandsFragment2);
                DeviceButtonCommandModel deviceButtonCommandModel = (DeviceButtonCommandModel) this.argument;
                NullChecks.checkParameter("$command", deviceButtonCommandModel);
                DeviceViewModel viewModel22 = allCommandsFragment2.getViewModel();
                String str3 = deviceButtonCommandModel.sms;
                // The command must carry SMS text; null throws before applySimPhone.
                NullChecks.checkNotNull(str3);
                viewModel22.getClass();
                viewModel22.applySimPhone(str3);
                return;
        }
    }
}
