/*
 * Reacts to a change of an observed value by dispatching on kind2, which the constructor sets.
 * Most constructors pair a list adapter with a fixed kind, and onChange then redraws that adapter.
 * Kind 15 moves a DeviceDataCollector to a newly selected device: it clears per-device state,
 * rebinds the state provider and scope holder, loads the matching DeviceDataModel, notifies
 * pending DeviceActionHandler listeners and hands off a DeviceRequestJob. Kind 16 replaces the
 * running countdown of a DeviceTimerHolder, and kind 19 marks a DeviceStore dirty.
 */
package app.devices;

import C.ObservedProperty;

import kotlin.collections.CollectionsKt;

import V4.i_2;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import app.car.info.CommandManager;
import app.database.DeviceStore;
import app.devicepush.SettingsAdapter;
import app.device.DeviceTimer;
import app.device.TimerType;
import app.device.control.DeviceDataCollector;
import app.device.control.DeviceRequestJob;
import app.device.control.DeviceTimerHolder;
import app.device.control.DeviceTimerOwner;
import app.device.control.TimerCountDown;
import app.device.state.DeviceIdentifierHolder;
import app.device.state.TimerSource;
import app.devices.state.DeviceActionHandler;
import countrypicker.CountryAdapter;
import app.device.users.UserListAdapter;

import c5.c;

import app.coroutines.w_2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * A single change callback serves many observed properties. kind2, fixed by the constructor,
 * chooses the branch in onChange, and target must be of the class that branch casts to.
 */
public final class PropertyChangeHandler extends ObservedProperty {
    /**
     * Kinds without a branch of their own fall into the default redraw.
     */
    public final int kind2;
    /**
     * Holds what the branch works on: an adapter, a DeviceStore, or a DeviceTimerOwner, which for
     * kinds 15 and 16 must also be a DeviceDataCollector or a DeviceTimerHolder.
     */
    public final Object target;

    /**
     * Kind 0. Every constructor passes 4 to ObservedProperty, and the adapter-based ones also pass
     * an empty list as the starting value.
     */
    public PropertyChangeHandler(DeviceListAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 0;
        this.target = adapter;
    }

