/*
 * Bundles many unrelated one-argument callbacks into one class. The constructor fixes kind and
 * target, and each call to j switches on kind, casts the argument and the target to the types that
 * branch expects, then acts on fragments, view models or state flows. Branches that change a state
 * flow read its value, build a copy and loop until g accepts the pair. Most branches return Unit,
 * and a few return a Boolean or a String instead.
 */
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
import kotlin.collections.CollectionsKt;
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
 * Single-argument callback shared by several screens; {@code kind} selects the behaviour.
 */
public final class RegistrationUiHandler extends V4.j_2 implements U4.l_2 {
    /**
     * Chooses the branch of j. Cases 0 to 28, except 12, have their own branch; any other value,
     * 12 included, reaches the app security default.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match what kind expects or the call
     * throws ClassCastException.
     */
    public final Object target;

    public RegistrationUiHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 2, 15 and 28 return a Boolean, kinds 5 and 22 a String, and all the rest Unit. When a
     * branch finds a required field null, it calls V4.i_2.m and then throws.
     */
    @Override
    public final Object j(Object arg) {
        // Never reassigned, so it supplies the false result in kinds 15 and 16.
        boolean defaultFlag = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object receiver = this.target;
        switch (this.kind) {
            // Resend on the e-mail code screen: it first clears the stored e-mail code and the
            // typed text. Only a false argument restarts countdownTimer (60 s, as
            // RegistrationViewModel builds it) and hands an EmailRequestLambda to f5.w_2.p. A null
            // registrationModel throws.
            case 0: {
                boolean booleanValue = ((Boolean) arg).booleanValue();
                RegistrationViewModel viewModel = ((EmailCodeFragment) receiver).getViewModel();
                RegistrationModel registrationModel = viewModel.registrationModel;
                if (registrationModel != null) {
                    registrationModel.setEmailCode(null);
                    viewModel.mutableCode.k("");
                    if (!booleanValue) {
                        viewModel.countdownTimer.start();
                        f5.w_2.p(Y_2.h(viewModel), null, new EmailRequestLambda(viewModel, null), 3);
                    }
                } else {
                    V4.i_2.m("registrationModel");
                    throw null;
                }
                return unit;
            }
            // Wraps the PendingIntent's IntentSender in a request with no fill-in intent and a
            // zero flag mask and value, then passes it to resultLauncher. Any exception, including
            // one from getIntentSender, is caught, and the branch still returns Unit.
            case 1: {
                PendingIntent pendingIntent = (PendingIntent) arg;
                try {
                    IntentSender intentSender = pendingIntent.getIntentSender();
                    V4.i_2.f("getIntentSender(...)", intentSender);
                    IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                    ((CreatePhoneNumberFragment) receiver).resultLauncher.a(request);
                } catch (Exception exception) {
                    timber.log.Timber.tag("qwe");
                    exception.getLocalizedMessage();
                }
                return unit;
            }
            case 2: {
                BaseSelector selector = (BaseSelector) arg;
                V4.i_2.g("it", selector);
                // True exactly when the Set target holds the selector's id.
                return CollectionsKt.contains((Set) receiver, selector.getId());
            }
            case 3: {
                // The accept button's enabled state follows the argument directly.
                boolean enabled = ((Boolean) arg).booleanValue();
                ((AgreementBinding) ((AgreementFragment) receiver).binding).acceptButton.setEnabled(enabled);
                return unit;
            }
            // SMS counterpart of kind 0: it clears the stored SMS code and passes null to
            // mutableTimerVisible but leaves the typed text alone. Only a false argument restarts
            // the countdown and hands off a SmsCodeSender.
            case 4: {
                boolean booleanValue2 = ((Boolean) arg).booleanValue();
                SmsCodeViewModel viewModel2 = ((SmsCodeFragment) receiver).getViewModel();
                RegistrationModel registrationModel2 = viewModel2.registrationModel;
                if (registrationModel2 != null) {
                    registrationModel2.setSmsCode(null);
                    viewModel2.mutableTimerVisible.k(null);
                    if (!booleanValue2) {
                        viewModel2.countdownTimer.start();
                        f5.w_2.p(Y_2.h(viewModel2), null, new SmsCodeSender(viewModel2, null), 3);
                    }
                } else {
                    V4.i_2.m("registrationModel");
                    throw null;
                }
                return unit;
            }
            case 5: {
                Object element = arg;
                // A fixed label for the collection itself keeps a collection that contains itself
                // from recursing into its own string form.
                return element == receiver ? "(this Collection)" : String.valueOf(element);
            }
            // A null error means normal completion, and then completer.future must already report
            // isDone(). Otherwise this branch throws.
            case 6: {
                Throwable error = (Throwable) arg;
                JobFuture completer = (JobFuture) receiver;
                if (error != null) {
                    // A cancellation cancels completer.future with interruption allowed and is not
                    // passed on as an error.
                    if (error instanceof CancellationException) {
                        completer.future.cancel(true);
                    } else {
                        androidx.concurrent.futures.ResolvableFuture future = completer.future;
                        // Other errors are unwrapped one level: a wrapper whose cause is an
                        // IOException sets the IOException on the future, and an error with no
                        // cause is set as it is.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            error = cause;
                        }
                        future.setException(error);
                    }
                } else if (!completer.future.isDone()) {
                    String lazyMessage = "Failed requirement.";
                    throw new IllegalArgumentException(lazyMessage.toString());
                }
                return unit;
            }
            case 7: {
                // Back presses are routed to MainActivity.handleBack.
                OnBackPressedCallback callback = (OnBackPressedCallback) arg;
                V4.i_2.g("$this$addCallback", callback);
                int defaultState = MainActivity.DEFAULT_STATE;
                ((MainActivity) receiver).handleBack();
                return unit;
            }
            case 8: {
                CountModel countModel = (CountModel) arg;
                V4.i_2.g("count", countModel);
                // The badge flag becomes count != 0, so a count of 3 gives true and 0 gives false.
                // Mask 6 in copy$default keeps the second and third fields as they are.
                distinct.MutableStateFlow stateFlow = new distinct.StateFlowImpl(((DeviceInfoViewModel) receiver).getHeaderState());
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.g(value, BadgeUiState.copy$default((BadgeUiState) value, countModel.count != 0, false, false, 6))) {
                        return unit;
                    }
                }
            }
            case 9:
                // Only true acts: the result is set under change_mileage_key with TRUE before
                // popBackStack, so it is in place when the screen leaves.
                if (((Boolean) arg).booleanValue()) {
                    Boolean resultValue = Boolean.TRUE;
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("change_mileage_key", resultValue));
                    ChangeMileageFragment fragment = (ChangeMileageFragment) receiver;
                    NavUtils.setResult(fragment, "change_mileage_key", bundle);
                    T1.c.g(fragment).popBackStack();
                }
                return unit;
            case 10: {
                Boolean bool = (Boolean) arg;
                bool.booleanValue();
                ((PhoneInputDialog) receiver).onSkip.invoke(bool);
                return unit;
            }
            case 11: {
                List list = (List) arg;
                V4.i_2.g("list", list);
                DeviceEventsViewModel deviceEventsViewModel = (DeviceEventsViewModel) receiver;
                // Cleared on every call, whichever branch follows.
                deviceEventsViewModel.isDataLoaded = false;
                int size = list.size();
                // shownSize is the length of the list in filterState's current
                // DeviceHistoryUiState.
                int shownSize = ((DeviceHistoryUiState) deviceEventsViewModel.filterState.a.getValue()).list.size();
                distinct.MutableStateFlow uiState = new distinct.StateFlowImpl(deviceEventsViewModel.uiState);
                // Size alone decides: a list with the same length as the shown one skips the
                // rebuild entirely.
                if (size != shownSize) {
                    // limit only grows. With a limit of 20, 35 items raise it to 35, while 10
                    // items leave it at 20.
                    if (list.size() > deviceEventsViewModel.limit) {
                        deviceEventsViewModel.limit = list.size();
                    }
                    List items;
                    if (list.isEmpty()) {
                        // An empty list maps to CollectionsKt.emptyList() rather than to a list holding only a
                        // header.
                        items = CollectionsKt.emptyList();
                    } else {
                        // ValidState entries carry day headers and InvalidState entries carry
                        // events, built in SortComparator(9) order.
                        ArrayList entries = new ArrayList<>();
                        List sorted = CollectionsKt.sortedWith((Iterable) list, new SortComparator(9));
                        DeviceLogModel deviceLogModel = (DeviceLogModel) CollectionsKt.first(sorted);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(deviceLogModel.time));
                        // The pattern is the text from formatDayLabel followed by d MMMM, EEEE,
                        // and NavUtils.formatDate applies it to the event time.
                        String headerPattern = deviceEventsViewModel.formatDayLabel(calendar) + "d MMMM, EEEE";
                        String header = NavUtils.formatDate(2, deviceLogModel.time, headerPattern);
                        // Only this first header gets false; headers added at later day changes
                        // get true. Each day's first event is built with true and later events of
                        // the same day with false.
                        entries.add(new ValidState(header, false));
                        entries.add(new InvalidState(deviceLogModel.text, deviceLogModel.time, deviceLogModel.type, true));
                        int lastIndex = CollectionsKt.getLastIndex(sorted);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                DeviceLogModel deviceLogModel2 = (DeviceLogModel) sorted.get(index);
                                Calendar itemCalendar = Calendar.getInstance();
                                itemCalendar.setTime(new Date(deviceLogModel2.time));
                                boolean sameDay;
                                // Field 6 is Calendar.DAY_OF_YEAR, and only it is compared, so the
                                // year plays no part in grouping.
                                if (calendar.get(6) == itemCalendar.get(6)) {
                                    sameDay = true;
                                } else {
                                    sameDay = false;
                                }
                                // At a day change the previous day's last event is marked
                                // processed before the new header goes in. For two events on day A
                                // and one on day B the entries are: header A (false), e1 (true),
                                // e2 (false, processed), header B (true), e3 (true, processed by
                                // the step after the loop).
                                if (!sameDay) {
                                    Object last = CollectionsKt.last(entries);
                                    InvalidState lastEntry = last instanceof InvalidState ? (InvalidState) last : null;
                                    if (lastEntry != null) {
                                        lastEntry.processed = true;
                                    }
                                    String dayPattern = deviceEventsViewModel.formatDayLabel(itemCalendar) + "d MMMM, EEEE";
                                    String dayHeader = NavUtils.formatDate(2, deviceLogModel2.time, dayPattern);
                                    entries.add(new ValidState(dayHeader, true));
                                }
                                entries.add(new InvalidState(deviceLogModel2.text, deviceLogModel2.time, deviceLogModel2.type, !sameDay));
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                                // Each event is compared with the one just before it, not with the
                                // first event of the list.
                                calendar = itemCalendar;
                            }
                        }
                        Object last = CollectionsKt.last(entries);
                        InvalidState lastEntry = last instanceof InvalidState ? (InvalidState) last : null;
                        if (lastEntry != null) {
                            lastEntry.processed = true;
                        }
                        items = entries;
                    }
                    // items is built once, outside the loop, and each retry copies the latest
                    // state with it.
                    while (true) {
                        Object value2 = uiState.getValue();
                        if (uiState.g(value2, DeviceHistoryUiState.copy((DeviceHistoryUiState) value2, false, false, items, null, false, null, 0, false, 1013))) {
                            break;
                        }
                    }
                } else {
                    // For equal sizes, items stay as they are and forceUpdate is inverted, so the
                    // new state still differs from the old one.
                    while (true) {
                        Object value3 = uiState.getValue();
                        DeviceHistoryUiState current = (DeviceHistoryUiState) value3;
                        if (uiState.g(value3, DeviceHistoryUiState.copy(current, false, !current.forceUpdate, null, null, false, null, 0, false, 1017))) {
                            break;
                        }
                    }
                }
                return unit;
            }
            case 13: {
                MyLatLng latLng = (MyLatLng) arg;
                V4.i_2.g("it", latLng);
                ((MapCallbacks) receiver).moveTo(latLng);
                return unit;
            }
            case 14: {
                // Toggles isChecked on the SlotItem whose id matches the argument and copies every
                // other item unchanged. The list is built from one read of devicesState, taken
                // before the update loop.
                SlotItem slotItem = (SlotItem) arg;
                V4.i_2.g("it", slotItem);
                AlertStore viewModel3 = ((SelectPaymentDevicesFragment) receiver).getViewModel2();
                Iterable devices = (Iterable) ((PaymentDevicesUi) viewModel3.devicesState.a.getValue()).devices;
                ArrayList updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
                for (PaymentDeviceItem item : (Iterable<PaymentDeviceItem>) devices) {
                    if (item instanceof SlotItem) {
                        SlotItem slotItem2 = (SlotItem) item;
                        if (V4.i_2.b(slotItem2.id, slotItem.id)) {
                            item = SlotItem.copy(slotItem2, false, !slotItem2.isChecked, 123);
                        }
                    }
                    updatedItems.add(item);
                }
                distinct.MutableStateFlow devicesFlow;
                Object value4;
                boolean anySelected;
                do {
                    devicesFlow = viewModel3.mutableDevicesState;
                    value4 = devicesFlow.getValue();
                    anySelected = false;
                    // anySelected is true when at least one SlotItem is checked; other item types
                    // never count, and an empty list gives false. Unchecking the only checked slot
                    // therefore gives false.
                    if (!updatedItems.isEmpty()) {
                        Iterator iterator = updatedItems.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if ((next instanceof SlotItem) && ((SlotItem) next).isChecked) {
                                anySelected = true;
                                break;
                            }
                        }
                    }
                } while (!devicesFlow.g(value4, PaymentDevicesUi.copy((PaymentDevicesUi) value4, updatedItems, false, false, anySelected, 0, 22)));
                return unit;
            }
            case 15: {
                // The devices list is passed through d5.k_2.B with slotTypeSelector and then
                // checkedSelector, and the result is searched for a slot whose id equals the
                // argument. A match at position 2 leaves index 2 and returns true; no match sets
                // index to -1 and returns false.
                String deviceId = (String) arg;
                V4.i_2.g("it", deviceId);
                Iterator slots = d5.k_2.B(d5.k_2.B(I4.j_2.K((Iterable) ((PaymentDevicesUi) ((AlertStore) receiver).devicesState.a.getValue()).devices),
                        (kotlin.jvm.functions.Function1) SlotItemSelector.slotTypeSelector), (kotlin.jvm.functions.Function1) SlotItemSelector.checkedSelector).iterator();
                int index = 0;
                while (true) {
                    if (slots.hasNext()) {
                        SlotItem slot = (SlotItem) slots.next();
                        V4.i_2.g("it", slot);
                        // index can only turn negative through int overflow, which
                        // throwIndexOverflow reports.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (!deviceId.equals(slot.id)) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    return index >= 0 ? true : defaultFlag;
                }
            }
            case 16: {
                MyLatLng myLatLng = (MyLatLng) arg;
                V4.i_2.g("it", myLatLng);
                MapManager mapManager = (MapManager) receiver;
                // lastLatLng is stored before the animation starts. Traffic stays on only while
                // the setting is on and uiState is not a TrackState.
                mapManager.lastLatLng = myLatLng;
                boolean trafficEnabled = KeyboardUtils.isTrafficEnabled(mapManager.fragment.requireContext()) && !(mapManager.uiState instanceof TrackState) ? true : defaultFlag;
                ((MapCallbacks) mapManager.overlayManager.getCallbacks()).setTrafficEnabled(trafficEnabled);
                mapManager.animateTo(myLatLng);
                return unit;
            }
            case 17: {
                V4.i_2.g("<anonymous parameter 0>", (EmptyModel) arg);
                // Both reads of selectedUser must be non-null, or the branch throws. The share
                // model pairs the user id with the device name, and it is sent on shareChannel
                // before resetUiState.
                SharedDeviceDetailsViewModel sharedDeviceDetailsViewModel = (SharedDeviceDetailsViewModel) receiver;
                E_2 shareChannel = sharedDeviceDetailsViewModel.shareChannel;
                SharedDeviceDetailsUserModel sharedDeviceDetailsUserModel = sharedDeviceDetailsViewModel.selectedUser;
                if (sharedDeviceDetailsUserModel != null) {
                    String id = sharedDeviceDetailsUserModel.getId();
                    SharedDeviceDetailsUserModel sharedDeviceDetailsUserModel2 = sharedDeviceDetailsViewModel.selectedUser;
                    if (sharedDeviceDetailsUserModel2 != null) {
                        shareChannel.k(new DeviceUserShareModel(id, sharedDeviceDetailsUserModel2.getDeviceName()));
                        sharedDeviceDetailsViewModel.resetUiState();
                        return unit;
                    }
                    V4.i_2.m("model");
                    throw null;
                }
                V4.i_2.m("model");
                throw null;
            }
            case 18: {
                boolean load = ((Boolean) arg).booleanValue();
                SettingsViewModel viewModel4 = ((SettingsFragment) receiver).getViewModel();
                // Only true hands off a NotificationLoadingAction; false does nothing.
                if (load) {
                    f5.w_2.p(Y_2.h(viewModel4), null, new NotificationLoadingAction(viewModel4), 3);
                }
                return unit;
            }
            case 19: {
                CountModel countModel2 = (CountModel) arg;
                V4.i_2.g("count", countModel2);
                distinct.MutableStateFlow settingsState = ((SettingsViewModel) receiver).uiState;
                while (true) {
                    Object value5 = settingsState.getValue();
                    // Mask 239 leaves only the fifth field unmasked, so only the count is
                    // replaced; a count of 4 leaves every other settings field as it was.
                    if (settingsState.g(value5, SettingsUiState.copy$default((SettingsUiState) value5, null, null, false, false, countModel2.count, null, false, 239))) {
                        return unit;
                    }
                }
            }
            case 20: {
                String selectedId = (String) arg;
                V4.i_2.g("it", selectedId);
                SoundSettingsViewModel soundSettingsViewModel = ((ContactPickerLauncher) receiver).viewModel;
                // Passes the chosen id to the sound settings view model; a null viewModel throws.
                if (soundSettingsViewModel != null) {
                    soundSettingsViewModel.setDeviceId(selectedId);
                    return unit;
                }
                V4.i_2.m("viewModel");
                throw null;
            }
            case 21: {
                boolean subscribed = ((Boolean) arg).booleanValue();
                RenvaRioViewModel viewModel5 = ((RenvaRioFragment) receiver).getViewModel();
                // When not subscribed, the current subscriptionState value is applied again with
                // true, and then a LoadSubscriptionTask is handed off.
                if (!subscribed) {
                    viewModel5.applySubscription((SubscriptionMergedModel) viewModel5.subscriptionState.a.getValue(), true);
                    f5.w_2.p(Y_2.h(viewModel5), null, new LoadSubscriptionTask(viewModel5), 3);
                }
                return unit;
            }
            case 22: {
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) arg;
                V4.i_2.g("it", range);
                // The range is inclusive at both ends: on "abcdef", 1..3 gives "bcd".
                return kotlin.text.StringsKt.substring((CharSequence) receiver, range);
            }
            case 23: {
                V4.i_2.g("$this$addCallback", (OnBackPressedCallback) arg);
                // Back presses emit a subscription event; a null viewModel throws.
                BaseViewModel baseViewModel = ((BaseBindingFragment) receiver).viewModel;
                if (baseViewModel != null) {
                    baseViewModel.emitSubscriptionEvent();
                    return unit;
                }
                V4.i_2.m("viewModel");
                throw null;
            }
            case 24: {
                DeviceEvent event = (DeviceEvent) arg;
                V4.i_2.g("it", event);
                SubscriptionPaymentController subscriptionPaymentController = (SubscriptionPaymentController) receiver;
                // Processing is cleared before the event reaches selectionListener.
                subscriptionPaymentController.setProcessing(false);
                subscriptionPaymentController.selectionListener.invoke(event);
                return unit;
            }
            case 25: {
                V4.i_2.g("<anonymous parameter 0>", (EmptyModel) arg);
                // Loops until g accepts a ScreenState copy of the current value.
                distinct.MutableStateFlow viewState = ((SubscriptionViewModel) receiver).viewState;
                while (true) {
                    Object value6 = viewState.getValue();
                    if (viewState.g(value6, ScreenState.copy((ScreenState) value6, false, false, 0, 0, 0, false, 61))) {
                        return unit;
                    }
                }
            }
            // The argument is ignored, and only unit is passed to complete.
            case 26:
                ((ValueCompleter) receiver).complete(unit);
                return unit;
            case 27: {
                boolean connected = ((Boolean) arg).booleanValue();
                SocketManager socketManager = (SocketManager) receiver;
                // A connection resets the retry delay to 1000 ms, whatever value it had grown to;
                // a drop only schedules a timeout.
                socketManager.active = connected;
                if (connected) {
                    socketManager.retryDelayMs = 1000L;
                } else {
                    SocketManager.scheduleTimeout(socketManager);
                }
                return unit;
            }
            case 28: {
                String key = (String) arg;
                V4.i_2.g("key", key);
                v_2 link = (v_2) receiver;
                // True only when key is absent from all of link.d, the names of every group in
                // link.h's map values, and link.k's list; a hit in any of them gives false.
                ArrayList names = link.d;
                Iterable groups = (Iterable) ((Map) link.h.getValue()).values();
                ArrayList groupNames = new ArrayList<>();
                for (k0.s_2 group : (Iterable<k0.s_2>) groups) {
                    CollectionsKt.addAll(groupNames, group.b);
                }
                return !CollectionsKt.plus(CollectionsKt.plus(names, groupNames), (Iterable) (List) link.k.getValue()).contains(key);
            }
            default: {
                // Enabling acts only when the PIN is not yet enabled and no PIN is stored;
                // disabling acts only when a PIN is stored or enabled. Any other combination
                // returns without changes.
                boolean enable = ((Boolean) arg).booleanValue();
                AppSecurityViewModel securityViewModel = ((AppSecurityFragment) receiver).getViewModel();
                UserSecurityModel securityModel = securityViewModel.userSessionManager.getSecurityModel();
                AppSecurityHelper securityHelper = securityViewModel.biometricChecker;
                if (!enable || !securityHelper.isPinEnabled()) {
                    EncryptedMessage encryptedPin = securityModel.pinCode;
                    if ((!ObjectUtils.isPresent(encryptedPin) || !enable)
                            && (enable || ObjectUtils.isPresent(encryptedPin) || securityHelper.isPinEnabled())) {
                        distinct.MutableStateFlow securityState;
                        Object value7;
                        do {
                            securityState = securityViewModel.uiStateFlow;
                            value7 = securityState.getValue();
                        } while (!securityState.g(value7, AppSecurityUiState.copy$default((AppSecurityUiState) value7, enable, false, 6)));
                        // On enabling, no PIN is stored at this point, so the choice falls to
                        // biometrics: createPinEvent when biometrics are off, changePinEvent when
                        // they are on.
                        if (enable) {
                            (!ObjectUtils.isPresent(securityModel.pinCode) && !securityHelper.isBiometricEnabled()
                                    ? securityViewModel.createPinEvent
                                    : securityViewModel.changePinEvent).k(null);
                        } else {
                            ((SessionRepository) securityViewModel.userSessionManager.repository).getPreferences().sharedPreferences.edit().putString("pin_code", null).apply();
                            // Disabling has already removed pin_code from the session preferences.
                            // The helper is then reset before pin_enabled is written as false.
                            securityHelper.reset();
                            securityHelper.getPrefs().edit().putBoolean("pin_enabled", false).apply();
                        }
                    }
                }
                return unit;
            }
        }
    }
}
