/*
 * Packs many unrelated one-argument callbacks into one function object. The kind fixed at
 * construction picks a branch of j, and payload carries the captured context, which that branch
 * casts to its own type. Some branches act on views, view models, saved widget data or a command
 * launcher and return kotlin.Unit.INSTANCE. Others turn network responses into models (device
 * details, car or beacon state, a one-line address) or compute a calendar month, and return that
 * value. SwitchLambda keeps no state beyond its two final fields. Callers must pair each kind with
 * the matching payload and input types, or j fails with ClassCastException.
 */
package app.dispatch2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.E_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.q_2;

import app.agreement.AgreementVersionsModel;
import databinding.AboutAppBinding;
import app.car.info.CarInfoViewModel;
import app.car.info.SendCommandSuspend;
import app.device.BeaconInfoModel;
import app.device.BeaconStateModel;
import app.device.DeviceButtonsHolderModel;
import app.device.DeviceInfo;
import app.device.DeviceInfoModel;
import app.device.DeviceLogModel;
import app.device.DevicePosition;
import app.device.DeviceState;
import app.device.DeviceTimer;
import app.device.command.DeviceMainCommand;
import app.device.control.DeviceDataCollector;
import app.device.mapping.DeviceEntityMapper;
import app.device.state.DeviceMode;
import app.geo.GeoPoint;
import auth.BasePinCodeViewModel;
import app.selection.SelectionDialog;
import app.selection.SelectionItem;
import app.ui.widget.WidgetListViewModel;
import app.update.UpdateState;
import app.util.BooleanUtils;
import app.widget.devices.WidgetSettingsViewModel;
import app.widget2.WeatherStore;
import app.widget2.WidgetButtonType;

import kotlin.text.StringsKt;

import app.coroutines.w_2;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dispatch2.k_2;

import kotlin.collections.CollectionsKt;
import ua.branoto.auto.data.branoto.model.response.device.ActionSettingsButtonEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceButtonsEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceDashboardEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceDetailsEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceDoorEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceIndicatorEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceLogEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceMainButtonEntity;
import ua.branoto.auto.data.branoto.model.response.device.DevicePositionEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceSensorsEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceStateEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceStateResponse;
import ua.branoto.auto.data.branoto.model.response.device.DeviceTimerEntity;
import ua.branoto.auto.data.branoto.model.response.geolocation.GeocodingAddress;
import ua.branoto.auto.data.branoto.model.response.geolocation.GeolocationDecodingResponse;
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel;
import ua.branoto.auto.domain.model.response.device.AlarmStateModel;
import ua.branoto.auto.domain.model.response.device.DeviceDashboardModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.about_app.AboutAppFragment;
import ua.branoto.auto.presentation.features.settings.delete_device.DeleteDeviceFragment;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetButtonSettingsModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetListFragment;
import ua.branoto.auto.presentation.features.settings.widget.WidgetModelWrapper;
import ua.branoto.auto.presentation.features.settings.widget.select_device.WidgetSelectDeviceFragment;

public final class SwitchLambda extends V4.j_2 implements U4.l_2 {
    /**
     * Selects the branch taken by j. Values 0 to 12 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Context captured at construction. Its real type depends on kind (a fragment, view model,
     * request, store and so on), and every branch casts it without checking.
     */
    public final Object payload;

