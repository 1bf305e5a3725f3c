package app.devices;

import C.v_2;

import I4.s_2;

import V4.i_2;

import android.os.CountDownTimer;

import app.cache.ChangeTracker;
import app.car.events.EventListAdapter;
import app.car.info.ButtonListAdapter;
import app.car.info.CommandListAdapter;
import app.car.info.CommandManager;
import app.car.info.SensorListAdapter;
import app.car.info.StatusListAdapter;
import app.car.schedule.ScheduleAdapter;
import app.devicepush.SettingsAdapter;
import app.car.timers.TimerListAdapter;
import app.car.zones.ZoneListAdapter;
import app.cards.CardListAdapter;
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
import app.drivers.DriverListAdapter;
import app.history.HistoryAdapter;
import countrypicker.CountryAdapter;
import app.languages.LanguageListAdapter;
import app.notifications.NotificationListAdapter;
import app.payments.PaymentListAdapter;
import app.profile.ProfileOptionsAdapter;
import app.regions.RegionListAdapter;
import app.services.ServiceListAdapter;
import app.support.ContactListAdapter;
import app.support.FaqAdapter;
import app.tariffs.TariffListAdapter;
import app.device.users.UserListAdapter;

import c5.c;

import app.coroutines.w_2;

import coroutines.internal.e_2;

import java.util.Iterator;
import java.util.List;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * A single change callback serves many observed properties. kind2, fixed by the constructor,
 * chooses the branch in h, and target must be of the class that branch casts to.
 */
public final class PropertyChangeHandler extends v_2 {
    public final int kind2;
    public final Object target;

    public PropertyChangeHandler(DeviceListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 0;
        this.target = adapter;
    }

