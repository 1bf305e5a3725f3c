// Left out of the build: cases 0-13, 22, 23 and 25 on of app.car.info.CarInfoHandler, moved verbatim.
// They belong to another version's classes (CarInfoFragment toolbar/bottom sheets/action slider,
// CarScreenViewModel, EventsViewModel, PasswordSettingsViewModel); nothing of the app constructs a
// CarInfoHandler with these kinds (callers use 14-21 and 24).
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

/**
 * Dispatches one-argument callbacks for several screens. kind picks the branch in j, and each
 * branch casts the superclass field n to the fragment or view model it needs, so a kind paired
 * with the wrong receiver fails with ClassCastException. Every branch returns Unit.INSTANCE.
 */
public final class CarInfoHandlerLibraryCopies extends V4.h_2 implements U4.l_2 {

    /**
     * Fixed at construction. Kinds with no case of their own (14 to 21, 24, negatives and anything
     * above 28) all run the default branch.
     */
    public final int kind;

    /**
     * The first six arguments go unchanged to the superclass, and only kind is kept here.
     */
    public CarInfoHandlerLibraryCopies(int i, Object obj, Class cls, String str, String str2, int j, int kind) {
        super(i, obj, cls, str, str2, j);
        this.kind = kind;
    }

    /**
     * j receives the callback's single argument, and the type that argument must have depends on
     * kind.
     */
    @Override // U4.l_2
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 fills the toolbar from a ToolbarState, and any other argument type throws
                // ClassCastException here.
                carstatus.ToolbarState p0 = (carstatus.ToolbarState) obj;
                V4.i_2.g("p0", p0);
                CarInfoFragment carInfoFragment = (CarInfoFragment) this.n;
                databinding.CarInfoToolbarBinding toolbar = carInfoFragment.getToolbarContent();
                View timerContainer = toolbar.timerContainer;
                V4.i_2.f("timerContainer", timerContainer);
                // str may be any text; blank text hides the container but is still set on the
                // timer view below.
                String str = p0.timerText;
                // The timer container is visible (0) only when StringsKt.isBlank returns false for the
                // timer text; otherwise it is GONE (8).
                timerContainer.setVisibility(!kotlin.text.StringsKt.isBlank(str) ? 0 : 8);
                // The icon comes from the state's status, while the timer text read above drives
                // both the text and the container's visibility.
                toolbar.statusIcon.setImageResource(p0.status.iconRes);
                toolbar.timerText.setText(str);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((BranotoButton) ((databinding.CarInfoBinding) ((CarInfoFragment) this.n).binding).actionButton.button).setLoading(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 2:
                // Kind 2 needs a DeviceInfoMode, and the adapter is fetched from the fragment each
                // time.
                deviceinfo.DeviceInfoMode p02 = (deviceinfo.DeviceInfoMode) obj;
                V4.i_2.g("p0", p02);
                DeviceInfoAdapter adapter = ((CarInfoFragment) this.n).getDeviceInfoAdapter();
                // d() runs only when the mode actually differs, so setting the same mode again
                // triggers nothing.
                boolean changed = adapter.mode != p02;
                // The comparison is taken before this write; comparing afterwards would always
                // find the modes equal and d() would never run.
                adapter.mode = p02;
                if (changed) {
                    adapter.d();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                // Kind 3 accepts null, so no null check comes before the if below.
                H4.f fVar = (H4.f) obj;
                CarInfoFragment carInfoFragment2 = (CarInfoFragment) this.n;
                // getClass throws NullPointerException if the receiver is null, before the
                // argument is looked at.
                carInfoFragment2.getClass();
                // A null value opens nothing. Otherwise AccountSettingsActivity starts with
                // navigation 17 and the userDeviceId taken from m.
                if (fVar != null) {
                    Context it = carInfoFragment2.b0();
                    String userDeviceId = (String) fVar.m;
                    // m must hold a String, or this cast throws ClassCastException.
                    V4.i_2.g("userId", userDeviceId);
                    Intent putExtra = new Intent(it, AccountSettingsActivity.class).putExtra("navigation", 17).putExtra("userDeviceId", userDeviceId);
                    it.startActivity(putExtra);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                // Kind 4 opens a two-option sheet whose listener is built with this
                // ConfirmationRequest.
                confirmation.ConfirmationRequest p03 = (confirmation.ConfirmationRequest) obj;
                V4.i_2.g("p0", p03);
                CarInfoFragment carInfoFragment3 = (CarInfoFragment) this.n;
                com.google.android.material.bottomsheet.BottomSheetDialogFragment previousSheet = carInfoFragment3.activeBottomSheet;
                // Any sheet already open is dismissed before being replaced. This keeps
                // activeBottomSheet pointing at the only live sheet.
                if (previousSheet != null) {
                    previousSheet.dismiss();
                }
                bottomsheet.OptionsSheetConfig sheetConfig = new bottomsheet.OptionsSheetConfig(0, kotlin.collections.CollectionsKt.listOf(new String[]{carInfoFragment3.w(2132017445), carInfoFragment3.w(2132017446)}), carInfoFragment3.w(2132017457), null, null, 24);
                // Config and listener are both assigned before the sheet is shown at the end of
                // this case.
                bottomsheet.OptionsBottomSheet sheet = new bottomsheet.OptionsBottomSheet();
                sheet.config = sheetConfig;
                // BottomSheetActionHandler mode 1 carries the confirmation request. Case 5 differs
                // only in its title resource, its identifier payload and mode 0.
                sheet.listener = new BottomSheetActionHandler(carInfoFragment3, p03, 1);
                // Recorded before showing, so a later kind 4 or 5 finds this sheet and dismisses
                // it.
                carInfoFragment3.activeBottomSheet = sheet;
                // The sheet is shown under the tag "ModalBottomSheet", and kind 5 uses the same
                // tag.
                sheet.n0(carInfoFragment3.r(), "ModalBottomSheet");
                return kotlin.Unit.INSTANCE;
            case 5:
                // Any argument other than a DeviceIdentifierModel throws ClassCastException before
                // the previous sheet is touched.
                DeviceIdentifierModel p04 = (DeviceIdentifierModel) obj;
                V4.i_2.g("p0", p04);
                CarInfoFragment carInfoFragment4 = (CarInfoFragment) this.n;
                com.google.android.material.bottomsheet.BottomSheetDialogFragment previousSheet2 = carInfoFragment4.activeBottomSheet;
                if (previousSheet2 != null) {
                    previousSheet2.dismiss();
                }
                bottomsheet.OptionsSheetConfig sheetConfig2 = new bottomsheet.OptionsSheetConfig(0, kotlin.collections.CollectionsKt.listOf(new String[]{carInfoFragment4.w(2132017445), carInfoFragment4.w(2132017446)}), carInfoFragment4.w(2132017424), null, null, 24);
                bottomsheet.OptionsBottomSheet sheet2 = new bottomsheet.OptionsBottomSheet();
                sheet2.config = sheetConfig2;
                // Mode 0 here, against mode 1 in kind 4, is what separates an identifier payload
                // from a confirmation request in the one handler class.
                sheet2.listener = new BottomSheetActionHandler(carInfoFragment4, p04, 0);
                carInfoFragment4.activeBottomSheet = sheet2;
                sheet2.n0(carInfoFragment4.r(), "ModalBottomSheet");
                return kotlin.Unit.INSTANCE;
            case 6:
                // Kind 6 needs a List, and a non-List argument throws ClassCastException before
                // the empty check.
                List p05 = (List) obj;
                V4.i_2.g("p0", p05);
                CarInfoFragment fragment = (CarInfoFragment) this.n;
                fragment.getClass();
                // An empty list is ignored and the shown list stays unchanged.
                if (!p05.isEmpty()) {
                    // showList receives the list as given, and no copy is made here.
                    fragment.showList(p05);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                // Kind 7 turns saved section settings into slider items. The cast is unchecked, so
                // a list holding other types fails only when the loop reaches that element.
                List<DeviceScreenSettingsModel> p06 = (List) obj;
                V4.i_2.g("p0", p06);
                CarInfoFragment fragment2 = (CarInfoFragment) this.n;
                // Editing is switched off and the list made non-editable before the items are
                // rebuilt, so the new items do not appear in edit mode.
                fragment2.getCarDeviceViewModel().setEditing(false);
                BranotoActionSliderButton.setItemsEditable(((databinding.CarInfoBinding) fragment2.binding).actionSlider.getRvCarInfoSwitchItems(), false);
                // Items keep the input order and each carries its own position. The ids must match
                // exactly. A "sensors" entry requires indicatorsAdapter to be initialised.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(p06, 10));
                // Unknown section ids add null and are filtered out below.
                for (DeviceScreenSettingsModel deviceScreenSettingsModel : p06) {
                    String id = deviceScreenSettingsModel.getId();
                    if (V4.i_2.b(id, "control")) {
                        // Each section gets its own SwitchItemAction codes: control 0, geolocation
                        // 1, sensors 2, analytics 3 and 4, settings 5 and 6. Widget has none.
                        arrayList.add(new ControlItem(fragment2.controlState, deviceScreenSettingsModel.getPosition(), new SwitchItemAction(fragment2, 0)));
                    } else if (V4.i_2.b(id, "geolocation")) {
                        arrayList.add(new GeolocationItem(deviceScreenSettingsModel.getPosition(), new SwitchItemAction(fragment2, 1)));
                    } else if (V4.i_2.b(id, "sensors")) {
                        IndicatorsAdapter indicatorsAdapter = fragment2.indicatorsAdapter;
                        if (indicatorsAdapter != null) {
                            // The adapter is passed as is, so the sensors item shares the
                            // fragment's adapter.
                            arrayList.add(new SensorsItem(indicatorsAdapter, deviceScreenSettingsModel.getPosition(), new SwitchItemAction(fragment2, 2)));
                        } else {
                            // This branch always ends in an exception, at the latest at throw
                            // null, so one sensors entry before the adapter exists stops the whole
                            // list from being set.
                            V4.i_2.m("indicatorsAdapter");
                            throw null;
                        }
                    } else if (V4.i_2.b(id, "widget")) {
                        // Widget items take only their position and no click action.
                        arrayList.add(new WidgetItem(deviceScreenSettingsModel.getPosition()));
                    } else if (V4.i_2.b(id, "settings")) {
                        arrayList.add(new SettingsItem(new SwitchItemAction(fragment2, 5), new SwitchItemAction(fragment2, 6), deviceScreenSettingsModel.getPosition()));
                    } else if (V4.i_2.b(id, "analytics")) {
                        // Analytics and settings items take two actions each and put the position
                        // last, unlike the other sections.
                        arrayList.add(new AnalyticsItem(new SwitchItemAction(fragment2, 3), new SwitchItemAction(fragment2, 4), deviceScreenSettingsModel.getPosition()));
                    } else {
                        arrayList.add(null);
                    }
                }
                // Example: ids control, map and widget give [ControlItem, null, WidgetItem], and
                // this filter keeps ControlItem then WidgetItem. An all-unknown list leaves an
                // empty list that still reaches setItems.
                ArrayList nonNullItems = new ArrayList();
                for (Object item : arrayList) {
                    if (item != null) {
                        nonNullItems.add(item);
                    }
                }
                ArrayList items = I4.j_2.e0(nonNullItems);
                ((databinding.CarInfoBinding) fragment2.binding).actionSlider.setItems(items, new CarInfoCallback(fragment2, 10));
                return kotlin.Unit.INSTANCE;
            case 8:
                // Kind 8 takes a nullable Integer, and a non-Integer argument throws
                // ClassCastException.
                Integer num = (Integer) obj;
                CarInfoFragment carInfoFragment5 = (CarInfoFragment) this.n;
                carInfoFragment5.getClass();
                // A null code opens nothing. Codes 1, 4 and 6 open their own help pages, and any
                // other code opens the general FAQ page. Every URL carries webview=true.
                if (num != null) {
                    androidx.navigation.NavController navController = T1.c.g(carInfoFragment5);
                    int intValue = num.intValue();
                    String url;
                    // Example: code 4 opens its own page, while codes 2, 3 and 5 all share the
                    // default FAQ page.
                    switch (intValue) {
                        case 1:
                            url = "https://help.example/ufaq/starline-no-connection/?webview=true";
                            break;
                        case 4:
                            url = "https://help.example/ufaq/smarttracker-noconnection?webview=true";
                            break;
                        case 6:
                            url = "https://help.example/ufaq/starline-345-no-connection/?webview=true";
                            break;
                        default:
                            url = "https://help.example/faq/?Display_FAQ=2115&webview=true";
                            break;
                    }
                    // Navigation goes through the fragment's NavController, and the page title
                    // comes from a string resource.
                    navigation.NavigationExtensions.navigateTo(navController, webview.WebViewDirections.forUrl(5, url, carInfoFragment5.w(2132018309), null, 24));
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            // Kinds 9, 10, 12 and 13 do the same thing: the ErrorEvent goes unchanged to
            // CarScreenViewModel.showError.
            case 9:
                errors.ErrorEvent p07 = (errors.ErrorEvent) obj;
                V4.i_2.g("p0", p07);
                ((CarScreenViewModel) this.n).showError(p07);
                return kotlin.Unit.INSTANCE;
            case 10:
                errors.ErrorEvent p08 = (errors.ErrorEvent) obj;
                V4.i_2.g("p0", p08);
                ((CarScreenViewModel) this.n).showError(p08);
                return kotlin.Unit.INSTANCE;
            case 11:
                AppVersioningModel p09 = (AppVersioningModel) obj;
                V4.i_2.g("p0", p09);
                CarScreenViewModel screenViewModel = (CarScreenViewModel) this.n;
                screenViewModel.getClass();
                // Versions are checked from strictest to least strict, and null versions are
                // skipped. A newer minimum version fires forceUpdateEvent. Otherwise a newer
                // important version sets IMPORTANT, and otherwise a newer current version sets
                // NORMAL. If none is newer, nothing changes.
                if (p09.getMinimumVersion() == null || !versioning.VersionChecker.isNewer(p09.getMinimumVersion())) {
                    // The state flow is read once here and shared by both update branches; the
                    // forced branch never touches it.
                    i5.w_2 updateState = screenViewModel.updateState;
                    // Example: minimum version not newer and important version newer makes
                    // updateType IMPORTANT, and the state gets the same copy the NORMAL branch
                    // would write.
                    if (p09.getImportantVersion() == null || !versioning.VersionChecker.isNewer(p09.getImportantVersion())) {
                        if (p09.getCurrentVersion() != null && versioning.VersionChecker.isNewer(p09.getCurrentVersion())) {
                            screenViewModel.updateType = appupdate.UpdateType.NORMAL;
                            // Retry until the state update is applied atomically.
                            Object value;
                            // updateType is assigned before the state loop, so by the time the new
                            // state is stored the type already matches it.
                            while (!updateState.g(value = updateState.getValue(), appupdate.UpdateState.copyWith((appupdate.UpdateState) value, true, false, false, false, 14))) {
                            }
                        }
                    } else {
                        // IMPORTANT and NORMAL write the same state copy, and only updateType
                        // tells them apart.
                        screenViewModel.updateType = appupdate.UpdateType.IMPORTANT;
                        Object value2;
                        // Same compare-and-set retry as the NORMAL branch, so a concurrent update
                        // is not overwritten.
                        while (!updateState.g(value2 = updateState.getValue(), appupdate.UpdateState.copyWith((appupdate.UpdateState) value2, true, false, false, false, 14))) {
                        }
                    }
                } else {
                    // The forced path posts TRUE and leaves updateType and updateState unchanged.
                    screenViewModel.forceUpdateEvent.k(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                errors.ErrorEvent p010 = (errors.ErrorEvent) obj;
                V4.i_2.g("p0", p010);
                ((CarScreenViewModel) this.n).showError(p010);
                return kotlin.Unit.INSTANCE;
            case 13:
                errors.ErrorEvent p011 = (errors.ErrorEvent) obj;
                V4.i_2.g("p0", p011);
                ((CarScreenViewModel) this.n).showError(p011);
                return kotlin.Unit.INSTANCE;
            // Kinds 22 and 23 both report errors to EventsViewModel, and only 23 clears loading
            // first.
            case 22:
                errors.ErrorEvent p016 = (errors.ErrorEvent) obj;
                V4.i_2.g("p0", p016);
                ((eventlist.EventsViewModel) this.n).showError(p016);
                return kotlin.Unit.INSTANCE;
            case 23:
                errors.ErrorEvent p017 = (errors.ErrorEvent) obj;
                V4.i_2.g("p0", p017);
                eventlist.EventsViewModel eventsViewModel = (eventlist.EventsViewModel) this.n;
                // The loading flag is cleared before the error is shown, so the error state does
                // not also show loading.
                eventsViewModel.loading = false;
                eventsViewModel.showError(p017);
                return kotlin.Unit.INSTANCE;
            // Kinds 25 and 27 and the default branch all hand the ErrorEvent to
            // PasswordSettingsViewModel.showError.
            case 25:
                errors.ErrorEvent p018 = (errors.ErrorEvent) obj;
                V4.i_2.g("p0", p018);
                ((security.PasswordSettingsViewModel) this.n).showError(p018);
                return kotlin.Unit.INSTANCE;
            case 26:
                // Kind 26 only checks that the argument is a SuccessResult and does not read its
                // content.
                V4.i_2.g("p0", (results.SuccessResult) obj);
                security.PasswordSettingsViewModel settingsViewModel = (security.PasswordSettingsViewModel) this.n;
                ((repository.SettingsRepository) settingsViewModel.passwordStore.repository).preferences.put("password", null);
                ((repository.SettingsRepository) settingsViewModel.pinStore.repository).preferences.put("pin_code", null);
                settingsViewModel.credentialsClearedEvent.k(null);
                return kotlin.Unit.INSTANCE;
            case 27:
                errors.ErrorEvent p019 = (errors.ErrorEvent) obj;
                V4.i_2.g("p0", p019);
                ((security.PasswordSettingsViewModel) this.n).showError(p019);
                return kotlin.Unit.INSTANCE;
            case 28:
                // Kind 28 also ignores the SuccessResult's content.
                V4.i_2.g("p0", (results.SuccessResult) obj);
                // The receiver and the state flow are read before the loop, and the loop rereads
                // only the value.
                security.PasswordSettingsViewModel viewModel2 = (security.PasswordSettingsViewModel) this.n;
                i5.w_2 stateFlow = viewModel2.uiState;
                Object value3;
                // The state is reset with the same compare-and-set retry. Only after that is the
                // session cleared and resetEvent fired.
                while (!stateFlow.g(value3 = stateFlow.getValue(), security.PasswordSettingsState.copyWith((security.PasswordSettingsState) value3, false, false, false, false, false, 60))) {
                }
                viewModel2.session.clear();
                viewModel2.resetEvent.k(null);
                return kotlin.Unit.INSTANCE;
            // Any kind without its own case lands here and expects an ErrorEvent argument and a
            // PasswordSettingsViewModel receiver.
            default:
                errors.ErrorEvent p020 = (errors.ErrorEvent) obj;
                V4.i_2.g("p0", p020);
                ((security.PasswordSettingsViewModel) this.n).showError(p020);
                return kotlin.Unit.INSTANCE;
        }
    }
}