    public SwitchLambda(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The type of input also depends on kind. Cases 0, 4, 6, 7 and 8 return a built value (a q_2,
     * a calendar month, DeviceDetailsModel, DeviceInfo or a String). Every other case runs side
     * effects and returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object j(Object input) {
        switch (kind) {
            case 0: {
                k0.j_2 entry = (k0.j_2) input;
                V4.i_2.g("entry", entry);
                // Builds the result from the payload cast to k_2, the constant 1 and the checked
                // entry. No other state is touched.
                return new q_2((k_2) payload, 1, entry);
            }
            case 1: {
                ((PendingTask) payload).start();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                UpdateState updateState = (UpdateState) input;
                AboutAppFragment fragment = (AboutAppFragment) payload;
                G0.a_2 binding = fragment.binding;
                // With no binding, nothing is updated and Unit is still returned, so a late
                // callback does no harm.
                if (binding != null) {
                    AboutAppBinding aboutBinding = (AboutAppBinding) binding;
                    View btnUpdate = aboutBinding.btnUpdate;
                    V4.i_2.f("btnUpdate", btnUpdate);
                    // 0 and 8 are View.VISIBLE and View.GONE, so the update button shows only when
                    // status equals 2 and is removed from layout otherwise.
                    btnUpdate.setVisibility(updateState.status == 2 ? 0 : 8);
                    // The same status test picks one of two string resource ids. The fallback text
                    // is the same in both calls, so only the resource differs.
                    String versionText = updateState.status == 2
                            ? fragment.x(2132017328, "2.0.1 «Роберт»")
                            : fragment.x(2132017329, "2.0.1 «Роберт»");
                    aboutBinding.versionText.setText(versionText);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Input arrives as a Number and is narrowed with intValue. The boxed Integer is
                // then handed to selectedWidgetId.
                int widgetId = ((Number) input).intValue();
                WidgetListViewModel viewModel = (WidgetListViewModel) ((WidgetListFragment) payload).viewModelDelegate.getValue();
                Integer boxedWidgetId = widgetId;
                viewModel.selectedWidgetId.k(boxedWidgetId);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // The offset counts months from store.startMonth. For example, offset 3 from January gives
                // April.
                int monthOffset = ((Number) input).intValue();
                MonthRange store = (MonthRange) payload;
                YearMonth startMonth = store.startMonth;
                DayOfWeek firstDayOfWeek = store.firstDayOfWeek;
                com.kizitonwose.calendar.core.OutDateStyle outDateStyle = store.outDateStyle;
                V4.i_2.g("startMonth", startMonth);
                V4.i_2.g("firstDayOfWeek", firstDayOfWeek);
                V4.i_2.g("outDateStyle", outDateStyle);
                // plusMonths also rolls the year. For example, offset 14 from a November start
                // lands on the January two years later.
                YearMonth month = startMonth.plusMonths(monthOffset);
                V4.i_2.f("month", month);
                LocalDate firstDay = month.atDay(1);
                V4.i_2.f("this.atDay(1)", firstDay);
                DayOfWeek dayOfWeek = firstDay.getDayOfWeek();
                V4.i_2.f("firstDay.dayOfWeek", dayOfWeek);
                // days before the first of the month in its first week row
                int inDays = (dayOfWeek.getValue() - firstDayOfWeek.getValue() + 7) % 7;
                // Counts the cells used so far. A remainder of 0 means the last row is already
                // full, so no padding is added.
                int totalDays = month.lengthOfMonth() + inDays;
                int remainder = totalDays % 7;
                int endOfRowOutDays;
                if (remainder != 0) {
                    // Pads the last row to a multiple of 7. Example: a 31-day month with 2 in-days
                    // gives 33 cells, remainder 5, so 2 out-days and 35 cells, which is five rows.
                    endOfRowOutDays = 7 - remainder;
                } else {
                    endOfRowOutDays = 0;
                }
                // other styles fill the grid up to six rows
                int extraOutDays = outDateStyle != com.kizitonwose.calendar.core.OutDateStyle.EndOfRow ? (6 - (totalDays + endOfRowOutDays) / 7) * 7 : 0;
                // MonthData receives the month, the leading in-day count and the total trailing
                // out-days. The calendar month it yields becomes the return value.
                return new com.kizitonwose.calendar.data.MonthData(month, inDays, endOfRowOutDays + extraOutDays).getCalendarMonth();
            }
            case 5: {
                // Input is the id of the device picked for the widget currently being configured.
                String deviceId = (String) input;
                V4.i_2.g("it", deviceId);
                WidgetSettingsViewModel viewModel = (WidgetSettingsViewModel) ((WidgetSelectDeviceFragment) payload).viewModelDelegate.getValue();
                ArrayList devices = viewModel.devices;
                // If the device list is not loaded yet, the pick is ignored and nothing is saved.
                if (devices == null) {
                    return kotlin.Unit.INSTANCE;
                }
                Object found = null;
                // Linear search that stops at the first device whose id matches. Duplicate ids
                // therefore resolve to the earliest entry.
                for (Object item : devices) {
                    if (V4.i_2.b(((DeviceDataModel) item).getId(), deviceId)) {
                        found = item;
                        break;
                    }
                }
                DeviceDataModel device = (DeviceDataModel) found;
                // An id not present in the list also ends without saving or broadcasting.
                if (device == null) {
                    return kotlin.Unit.INSTANCE;
                }
                Iterable<SavedWidgetModel> savedWidgets = (Iterable) viewModel.savedWidgets.getWidgetDevices().getList();
                ArrayList activeWidgets = new ArrayList<>();
                // Keeps only saved entries whose widget id appears in viewModel.widgetIds. Entries
                // for other widget ids are left out of the list that gets saved.
                for (SavedWidgetModel savedWidget : savedWidgets) {
                    if (viewModel.widgetIds.contains(savedWidget.getWidgetId())) {
                        activeWidgets.add(savedWidget);
                    }
                }
                // Copied into a mutable list so entries can be replaced in place or appended
                // below.
                List widgets = CollectionsKt.toMutableList(activeWidgets);
                int size = widgets.size();
                boolean replaced = false;
                // Every entry for the selected widget id is overwritten, duplicates included. Each
                // gets the picked device's id, type, view type and name, a null sixth field and
                // the default pair of button commands.
                for (int index = 0; index < size; index++) {
                    int savedWidgetId = ((SavedWidgetModel) widgets.get(index)).getWidgetId();
                    int currentWidgetId = viewModel.selectedWidgetId;
                    if (savedWidgetId == currentWidgetId) {
                        String id = device.getId();
                        int type = device.getType();
                        int viewType = device.getViewType();
                        String name = device.getName();
                        WidgetButtonType buttonType = WidgetButtonType.IGN;
                        WidgetButtonSettingsModel buttonSettings = new WidgetButtonSettingsModel("ARM_ON_OFF_CMD",
                                "IGN_ON_OFF_CMD");
                        widgets.set(index,
                                new SavedWidgetModel(currentWidgetId, id, type, viewType, name, null, buttonSettings));
                        replaced = true;
                    }
                }
                // No existing entry for the selected widget, so a new one with the same defaults
                // is appended. Example: saved ids 5, 7, 9 with widgetIds {5, 7} and selection 8
                // give [5, 7, 8]. Selection 7 gives [5, 7 with the new device].
                if (!replaced) {
                    int currentWidgetId = viewModel.selectedWidgetId;
                    String id = device.getId();
                    int type = device.getType();
                    int viewType = device.getViewType();
                    String name = device.getName();
                    WidgetButtonType buttonType = WidgetButtonType.IGN;
                    WidgetButtonSettingsModel buttonSettings = new WidgetButtonSettingsModel("ARM_ON_OFF_CMD",
                            "IGN_ON_OFF_CMD");
                    widgets.add(new SavedWidgetModel(currentWidgetId, id, type, viewType, name, null, buttonSettings));
                }
                WidgetModelWrapper wrapper = new WidgetModelWrapper(widgets);
                // The whole rebuilt list replaces what was stored before.
                viewModel.savedWidgets.save(wrapper);
                Context context = viewModel.getAppContext();
                // ask every widget provider to redraw its widgets
                Iterator iterator = WeatherStore.providers.iterator();
                while (iterator.hasNext()) {
                    // Runs after the save above. Each provider class gets its own lookup and its
                    // own broadcast.
                    Class providerClass = ((WeatherStore) iterator.next()).providerClass;
                    // Collects the ids of the widgets placed for this provider class.
                    int[] appWidgetIds = AppWidgetManager.getInstance(context)
                            .getAppWidgetIds(new ComponentName(context, providerClass));
                    // An explicit intent to the provider class. It carries the standard update
                    // action, and the ids go in the "appWidgetIds" extra that AppWidgetManager
                    // defines for it.
                    Intent intent = new Intent(context, providerClass);
                    intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                    intent.putExtra("appWidgetIds", appWidgetIds);
                    context.sendBroadcast(intent);
                }
                // Called only after the save and all broadcasts. The early exits above return
                // without calling it.
                viewModel.close();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                DeviceDetailsEntity entity = (DeviceDetailsEntity) input;
                V4.i_2.g("it", entity);
                // The id and type come from the request, and every other field comes from the
                // response entity.
                RequestByDeviceIdModel request = (RequestByDeviceIdModel) payload;
                String id = request.getId();
                Integer type = request.getType();
                V4.i_2.g("id", id);
                // A missing type becomes -1 rather than failing.
                int deviceType = type != null ? type.intValue() : -1;
                String name = entity.getName();
                // Name and version default to an empty string. Phone, serial, imei, model and
                // mileage are passed through and may stay null.
                String deviceName = name == null ? "" : name;
                String phone = entity.getPhone();
                String serial = entity.getSerial();
                String imei = entity.getImei();
                String modelName = entity.getModel();
                String version = entity.getVersion();
                String deviceVersion = version == null ? "" : version;
                String mileage = entity.getMileage();
                Boolean mileageEditable = entity.isMileageEditable();
                // Missing editable and reboot flags default to false, so the related controls
                // start disabled or hidden.
                boolean isMileageEditable = mileageEditable != null ? mileageEditable.booleanValue() : false;
                Boolean rebootVisible = entity.isRebootVisible();
                boolean isRebootVisible = rebootVisible != null ? rebootVisible.booleanValue() : false;
                List<ActionSettingsButtonEntity> actionButtons = entity.getActionButtons();
                List actions;
                if (actionButtons != null) {
                    // Action buttons pass through SequencesKt.filterNotNull before
                    // being collected. A null list is replaced with CollectionsKt.emptyList().
                    kotlin.sequences.Sequence sequence = CollectionsKt.asSequence((Iterable) actionButtons);
                    kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filterNotNull(sequence);
                    // mapIndexed numbers elements after nulls are dropped, so indices stay
                    // contiguous. Example: [a, null, b] maps a with 0 and b with 1.
                    actions = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.mapIndexed(filtered, app.device.mapping.ActionButtonMapper.INSTANCE));
                } else {
                    actions = CollectionsKt.emptyList();
                }
                return new DeviceDetailsModel(id, deviceType, deviceName, phone, serial, imei, modelName, deviceVersion,
                        mileage, isMileageEditable, isRebootVisible, actions);
            }
            case 7: {
                DeviceStateResponse response = (DeviceStateResponse) input;
                V4.i_2.g("it", response);
                // Input is the state response, and payload identifies which device it belongs to.
                DeviceIdentifierModel deviceModel = (DeviceIdentifierModel) payload;
                V4.i_2.g("deviceModel", deviceModel);
                int viewType = deviceModel.getViewType();
                // View types 1 and 6 take the car path. Every other value builds a beacon model
                // instead.
                boolean isCar = viewType == 1 || viewType == 6;
                // A single empty list is shared by every missing collection below.
                List empty = CollectionsKt.emptyList();
                DeviceInfo info;
                if (isCar) {
                    DeviceStateEntity state = response.getState();
                    DeviceState deviceState;
                    if (state != null) {
                        List<DeviceDashboardEntity> dashboard = state.getDashboard();
                        List dashboardModels;
                        if (dashboard != null) {
                            // Each mapped list is sized by the source list (collectionSizeOrDefault) and
                            // keeps the source order.
                            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) dashboard, 10));
                            for (DeviceDashboardEntity dashboardEntity : dashboard) {
                                mapped.add(DeviceEntityMapper.mapDashboard(dashboardEntity));
                            }
                            dashboardModels = mapped;
                        } else {
                            dashboardModels = empty;
                        }
                        // The mode is derived from the whole state entity, not from a single
                        // field.
                        DeviceMode mode = DeviceEntityMapper.mapDeviceState(state);
                        Boolean engineOn = state.isEngineOn();
                        // A missing engine flag reads as off.
                        boolean isEngineOn = engineOn != null ? engineOn.booleanValue() : false;
                        boolean hasArm = false;
                        // hasArm and hasIgnition are set when any dashboard name matches "arm" or
                        // "ignition" under StringsKt.equals. Both stay false when the dashboard is null.
                        for (Object item : (Iterable) dashboardModels) {
                            // The last argument false makes the comparison case-sensitive, so a
                            // dashboard entry named "ARM" would not set hasArm.
                            if (StringsKt.equals(((DeviceDashboardModel) item).getName(), "arm", false)) {
                                hasArm = true;
                                break;
                            }
                        }
                        boolean hasIgnition = false;
                        for (Object item : (Iterable) dashboardModels) {
                            if (StringsKt.equals(((DeviceDashboardModel) item).getName(), "ignition", false)) {
                                hasIgnition = true;
                                break;
                            }
                        }
                        List<DeviceDoorEntity> doors = state.getDoors();
                        List doorModels;
                        if (doors != null) {
                            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) doors, 10));
                            for (DeviceDoorEntity doorEntity : doors) {
                                mapped.add(DeviceEntityMapper.mapDoor(doorEntity));
                            }
                            doorModels = mapped;
                        } else {
                            doorModels = empty;
                        }
                        List<DeviceIndicatorEntity> indicators = state.getIndicators();
                        List indicatorModels;
                        if (indicators != null) {
                            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) indicators, 10));
                            for (DeviceIndicatorEntity indicatorEntity : indicators) {
                                mapped.add(DeviceEntityMapper.mapIndicator(indicatorEntity));
                            }
                            indicatorModels = mapped;
                        } else {
                            indicatorModels = empty;
                        }
                        List<DeviceSensorsEntity> sensors = state.getSensors();
                        List sensorModels;
                        if (sensors != null) {
                            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) sensors, 10));
                            for (DeviceSensorsEntity sensorsEntity : sensors) {
                                mapped.add(DeviceEntityMapper.mapSensors(sensorsEntity));
                            }
                            sensorModels = mapped;
                        } else {
                            sensorModels = empty;
                        }
                        DeviceTimerEntity timer = state.getTimer();
                        // Without a timer entity, the timer stays null.
                        DeviceTimer timerModel = timer != null ? DeviceEntityMapper.mapTimer(timer) : null;
                        String alarmStatus = state.getAlarmStatus();
                        AlarmStateModel alarmState;
                        // An alarm state exists only when a status is present. Its message may
                        // still be null.
                        if (alarmStatus != null) {
                            String alarmMessage = state.getAlarmMessage();
                            alarmState = new AlarmStateModel(alarmStatus, alarmMessage);
                        } else {
                            alarmState = null;
                        }
                        Boolean parking = state.isParking();
                        boolean outEnabled = BooleanUtils.isTrue(state.isOutEnabled());
                        Boolean hasGps = state.getHasGps();
                        // Unlike the other flags, a missing GPS flag defaults to true, so GPS
                        // counts as available unless the response says otherwise.
                        boolean isGpsAvailable = hasGps != null ? hasGps.booleanValue() : true;
                        deviceState = new DeviceState(deviceModel, mode, isEngineOn, hasArm, hasIgnition, doorModels,
                                indicatorModels, sensorModels, dashboardModels, timerModel, alarmState, parking,
                                outEnabled, isGpsAvailable);
                    } else {
                        // No state in the response means no connection. All flags are false, lists
                        // are empty, and even GPS is marked unavailable here.
                        DeviceMode mode = DeviceMode.NO_CONNECTION;
                        deviceState = new DeviceState(deviceModel, mode, false, false, false, empty, empty, empty, empty,
                                null, null, null, false, false);
                    }
                    DeviceLogEntity lastEvent = response.getLastEvent();
                    DeviceLogModel lastEventModel = lastEvent != null ? E_2.z(lastEvent) : null;
                    DeviceButtonsEntity buttons = response.getButtons();
                    // Missing buttons become a holder with a null first field and two empty lists,
                    // so callers can still iterate them.
                    DeviceButtonsHolderModel buttonsModel = buttons != null
                            ? DeviceEntityMapper.mapButtons(buttons)
                            : new DeviceButtonsHolderModel(null, empty, empty);
                    DevicePositionEntity positionEntity = response.getPosition();
                    DevicePosition position = null;
                    // Position is built only when the response has one. Its parking flag comes
                    // from the state and is null if the state is absent.
                    if (positionEntity != null) {
                        Boolean isParking = null;
                        DeviceStateEntity currentState = response.getState();
                        if (currentState != null) {
                            isParking = currentState.isParking();
                        }
                        position = DeviceEntityMapper.mapPosition(positionEntity, isParking);
                    }
                    // The car result bundles state, position, last event and buttons.
                    info = new DeviceInfoModel(deviceState, position, lastEventModel, buttonsModel);
                } else {
                    DeviceStateEntity state = response.getState();
                    BeaconStateModel beaconState;
                    if (state != null) {
                        Boolean connected = state.isConnected();
                        // A missing connected flag reads as disconnected.
                        boolean isConnected = connected != null ? connected.booleanValue() : false;
                        List<DeviceIndicatorEntity> indicators = state.getIndicators();
                        List indicatorModels;
                        if (indicators != null) {
                            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) indicators, 10));
                            for (DeviceIndicatorEntity indicatorEntity : indicators) {
                                mapped.add(DeviceEntityMapper.mapIndicator(indicatorEntity));
                            }
                            indicatorModels = mapped;
                        } else {
                            indicatorModels = empty;
                        }
                        List<DeviceDashboardEntity> dashboard = state.getDashboard();
                        List dashboardModels;
                        if (dashboard != null) {
                            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) dashboard, 10));
                            for (DeviceDashboardEntity dashboardEntity : dashboard) {
                                mapped.add(DeviceEntityMapper.mapDashboard(dashboardEntity));
                            }
                            dashboardModels = mapped;
                        } else {
                            dashboardModels = empty;
                        }
                        String alarmStatus = state.getAlarmStatus();
                        AlarmStateModel alarmState;
                        if (alarmStatus != null) {
                            String alarmMessage = state.getAlarmMessage();
                            alarmState = new AlarmStateModel(alarmStatus, alarmMessage);
                        } else {
                            alarmState = null;
                        }
                        Boolean parking = state.isParking();
                        beaconState = new BeaconStateModel(deviceModel, isConnected, indicatorModels, dashboardModels,
                                alarmState, parking);
                    } else {
                        // With no state, the beacon model gets null lists and alarm data, unlike
                        // the empty lists used on the car path. The trailing 62 is passed as the
                        // last argument.
                        beaconState = new BeaconStateModel(deviceModel, false, null, null, null, 62);
                    }
                    DevicePositionEntity positionEntity = response.getPosition();
                    DevicePosition position;
                    if (positionEntity != null) {
                        DeviceStateEntity currentState = response.getState();
                        position = DeviceEntityMapper.mapPosition(positionEntity,
                                currentState != null ? currentState.isParking() : null);
                    } else {
                        position = null;
                    }
                    DeviceLogEntity lastEvent = response.getLastEvent();
                    DeviceLogModel lastEventModel = null;
                    if (lastEvent != null) {
                        lastEventModel = E_2.z(lastEvent);
                    }
                    DeviceButtonsEntity buttons = response.getButtons();
                    // Starts as the shared empty list. It stays empty if buttons or their bottom
                    // list are missing, and only the bottom button list is used for beacons.
                    List bottomButtons = empty;
                    if (buttons != null) {
                        List<DeviceMainButtonEntity> bottomButtonsList = buttons.getBottomButtonsList();
                        if (bottomButtonsList != null) {
                            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) bottomButtonsList, 10));
                            // The list is assigned before it is filled, but it is the same object,
                            // so the result sees every mapped button.
                            bottomButtons = mapped;
                            for (DeviceMainButtonEntity buttonEntity : bottomButtonsList) {
                                mapped.add(DeviceEntityMapper.mapMainButton(buttonEntity));
                            }
                        }
                    }
                    info = new BeaconInfoModel(beaconState, position, lastEventModel, bottomButtons);
                }
                return info;
            }
            case 8: {
                GeolocationDecodingResponse response = (GeolocationDecodingResponse) input;
                V4.i_2.g("it", response);
                // Stays empty when the response has no address at all.
                String result = "";
                GeocodingAddress address = response.getAddress();
                if (address != null) {
                    String street;
                    // The suffix " вулиця" is 7 characters including its leading space. It is cut
                    // off, the rest trimmed, and "вул. " put in front. Example: "Хрещатик вулиця"
                    // becomes "вул. Хрещатик". The match is case-sensitive.
                    if (address.getRoad() != null
                            && StringsKt.endsWith(address.getRoad(), " вулиця", false)) {
                        street = "вул. " + StringsKt.trim(StringsKt.dropLast(address.getRoad(), 7)).toString();
                    } else {
                        street = address.getRoad();
                        if (street == null) {
                            street = "";
                        }
                    }
                    // The house number falls back to the shop field, then to an empty string.
                    String houseNumber = response.getAddress().getHouse_number();
                    if (houseNumber == null) {
                        houseNumber = response.getAddress().getShop();
                        if (houseNumber == null) {
                            houseNumber = "";
                        }
                    }
                    StringBuilder builder = new StringBuilder();
                    // Blank parts per StringsKt.isBlank are skipped. A separator is added only when something
                    // was already written, so the text never starts with a comma.
                    if (!StringsKt.isBlank(street)) {
                        builder.append(street);
                    }
                    if (!StringsKt.isBlank(houseNumber)) {
                        if (builder.length() > 0) {
                            builder.append(", ");
                        }
                        builder.append(houseNumber);
                    }
                    String town = address.getTown();
                    // The town is added only when it is non-blank and the GeoPoint payload asks
                    // for it. Example: street "вул. Хрещатик", house "22", town "Київ" gives "вул.
                    // Хрещатик, 22,\nКиїв".
                    if (town != null && !StringsKt.isBlank(town) && ((GeoPoint) payload).includeTown) {
                        if (builder.length() > 0) {
                            builder.append(",\n");
                        }
                        builder.append(address.getTown());
                    }
                    String text = builder.toString();
                    V4.i_2.f("toString(...)", text);
                    // If street, house and town were all blank, the display name is used. If that
                    // is also missing, the result remains empty.
                    if (StringsKt.isBlank(text)) {
                        String displayName = response.getDisplay_name();
                        if (displayName != null) {
                            result = displayName;
                        }
                    } else {
                        result = text;
                    }
                }
                return result;
            }
            case 9: {
                DeviceMainCommand command = (DeviceMainCommand) input;
                CarInfoViewModel viewModel = (CarInfoViewModel) payload;
                // Nothing is sent when the command is null or there is no current device.
                if (command != null) {
                    DeviceIdentifierModel device = ((DeviceDataCollector) viewModel.deviceDataCollector).getCurrentDeviceIdentifier2();
                    if (device != null) {
                        // Hands a SendCommandSuspend built from the view model, command and device
                        // to w_2.p, together with Y_2.h(viewModel), null and 3. Unit is returned
                        // right after this call.
                        w_2.p(Y_2.h(viewModel), null, new SendCommandSuspend(null, viewModel, command, device), 3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                AgreementVersionsModel settings = (AgreementVersionsModel) input;
                V4.i_2.g("settings", settings);
                double limit = settings.limit;
                double current = settings.current;
                BasePinCodeViewModel viewModel = (BasePinCodeViewModel) payload;
                // The comparison is strict. Example: limit 2.0 with current 2.5 posts the event
                // "2.5", while current 2.0 posts null to mutableLoading.
                if (current > limit) {
                    viewModel.mutableEvent.k(String.valueOf(current));
                } else {
                    viewModel.mutableLoading.k(null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // Unboxes the checkbox value, so a null input would throw NullPointerException.
                boolean checked = (Boolean) input;
                ((DeleteDeviceFragment) payload).getViewModel().confirmPending = checked;
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                SelectionItem item = (SelectionItem) input;
                V4.i_2.g("it", item);
                SelectionDialog dialog = (SelectionDialog) payload;
                // The selection handler runs first, and g0 is called on the dialog only
                // afterwards.
                dialog.onSelect.j(item);
                dialog.g0();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((z4.n_2) payload).t();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