    @Override
    public final void h(c property, Object oldValue, Object newValue) {
        Object obj;
        int i4 = this.kind2;
        Object obj2 = this.target;
        Object obj3 = oldValue;
        switch (i4) {
            case 0:
                i_2.g("property", property);
                List list = (List) newValue;
                List list2 = (List) obj3;
                ((DeviceListAdapter) obj2).d();
                return;
            case 1:
                i_2.g("property", property);
                List list3 = (List) newValue;
                List list4 = (List) obj3;
                ((UserListAdapter) obj2).d();
                return;
            case 2:
                i_2.g("property", property);
                List list5 = (List) newValue;
                List list6 = (List) obj3;
                ((DriverListAdapter) obj2).d();
                return;
            case 3:
                i_2.g("property", property);
                List list7 = (List) newValue;
                List list8 = (List) obj3;
                ((CardListAdapter) obj2).d();
                return;
            case 4:
                i_2.g("property", property);
                List list9 = (List) newValue;
                List list10 = (List) obj3;
                ((CommandListAdapter) obj2).d();
                return;
            case 5:
                i_2.g("property", property);
                List list11 = (List) newValue;
                List list12 = (List) obj3;
                ((SensorListAdapter) obj2).d();
                return;
            case 6:
                i_2.g("property", property);
                List list13 = (List) newValue;
                List list14 = (List) obj3;
                ((StatusListAdapter) obj2).d();
                return;
            case 7:
                i_2.g("property", property);
                List list15 = (List) newValue;
                List list16 = (List) obj3;
                ((ButtonListAdapter) obj2).d();
                return;
            case 8:
                i_2.g("property", property);
                List list17 = (List) newValue;
                List list18 = (List) obj3;
                ((HistoryAdapter) obj2).d();
                return;
            case 9:
                i_2.g("property", property);
                List list19 = (List) newValue;
                List list20 = (List) obj3;
                ((SettingsAdapter) obj2).d();
                return;
            case 10:
                i_2.g("property", property);
                List list21 = (List) newValue;
                List list22 = (List) obj3;
                ((ZoneListAdapter) obj2).d();
                return;
            case 11:
                i_2.g("property", property);
                List list23 = (List) newValue;
                List list24 = (List) obj3;
                ((NotificationListAdapter) obj2).d();
                return;
            case 12:
                i_2.g("property", property);
                List list25 = (List) newValue;
                List list26 = (List) obj3;
                ((PaymentListAdapter) obj2).d();
                return;
            case 13:
                i_2.g("property", property);
                List list27 = (List) newValue;
                List list28 = (List) obj3;
                ((TariffListAdapter) obj2).d();
                return;
            case 14:
                i_2.g("property", property);
                List list29 = (List) newValue;
                List list30 = (List) obj3;
                ((ServiceListAdapter) obj2).d();
                return;
            case 15:
                i_2.g("property", property);
                DeviceIdentifierModel deviceIdentifierModel = (DeviceIdentifierModel) newValue;
                DeviceIdentifierModel oldValue2 = (DeviceIdentifierModel) obj3;
                // Per-device state below is rebuilt only on the branch where i_2.b(oldValue2,
                // deviceIdentifierModel) is false. The listener and request steps further down
                // also run when it is true.
                boolean b = i_2.b(oldValue2, deviceIdentifierModel);
                DeviceDataCollector deviceDataCollector = (DeviceDataCollector) obj2;
                if (!b) {
                    // Cached timing and device references are cleared before anything is looked up
                    // for the new device.
                    deviceDataCollector.lastRequestTime = null;
                    deviceDataCollector.controller.setDevice(null);
                    deviceDataCollector.resourceProvider.setDevice(null);
                    // Find the holder of the currently selected device
                    Iterator it = ((Iterable) deviceDataCollector.listeners).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        DeviceIdentifierModel identifier = ((DeviceIdentifierHolder) obj).deviceIdentifier;
                        String id = identifier.getId();
                        // The holder is matched against getCurrentDeviceIdentifier2(), which is
                        // fetched on each pass, not against the new value. When nothing matches,
                        // stateProvider receives a null holder.
                        DeviceIdentifierModel currentIdentifier = deviceDataCollector.getCurrentDeviceIdentifier2();
                        if (i_2.b(id, currentIdentifier != null ? currentIdentifier.getId() : null)) {
                            break;
                        }
                    }
                    DeviceIdentifierHolder deviceIdentifierHolder = (DeviceIdentifierHolder) obj;
                    deviceDataCollector.stateProvider.setDevice(deviceIdentifierModel, deviceIdentifierHolder);
                    String id2 = deviceIdentifierModel != null ? deviceIdentifierModel.getId() : null;
                    CommandManager scopeHolder = deviceDataCollector.scopeHolder;
                    // Command state from the previous device must not carry over, so the last
                    // command and result are dropped together with the id change.
                    scopeHolder.deviceId = id2;
                    scopeHolder.lastCommand = null;
                    scopeHolder.lastResult = null;
                    // Looks for the data model whose id equals the new identifier's id, or a null
                    // id when the new identifier is null.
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
                    // When no data model matches, the whole call ends here. Pending listeners are
                    // not told, and no DeviceRequestJob is built for this change.
                    if (deviceDataModel == null) {
                        return;
                    }
                    deviceDataCollector.deviceDataModel = deviceDataModel;
                    deviceDataCollector.refreshIdentifier();
                }
                // A null new identifier stops here, after any reset. Listeners only ever see a
                // non-null new value, while oldValue2 may be null.
                if (deviceIdentifierModel != null) {
                    Iterator it3 = deviceDataCollector.pendingListeners.iterator();
                    while (it3.hasNext()) {
                        ((DeviceActionHandler) it3.next()).onDeviceChanged(oldValue2, deviceIdentifierModel);
                    }
                    e_2 coroutineScope = deviceDataCollector.coroutineScope;
                    // Reaching this point without an assigned coroutineScope throws. The scope
                    // must therefore be set before the first non-null identifier arrives.
                    if (coroutineScope == null) {
                        i_2.m("coroutineScope");
                        throw null;
                    }
                    // This is reached on every non-null change that gets past the checks above,
                    // including when i_2.b reported the two values alike.
                    w_2.p(coroutineScope, null, new DeviceRequestJob(deviceDataCollector, deviceIdentifierModel, null), 3);
                    return;
                }
                return;
            case 16:
                i_2.g("property", property);
                DeviceTimer timerModel = (DeviceTimer) newValue;
                DeviceTimerHolder deviceTimerHolder = (DeviceTimerHolder) obj2;
                // Any running countdown is cancelled first, so this holder never has two timers
                // ticking at once.
                CountDownTimer countDownTimer = deviceTimerHolder.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                TimerCountDown timerCountDown;
                if (timerModel != null) {
                    int secondsRemaining = timerModel.seconds;
                    // A timer starts only for a non-null model with positive seconds and a type
                    // other than UNKNOWN. Zero, negative seconds or UNKNOWN fall through to the
                    // finish path below.
                    if (secondsRemaining > 0) {
                        TimerType timerType = timerModel.type;
                        if (timerType != TimerType.UNKNOWN) {
                            i_2.g("<this>", timerType);
                            TimerSource timerSource;
                            // This mapping relies on the declaration order of TimerType, with
                            // ordinals 0, 1 and 2. Reordering the enum silently changes which
                            // source is reported, and any other known type throws.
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
                            // Multiplying by 1000L keeps the math in long, so large second counts
                            // cannot overflow int. For example, 90 s gives 90000 ms.
                            timerCountDown = new TimerCountDown(deviceTimerHolder, timerSource, secondsRemaining * 1000L);
                            timerCountDown.start();
                            deviceTimerHolder.countDownTimer = timerCountDown;
                            return;
                        }
                    }
                }
                // CountDownTimer.cancel does not call onFinish, so it is called here by hand
                // before the field is cleared. A timer replaced on the start path gets no such
                // call.
                TimerCountDown timerCountDown3 = deviceTimerHolder.countDownTimer;
                if (timerCountDown3 != null) {
                    timerCountDown3.onFinish();
                }
                timerCountDown = null;
                deviceTimerHolder.countDownTimer = timerCountDown;
                return;
            case 17:
                i_2.g("property", property);
                List list31 = (List) newValue;
                List list32 = (List) obj3;
                ((EventListAdapter) obj2).d();
                return;
            case 18:
                i_2.g("property", property);
                List list33 = (List) newValue;
                List list34 = (List) obj3;
                ((ProfileOptionsAdapter) obj2).d();
                return;
            case 19:
                i_2.g("property", property);
                List list35 = (List) newValue;
                List list36 = (List) obj3;
                ((ChangeTracker) obj2).dirty = true;
                return;
            case 20:
                i_2.g("property", property);
                List list37 = (List) newValue;
                List list38 = (List) obj3;
                ((FaqAdapter) obj2).d();
                return;
            case 21:
                i_2.g("property", property);
                List list39 = (List) newValue;
                List list40 = (List) obj3;
                ((ContactListAdapter) obj2).d();
                return;
            case 22:
                i_2.g("property", property);
                List list41 = (List) newValue;
                List list42 = (List) obj3;
                ((LanguageListAdapter) obj2).d();
                return;
            case 23:
                i_2.g("property", property);
                List list43 = (List) newValue;
                List list44 = (List) obj3;
                ((ScheduleAdapter) obj2).d();
                return;
            case 24:
                i_2.g("property", property);
                List list45 = (List) newValue;
                List list46 = (List) obj3;
                ((RegionListAdapter) obj2).d();
                return;
            case 25:
                i_2.g("property", property);
                List list47 = (List) newValue;
                List list48 = (List) obj3;
                ((TimerListAdapter) obj2).d();
                return;
            // kind2 26 lands here, as does any value that no case above matches.
            default:
                i_2.g("property", property);
                List list49 = (List) newValue;
                List list50 = (List) obj3;
                ((CountryAdapter) obj2).d();
                return;
        }
    }

    public PropertyChangeHandler(UserListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 1;
        this.target = adapter;
    }

    public PropertyChangeHandler(DriverListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 2;
        this.target = adapter;
    }

    public PropertyChangeHandler(CardListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 3;
        this.target = adapter;
    }

    public PropertyChangeHandler(CommandListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 4;
        this.target = adapter;
    }

    public PropertyChangeHandler(SensorListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 5;
        this.target = adapter;
    }

    public PropertyChangeHandler(StatusListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 6;
        this.target = adapter;
    }

    public PropertyChangeHandler(ButtonListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 7;
        this.target = adapter;
    }

    public PropertyChangeHandler(HistoryAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 8;
        this.target = adapter;
    }

    public PropertyChangeHandler(SettingsAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 9;
        this.target = adapter;
    }

    public PropertyChangeHandler(ZoneListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 10;
        this.target = adapter;
    }

    public PropertyChangeHandler(NotificationListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 11;
        this.target = adapter;
    }

    public PropertyChangeHandler(PaymentListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 12;
        this.target = adapter;
    }

    public PropertyChangeHandler(TariffListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 13;
        this.target = adapter;
    }

    public PropertyChangeHandler(ServiceListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 14;
        this.target = adapter;
    }

    /**
     * Only kinds 15 and 16 suit this constructor. Kind 15 needs a DeviceDataCollector owner and
     * kind 16 a DeviceTimerHolder, because h casts target to those classes. This constructor also
     * passes null where every other one passes s_2.m.
     */
    public PropertyChangeHandler(DeviceTimerOwner owner, int i) {
        super(4, null);
        this.kind2 = i;
        this.target = owner;
    }

    public PropertyChangeHandler(EventListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 17;
        this.target = adapter;
    }

    public PropertyChangeHandler(ProfileOptionsAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 18;
        this.target = adapter;
    }

    public PropertyChangeHandler(ChangeTracker tracker) {
        super(4, s_2.m);
        this.kind2 = 19;
        this.target = tracker;
    }

    public PropertyChangeHandler(FaqAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 20;
        this.target = adapter;
    }

    public PropertyChangeHandler(ContactListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 21;
        this.target = adapter;
    }

    public PropertyChangeHandler(LanguageListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 22;
        this.target = adapter;
    }

    public PropertyChangeHandler(ScheduleAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 23;
        this.target = adapter;
    }

    public PropertyChangeHandler(RegionListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 24;
        this.target = adapter;
    }

    public PropertyChangeHandler(TimerListAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 25;
        this.target = adapter;
    }

    public PropertyChangeHandler(CountryAdapter adapter) {
        super(4, s_2.m);
        this.kind2 = 26;
        this.target = adapter;
    }
}
