/*
 * One-argument callback whose branch is picked by caseIndex, with up to three captured objects
 * whose meaning depends on the branch. Case 0 forwards a switch toggle. Case 1 caches or replaces
 * a device settings list. Case 2 starts a command and arms a 20-second timeout. Case 3 reports a
 * k5.a_2.a result through a coroutine exception handler. Case 4 acts on a fragment manager's
 * lifecycle. Any other index opens a calendar dialog. Every branch returns Unit.
 */
package app.devicepush;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.U_2;
import androidx.fragment.app.t_2;

import java.util.List;
import java.util.Set;

import calendar.CalendarDialogFragment;

import app.devicecontrol.DeviceCommandSender;
import app.devicecontrol.DeviceSettingsStore;
import app.devicecontrol.SendCommandSuspend;

import app.subscription.UiActionFunction;

import app.coroutines.steps.EmptyModel;

import app.ui.PeriodFilterView;

import app.periodpicker.CalendarOptions;

import app.runnables.CommandTimeoutRunnable;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DevicePushLambda extends V4.j_2 implements U4.l_2 {
    /**
     * Values 0 to 4 select a named case in j; any other value falls through to the calendar dialog
     * branch.
     */
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    public DevicePushLambda(Object capturedA, Object capturedB, Object capturedC, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    @Override
    public final Object j(Object obj) {
        int index = this.caseIndex;
        if (index == 0) {
            // Case 0. Unboxing fails on a null Boolean. The toggle reaches the captured
            // two-argument handler only while the captured holder's isSwitchable is set; otherwise
            // it is dropped.
            Boolean bool = (Boolean) obj;
            bool.booleanValue();
            if (((SettingsSwitchViewHolder) this.capturedA).isSwitchable) {
                ((U4.p_2) this.capturedB).f((PushSettingViewState) this.capturedC, bool);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (index == 1) {
            List list = (List) obj;
            V4.i_2.g("settings", list);
            // Only a list of exactly six entries is cached, keyed by the device id. Any other size
            // is replaced by DeviceSettingsStore.defaultSettings and nothing is cached. Example: a
            // five-entry list reaches the callback as the default list.
            if (list.size() != 6) {
                DeviceSettingsStore deviceSettingsStore = (DeviceSettingsStore) this.capturedB;
                deviceSettingsStore.getClass();
                list = DeviceSettingsStore.defaultSettings();
            } else {
                ((DeviceSettingsStore) this.capturedB).deviceSettingsCache.put(((DeviceIdentifierModel) this.capturedC).getId(), list);
            }
            ((U4.l_2) this.capturedA).j(list);
            return kotlin.Unit.INSTANCE;
        }
        if (index == 2) {
            V4.i_2.g("<anonymous parameter 0>", (EmptyModel) obj);
            timber.log.Timber.tag("command");
            DeviceCommandSender sender = (DeviceCommandSender) this.capturedA;
            kotlinx.coroutines.CoroutineScope coroutineScope = sender.coroutineScope;
            // When coroutineScope is null, the branch calls V4.i_2.m with the field name and then
            // throws. In that case nothing is started and no timeout is armed.
            if (coroutineScope != null) {
                // Starts SendCommandSuspend for the captured string through f5.w_2.p on the
                // sender's scope.
                f5.w_2.p(coroutineScope, null, new SendCommandSuspend(sender, (String) this.capturedC, null), 3);
                String id = ((DeviceIdentifierModel) this.capturedB).getId();
                Handler handler = new Handler(Looper.getMainLooper());
                CommandTimeoutRunnable timeoutRunnable = new CommandTimeoutRunnable(sender, id, handler, 1);
                // The CommandTimeoutRunnable for this device id is posted to run on the main
                // looper after 20000 ms (20 s). Its handler is then added to sender.queue.
                long delayMillis = 20000;
                handler.postDelayed(timeoutRunnable, delayMillis);
                sender.queue.add(handler);
            } else {
                V4.i_2.m("coroutineScope");
                throw null;
            }
            return kotlin.Unit.INSTANCE;
        }
        if (index == 3) {
            Throwable th = (Throwable) obj;
            // Case 3. A non-null result of k5.a_2.a on the captured callback and value goes to the
            // captured context's exception handler. A null result reports nothing.
            E5.g_2 exception = k5.a_2.a((U4.l_2) this.capturedA, this.capturedB, null);
            if (exception != null) {
                kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException((kotlin.coroutines.CoroutineContext) this.capturedC, exception);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (index == 4) {
            androidx.lifecycle.x_2 owner = (androidx.lifecycle.x_2) obj;
            // Case 4. A null owner leaves everything untouched.
            if (owner != null) {
                m0.k_2 navigator = (m0.k_2) this.capturedA;
                Set backStack = navigator.m();
                t_2 fragment = (t_2) this.capturedB;
                // Acts only when the fragment's K_2 is absent from the set returned by
                // navigator.m.
                if (!kotlin.collections.CollectionsKt.contains(backStack, fragment.K_2)) {
                    U_2 fragmentManager = fragment.z();
                    fragmentManager.d();
                    androidx.lifecycle.z_2 lifecycle = fragmentManager.q;
                    // a is called only when the lifecycle state d compares at or above
                    // p_2.CREATED; in an earlier state the call is skipped.
                    if (lifecycle.d.compareTo(androidx.lifecycle.p_2.CREATED) >= 0) {
                        lifecycle.a((androidx.lifecycle.w_2) navigator.h.j((k0.j_2) this.capturedC));
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        // Default branch. A null pair does nothing. Otherwise m becomes the dialog's daysRange and
        // n its showHeader flag.
        H4.f pair = (H4.f) obj;
        if (pair != null) {
            int intValue = ((Number) pair.m).intValue();
            boolean zBooleanValue = ((Boolean) pair.n).booleanValue();
            CalendarOptions calendarOptions = (CalendarOptions) this.capturedA;
            calendarOptions.getClass();
            CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
            calendarDialogFragment.daysRange = intValue;
            final PeriodFilterView periodFilter = (PeriodFilterView) this.capturedB;
            // A selected range passes both dates straight to the captured PeriodFilterView.
            calendarDialogFragment.onSelect = (fromDate, toDate) -> {
                periodFilter.setDateRange(fromDate, toDate);
                return kotlin.Unit.INSTANCE;
            };
            // The close and dismiss actions are UiActionFunction objects bound to the same view
            // with the method names onChangeTariffClick and onDateDialogDismiss.
            calendarDialogFragment.onCloseAction = new UiActionFunction(0, (PeriodFilterView) this.capturedB, PeriodFilterView.class, "onChangeTariffClick", "onChangeTariffClick()V", 0, 21);
            calendarDialogFragment.onDismissAction = new UiActionFunction(0, (PeriodFilterView) this.capturedB, PeriodFilterView.class, "onDateDialogDismiss", "onDateDialogDismiss()V", 0, 22);
            calendarDialogFragment.showHeader = zBooleanValue;
            calendarDialogFragment.titleRes = calendarOptions.titleRes;
            // The button text resource is chosen only by calendarOptions.isReport.
            calendarDialogFragment.buttonTextRes = calendarOptions.isReport ? 2132018318 : 2132017631;
            // n0 receives the captured fragment's r() and an empty string.
            calendarDialogFragment.n0(((t_2) this.capturedC).r(), "");
        }
        return kotlin.Unit.INSTANCE;
    }
}