    /**
     * Every kind but 15, 16 and 19 belongs to a list adapter: a new list redraws all its rows.
     */
    @Override
    public final void onChange(c property, Object oldValue, Object newValue) {
        Object obj;
        int i4 = this.kind2;
        Object obj2 = this.target;
        Object obj3 = oldValue;
        // Kinds 15, 16 and 19 have their own branches; all other kinds share the default.
        switch (i4) {
            case 15:
                i_2.g("property", property);
                DeviceIdentifierModel deviceIdentifierModel = (DeviceIdentifierModel) newValue;
                DeviceIdentifierModel oldValue2 = (DeviceIdentifierModel) obj3;
                // The per-device reset and reload run only when b reports the old and new
                // identifiers as different. The notification and request below also run when they
                // match, as long as the new identifier is not null.
                boolean b = i_2.b(oldValue2, deviceIdentifierModel);
                DeviceDataCollector deviceDataCollector = (DeviceDataCollector) obj2;
                if (!b) {
                    // Clearing the last request time and the devices of controller and
                    // resourceProvider drops state tied to the previous device before the new one
                    // is bound.
                    deviceDataCollector.lastRequestTime = null;
                    deviceDataCollector.controller.setDevice(null);
                    deviceDataCollector.resourceProvider.setDevice(null);
                    // Find the holder of the currently selected device
                    Iterator it = ((Iterable) deviceDataCollector.listeners).iterator();
                    // obj stays null when no holder matches, so the state provider may receive a
                    // null holder.
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        DeviceIdentifierModel identifier = ((DeviceIdentifierHolder) obj).deviceIdentifier;
                        String id = identifier.getId();
                        // The holder is matched against the collector's current identifier from
                        // getCurrentDeviceIdentifier2, not against newValue.
                        DeviceIdentifierModel currentIdentifier = deviceDataCollector.getCurrentDeviceIdentifier2();
                        if (i_2.b(id, currentIdentifier != null ? currentIdentifier.getId() : null)) {
                            break;
                        }
                    }
                    DeviceIdentifierHolder deviceIdentifierHolder = (DeviceIdentifierHolder) obj;
                    deviceDataCollector.stateProvider.setDevice(deviceIdentifierModel, deviceIdentifierHolder);
                    // A null new identifier leaves the scope holder with a null deviceId. Its last
                    // command and last result are cleared either way.
                    String id2 = deviceIdentifierModel != null ? deviceIdentifierModel.getId() : null;
                    CommandManager scopeHolder = deviceDataCollector.scopeHolder;
                    scopeHolder.deviceId = id2;
                    scopeHolder.lastCommand = null;
                    scopeHolder.lastResult = null;
                    // Looks up the DeviceDataModel for the new identifier's id in stateFlowValue;
                    // obj stays null when none matches.
                    Iterator it2 = ((Iterable) deviceDataCollector.stateFlowValue).iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        String id3 = ((DeviceDataModel) obj).getId();
                        if (i_2.b(id3, deviceIdentifierModel != null ? deviceIdentifierModel.getId() : null)) {
                            break;
                        }
                    }
                    DeviceDataModel deviceDataModel = (DeviceDataModel) obj;
                    // When no model matches, the method returns here, so pending listeners are not
                    // notified and no DeviceRequestJob is handed off for this change.
                    if (deviceDataModel == null) {
                        return;
                    }
                    // refreshIdentifier runs only after deviceDataModel holds the new device's
                    // model.
                    deviceDataCollector.deviceDataModel = deviceDataModel;
                    deviceDataCollector.refreshIdentifier();
                }
                // A null new identifier ends the handler with no notification and no request.
                if (deviceIdentifierModel != null) {
                    // Each pending DeviceActionHandler receives both the previous and the new
                    // identifier.
                    Iterator it3 = deviceDataCollector.pendingListeners.iterator();
                    while (it3.hasNext()) {
                        ((DeviceActionHandler) it3.next()).onDeviceChanged(oldValue2, deviceIdentifierModel);
                    }
                    CoroutineScope coroutineScope = deviceDataCollector.coroutineScope;
                    // The collector's coroutineScope must be set before this change arrives; a
                    // null scope ends the branch in an exception instead of a request.
                    if (coroutineScope == null) {
                        i_2.m("coroutineScope");
                        throw null;
                    }
                    // Hands a DeviceRequestJob for the new identifier to w_2.p together with the
                    // collector's scope.
                    w_2.p(coroutineScope, null, new DeviceRequestJob(deviceDataCollector, deviceIdentifierModel, null), 3);
                    return;
                }
                return;
            // Kind 16 keeps at most one countdown per DeviceTimerHolder, so any running one is
            // cancelled first.
            case 16:
                i_2.g("property", property);
                DeviceTimer timerModel = (DeviceTimer) newValue;
                DeviceTimerHolder deviceTimerHolder = (DeviceTimerHolder) obj2;
                CountDownTimer countDownTimer = deviceTimerHolder.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                TimerCountDown timerCountDown;
                if (timerModel != null) {
                    int secondsRemaining = timerModel.duration;
                    // A null timer, a duration of zero or less, or an UNKNOWN type skips the new
                    // countdown and falls through to the finish path below.
                    if (secondsRemaining > 0) {
                        TimerType timerType = timerModel.type;
                        if (timerType != TimerType.UNKNOWN) {
                            i_2.g("<this>", timerType);
                            TimerSource timerSource;
                            // Ordinals 0, 1 and 2 map to WEBASTO, ENGINE and DVR; any other type
                            // that is not UNKNOWN throws IllegalArgumentException.
                            switch (timerType.ordinal()) {
                                case 0:
                                    timerSource = TimerSource.WEBASTO;
                                    break;
                                case 1:
                                    timerSource = TimerSource.ENGINE;
                                    break;
                                case 2:
                                    timerSource = TimerSource.DVR;
                                    break;
                                default:
                                    throw new IllegalArgumentException("wrong timber type: " + timerType.name());
                            }
                            // Converts seconds to milliseconds as a long: 90 seconds gives 90000
                            // ms, and the long factor keeps large durations from overflowing int.
                            timerCountDown = new TimerCountDown(deviceTimerHolder, timerSource, secondsRemaining * 1000L);
                            timerCountDown.start();
                            // Storing the new timer lets the next change cancel it.
                            deviceTimerHolder.countDownTimer = timerCountDown;
                            return;
                        }
                    }
                }
                // The previous countdown, already cancelled above, still gets onFinish, and the
                // field is then cleared.
                TimerCountDown timerCountDown3 = deviceTimerHolder.countDownTimer;
                if (timerCountDown3 != null) {
                    timerCountDown3.onFinish();
                }
                timerCountDown = null;
                deviceTimerHolder.countDownTimer = timerCountDown;
                return;
            // Kind 19 only sets the dirty flag on the DeviceStore; nothing is redrawn here.
            case 19:
                ((DeviceStore) obj2).dirty = true;
                return;
            // Any other kind, including 23 for a generic RecyclerView.Adapter, redraws every row
            // with notifyDataSetChanged, whatever the old and new values are.
            default:
                i_2.g("property", property);
                ((RecyclerView.Adapter) obj2).notifyDataSetChanged();
                return;
        }
    }

    public PropertyChangeHandler(UserListAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 1;
        this.target = adapter;
    }

    public PropertyChangeHandler(SettingsAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 9;
        this.target = adapter;
    }

    /**
     * Only kinds 15 and 16 suit this constructor. Kind 15 needs a DeviceDataCollector owner and
     * kind 16 a DeviceTimerHolder, because h casts target to those classes. This constructor also
     * passes null where every other one passes CollectionsKt.emptyList().
     */
    public PropertyChangeHandler(DeviceTimerOwner owner, int i) {
        super(4, null);
        this.kind2 = i;
        this.target = owner;
    }

    /**
     * Kind 19 is the only kind whose target is neither an adapter nor a DeviceTimerOwner.
     */
    public PropertyChangeHandler(DeviceStore store) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 19;
        this.target = store;
    }

    public PropertyChangeHandler(CountryAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 26;
        this.target = adapter;
    }

    public PropertyChangeHandler(devicesettings2.DevicesAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 2;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.ui.widget.WidgetListAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 3;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.car.info.CarInfoAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 4;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.car.info.DeviceIndicatorAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 5;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.car.info.IndicatorAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 6;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.settings.push.DeviceListAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 7;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.settings.device.SettingsItemsAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 8;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.map.CollectionAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 10;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.deviceevents.DeviceEventsAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 11;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.device2.AllCommandsAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 12;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.fenvidex.PaymentDevicesAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 13;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.widget.devices.DeviceListAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 14;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.devices2.DevicesAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 17;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.subscription.DevicesAdapter2 adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 18;
        this.target = adapter;
    }

    public PropertyChangeHandler(app.subscription.DevicesAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 20;
        this.target = adapter;
    }

    public PropertyChangeHandler(payment.history.PaymentHistoryAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 21;
        this.target = adapter;
    }

    /** Any other list adapter: a new list redraws all its rows. */
    @SuppressWarnings("rawtypes")
    public PropertyChangeHandler(RecyclerView.Adapter adapter) {
        // Java overload resolution picks a more specific constructor when the adapter's static
        // type matches one, so kind 23 is set only for other adapter types.
        super(4, CollectionsKt.emptyList());
        this.kind2 = 23;
        this.target = adapter;
    }

    /**
     * Kind 22, like kind 23, has no branch of its own and is handled by the default redraw.
     */
    public PropertyChangeHandler(devicelist.DevicesAdapter adapter) {
        super(4, CollectionsKt.emptyList());
        this.kind2 = 22;
        this.target = adapter;
    }
}
