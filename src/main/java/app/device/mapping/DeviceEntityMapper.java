/*
 * Converts raw device response entities, whose fields may all be null, into domain models for the
 * device screen: connection mode, slider and command buttons, position, timers, dashboard and
 * sensor rows, doors and indicators. Each method is static and reads getters straight from its
 * argument. Gaps are filled with defaults such as empty strings, zero or an UNKNOWN enum value.
 * mapButtons sends every side and bottom button through mapMainButton. The dashboard, sensor, door
 * and indicator mappers all turn their state string into an IndicatorState through
 * DeviceStateParser. Display texts are chosen by matching wire names in switch statements, with a
 * shared fallback text for names not listed.
 */
package app.device.mapping;

import app.device.DevicePosition;
import app.device.DeviceTimer;
import app.device.DeviceButtonsHolderModel;
import app.device.DoorType;
import app.device.IndicatorState;
import app.device.TimerType;

import app.device.command.ButtonCommand;
import app.device.command.DeviceMainCommand;

import app.device.parser.DeviceStateParser;

import devicecommands.DeviceSliderButtonModel;

import app.device.state.DeviceMode;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import collections.EmptyList;
import V4.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import swipe.unlock.ArmingState;

import ua.branoto.auto.data.branoto.model.response.device.DeviceButtonsEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceDashboardEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceDoorEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceIndicatorEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceMainButtonEntity;
import ua.branoto.auto.data.branoto.model.response.device.DevicePositionEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceSensorsEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceStateEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceTimerEntity;
import ua.branoto.auto.domain.model.response.device.DeviceDashboardModel;
import ua.branoto.auto.domain.model.response.device.DeviceDoorModel;
import ua.branoto.auto.domain.model.response.device.DeviceIndicatorModel;

/**
 * Has no fields, so no state is kept between calls and the methods can be used in any order.
 */
public final class DeviceEntityMapper {
    /**
     * Picks one DeviceMode by fixed priority: a lost connection wins over anti-hijack, which wins
     * over the numeric state code. For example, an entity with isConnected FALSE, isAhj TRUE and
     * state 2 still maps to NO_CONNECTION.
     */
    public static DeviceMode mapDeviceState(DeviceStateEntity deviceStateEntity) {
        DeviceMode mode;
        if (Intrinsics.areEqual(deviceStateEntity.isConnected(), Boolean.FALSE)) {
            mode = DeviceMode.NO_CONNECTION;
        } else if (Intrinsics.areEqual(deviceStateEntity.isAhj(), Boolean.TRUE)) {
            mode = DeviceMode.ANTI_HIJACK;
        } else {
            Integer status = deviceStateEntity.getDeviceState();
            // Code 2 maps to ALARM and code 3 to SERVICE. Any other code, including null, falls to
            // NORMAL.
            if (status != null && status == 2) {
                mode = DeviceMode.ALARM;
            } else {
                // Reads the same getter again. The null check has to come before the comparison
                // with 3, because comparing a null Integer unboxes it and would throw.
                Integer status2 = deviceStateEntity.getDeviceState();
                mode = (status2 == null || status2 != 3) ? DeviceMode.NORMAL : DeviceMode.SERVICE;
            }
        }
        return mode;
    }

    /**
     * Builds the holder from three independent parts. A missing main button gives a null slider,
     * while a missing side or bottom list gives an empty list, so the two lists passed on are
     * never null.
     */
    public static DeviceButtonsHolderModel mapButtons(DeviceButtonsEntity deviceButtonsEntity) {
        DeviceMainButtonEntity mainButton = deviceButtonsEntity.getMainButton();
        // The slider is enabled only when isActive is exactly TRUE and a command string is
        // present. The fourth argument is true for the names btnMainLockOn and btnMainArmOn. The
        // arming state is LOCK for btnMainLockOn or btnMainLockOff and ARM for every other name,
        // including a null one. A null text becomes the empty string.
        DeviceSliderButtonModel deviceSliderButtonModel = mainButton != null ? new DeviceSliderButtonModel(Objects.toString(mainButton.getText(), ""), mainButton.getCommand(), Boolean.TRUE.equals(mainButton.isActive()) && mainButton.getCommand() != null, Intrinsics.areEqual(mainButton.getName(), "btnMainLockOn") || Intrinsics.areEqual(mainButton.getName(), "btnMainArmOn"), (Intrinsics.areEqual(mainButton.getName(), "btnMainLockOn") || Intrinsics.areEqual(mainButton.getName(), "btnMainLockOff")) ? ArmingState.LOCK : ArmingState.ARM, null, 32) : null;
        List<DeviceMainButtonEntity> sideButtonsList = deviceButtonsEntity.getSideButtonsList();
        // This one shared instance stands in for whichever of the side and bottom lists is
        // missing.
        EmptyList emptyList = EmptyList.INSTANCE;
        List arrayList = emptyList;
        if (sideButtonsList != null) {
            Iterable<DeviceMainButtonEntity> iterable = sideButtonsList;
            // Capacity comes from collectionSizeOrDefault, which gives the list's own size for a
            // collection and 10 otherwise. Buttons keep their server order, and each one is
            // converted by mapMainButton.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DeviceMainButtonEntity deviceMainButtonEntity : iterable) {
                arrayList.add(mapMainButton(deviceMainButtonEntity));
            }
        }
        List<DeviceMainButtonEntity> bottomButtonsList = deviceButtonsEntity.getBottomButtonsList();
        List arrayList2 = emptyList;
        if (bottomButtonsList != null) {
            Iterable<DeviceMainButtonEntity> iterable2 = bottomButtonsList;
            // Same conversion as for the side buttons, kept separate so that each list can be
            // missing on its own.
            arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (DeviceMainButtonEntity deviceMainButtonEntity2 : iterable2) {
                arrayList2.add(mapMainButton(deviceMainButtonEntity2));
            }
        }
        return new DeviceButtonsHolderModel(deviceSliderButtonModel, arrayList, arrayList2);
    }

    /**
     * Returns null unless both latitude and longitude are present, so callers must handle a
     * missing position. The entity's own parking flag wins. The bool argument is used only when
     * the entity gives none, and it may itself be null.
     */
    public static DevicePosition mapPosition(DevicePositionEntity devicePositionEntity, Boolean bool) {
        Double lat = devicePositionEntity.getLat();
        if (lat == null) {
            return null;
        }
        double latitude = lat.doubleValue();
        Double lon = devicePositionEntity.getLon();
        if (lon == null) {
            return null;
        }
        double longitude = lon.doubleValue();
        // Radius is passed on unchanged and may be null, while a missing speed becomes 0.
        Integer radius = devicePositionEntity.getRadius();
        Integer speed = devicePositionEntity.getSpeed();
        int speedValue = speed != null ? speed.intValue() : 0;
        // For example, a time of 120 becomes 120000L. A null time stays null rather than
        // defaulting to zero.
        Number time = devicePositionEntity.getTime();
        // Time arrives in seconds and is stored in milliseconds
        return new DevicePosition(latitude, longitude, radius, speedValue, time != null ? Long.valueOf(time.longValue() * 1000) : null, devicePositionEntity.isParking() != null ? devicePositionEntity.isParking() : bool);
    }

    /**
     * Codes 1, 2 and 3 select the three named timer types in that order. Any other code, or null,
     * gives UNKNOWN, and a missing duration becomes 0. So an entity with type 7 and no duration
     * maps to UNKNOWN with duration 0.
     */
    public static DeviceTimer mapTimer(DeviceTimerEntity deviceTimerEntity) {
        TimerType deviceType;
        Integer type = deviceTimerEntity.getType();
        if (type != null && type == 1) {
            deviceType = TimerType.WEBASTO;
        } else if (type != null && type == 2) {
            deviceType = TimerType.ENGINE;
        } else {
            deviceType = (type != null && type == 3) ? TimerType.DVR : TimerType.UNKNOWN;
        }
        Integer duration = deviceTimerEntity.getDuration();
        return new DeviceTimer(deviceType, duration != null ? duration.intValue() : 0);
    }

    /**
     * Builds a dashboard row whose text depends on both the parsed state and the wire name. The
     * row keeps the name with an empty-string fallback. The state string is parsed twice, once for
     * the row's state and once to choose the text.
     */
    public static DeviceDashboardModel mapDashboard(DeviceDashboardEntity deviceDashboardEntity) {
        String name = deviceDashboardEntity.getName();
        if (name == null) {
            name = "";
        }
        String state = deviceDashboardEntity.getState();
        IndicatorState indicatorState = DeviceStateParser.parse(state);
        String state2 = deviceDashboardEntity.getState();
        IndicatorState textState = DeviceStateParser.parse(state2);
        String name2 = deviceDashboardEntity.getName();
        if (name2 == null) {
            name2 = "";
        }
        // This initial text survives only for add_sens and add_sens_bpas in the first state
        // branch, whose case just breaks. Every other path overwrites it.
        String str = "Додатковий датчик";
        // Only the first and third states have their own texts
        switch (textState.ordinal()) {
            // Branches on the enum's ordinal, so reordering the IndicatorState constants would
            // change which names get which texts.
            case 0:
                // name2 is never null here because of the fallback above, so the string switch
                // cannot throw, and an empty name lands in default. Several names share one text,
                // for example shock_h_bpas and shock_l_bpas.
                switch (name2) {
                    case "arm":
                        str = "Авто під охороною";
                        break;
                    case "disarm":
                        str = "Знято з охорони";
                        break;
                    case "alarm_ahj":
                        str = "Активовано AHJ";
                        break;
                    case "alarm_sos":
                        str = "Активовано SOS";
                        break;
                    case "alarm_block":
                        str = "Блокування активовано";
                        break;
                    case "alarm_alarm":
                        str = "Активовано сигналізацію";
                        break;
                    case "shock_h_bpas":
                    case "shock_l_bpas":
                        str = "Тривожний датчик удару";
                        break;
                    case "shock_sensor_alarm_level":
                        str = "Спрацював датчик удару";
                        break;
                    case "shock_sensor_warn_level":
                        str = "Спрацював попереджувальний датчик удару";
                        break;
                    case "tilt_bpas":
                        str = "Датчик нахилу";
                        break;
                    case "tilt_sensor":
                        str = "Спрацював датчик нахилу";
                        break;
                    case "motion_sensor":
                        str = "Спрацював датчик руху";
                        break;
                    case "ignition":
                        str = "Ввімкнено запалення";
                        break;
                    case "hands_free":
                        str = "Ввімкнено режим «вільні руки»";
                        break;
                    case "immo3":
                        str = "Ввімкнено заборону поїздки";
                        break;
                    case "p_brake":
                        str = "Педаль гальма";
                        break;
                    case "brake":
                        str = "Паркінг або ручник ввімкнено";
                        break;
                    case "brakeOff":
                        str = "Ручне гальмо вимкнене";
                        break;
                    case "engine":
                        str = "Двигун заведено";
                        break;
                    case "webasto":
                        str = "Передпусковий підігрівач запущено";
                        break;
                    case "car_moving":
                        str = "Автомобіль рухається";
                        break;
                    case "car_parking":
                        str = "Автомобіль припарковано";
                        break;
                    case "bonnet":
                        str = "Відкрито капот";
                        break;
                    case "trunk":
                        str = "Відкрито багажник";
                        break;
                    case "add_sens_bpas":
                    case "add_sens":
                        break;
                    case "program_parking":
                        str = "Програмну нейтраль ввімкнено";
                        break;
                    case "dvr":
                        str = "Відеореєстратор ввімкнено";
                        break;
                    case "label_available":
                        str = "Мітка в радіусі виявлення";
                        break;
                    case "label_unavailable":
                        str = "Мітка не в радіусі виявлення";
                        break;
                    case "input_1_connected":
                    case "output_1_enable":
                    case "input_2_connected":
                    case "output_2_enable":
                    case "obd":
                        str = "Активовано";
                        break;
                    default:
                        str = "Невідомий індикатор";
                        break;
                }
                break;
            // In this state only a short list of names gets a text. A name such as engine, which
            // has its own text in the first state, falls to the fallback text here.
            case 2:
                switch (name2) {
                    case "shock_h_bpas":
                    case "shock_l_bpas":
                        str = "Спрацював тривожний датчик удару";
                        break;
                    case "add_sens":
                    case "add_sens_bpas":
                        str = "Спрацював додатковий датчик";
                        break;
                    case "tilt_bpas":
                        str = "Спрацював датчик нахилу";
                        break;
                    case "safeBlockAlarm":
                        str = "Безпечне блокування активовано";
                        break;
                    case "ignition":
                        str = "Ввімкнено запалення";
                        break;
                    case "p_brake":
                        str = "Натиснуто педаль гальма";
                        break;
                    case "trunk":
                        str = "Відкрито багажник";
                        break;
                    case "bonnet":
                        str = "Відкрито капот";
                        break;
                    case "brake":
                        str = "Спрацював ручник (паркінг)";
                        break;
                    default:
                        str = "Невідомий індикатор";
                        break;
                }
                break;
            // Any other state gives the fallback text whatever the name is.
            default:
                str = "Невідомий індикатор";
                break;
        }
        return new DeviceDashboardModel(name, indicatorState, str);
    }

    /**
     * Unlike mapDashboard, takes the display text straight from the hint, which may be null, and
     * does no name lookup. Only a null name is replaced, by the empty string.
     */
    public static DeviceDashboardModel mapSensors(DeviceSensorsEntity deviceSensorsEntity) {
        String name = deviceSensorsEntity.getName();
        if (name == null) {
            name = "";
        }
        String state = deviceSensorsEntity.getState();
        return new DeviceDashboardModel(name, DeviceStateParser.parse(state), deviceSensorsEntity.getHint());
    }

    /**
     * Matches exact, case-sensitive wire names, so an absent or unlisted name such as "Trunk" maps
     * to UNKNOWN. State and hint are passed on either way.
     */
    public static DeviceDoorModel mapDoor(DeviceDoorEntity deviceDoorEntity) {
        String name = deviceDoorEntity.getName();
        DoorType doorType;
        if (name != null) {
            switch (name) {
                case "bonnet":
                    doorType = DoorType.BONNET;
                    break;
                case "trunk":
                    doorType = DoorType.TRUNK;
                    break;
                case "passenger_door":
                    doorType = DoorType.PASSENGER;
                    break;
                case "back_left_door":
                    doorType = DoorType.BACK_LEFT;
                    break;
                case "driver_door":
                    doorType = DoorType.DRIVER;
                    break;
                case "back_right_door":
                    doorType = DoorType.BACK_RIGHT;
                    break;
                default:
                    doorType = DoorType.UNKNOWN;
                    break;
            }
        } else {
            doorType = DoorType.UNKNOWN;
        }
        String state = deviceDoorEntity.getState();
        return new DeviceDoorModel(doorType, DeviceStateParser.parse(state), deviceDoorEntity.getHint());
    }

    /**
     * Produces the indicator's key, value, parsed state and title. The key and the title come from
     * separate steps: the key from the unmodified name, the title from a lower-cased copy.
     */
    public static DeviceIndicatorModel mapIndicator(DeviceIndicatorEntity deviceIndicatorEntity) {
        String name = "";
        // Only the sharing_count indicator has its key rewritten. Every other name passes through,
        // and null becomes the empty string.
        if (Intrinsics.areEqual(deviceIndicatorEntity.getName(), "sharing_count")) {
            String value = deviceIndicatorEntity.getValue();
            // toIntOrNull gives null for a missing or non-numeric value, and that is treated as 0.
            // For example, the value "3" gives the key sharing_counts, while "1" or "abc" keeps
            // sharing_count.
            Integer count = value != null ? StringsKt.toIntOrNull(value) : null;
            // More than one user switches to the plural key
            name = (count != null ? count.intValue() : 0) > 1 ? "sharing_counts" : deviceIndicatorEntity.getName();
        } else {
            String name2 = deviceIndicatorEntity.getName();
            if (name2 != null) {
                name = name2;
            }
        }
        String state = deviceIndicatorEntity.getState();
        IndicatorState indicatorState = DeviceStateParser.parse(state);
        String value2 = deviceIndicatorEntity.getValue();
        // A missing value reaches the model as the empty string.
        if (value2 == null) {
            value2 = "";
        }
        String name3 = deviceIndicatorEntity.getName();
        if (name3 != null) {
            // Locale.ROOT makes the lower-casing independent of the device's default locale, so
            // BALANCE matches balance under any language setting. The returned key still keeps the
            // name's original casing.
            Locale locale = Locale.ROOT;
            name3 = name3.toLowerCase(locale);
        }
        // Fallback title for a null name or any unlisted name. The switch below has no default
        // case, so this initial value stands when nothing matches.
        String title = "Невідомий індикатор";
        if (name3 != null) {
            switch (name3) {
                case "balance":
                    title = "Баланс SIM-картки";
                    break;
                case "balance_1":
                    title = "Баланс SIM-картки 1";
                    break;
                case "balance_2":
                    title = "Баланс SIM-картки 2";
                    break;
                case "compass_n":
                case "compass_w":
                case "compass_s":
                case "compass_e":
                case "compass_ne":
                case "compass_nw":
                case "compass_se":
                case "compass_sw":
                    title = "Напрямок руху";
                    break;
                case "gps_count":
                    title = "Кількість супутників";
                    break;
                case "voltage":
                    title = "Напруга АКБ";
                    break;
                case "battery":
                    title = "Напруга";
                    break;
                case "env_temp":
                    title = "Навколишня температура";
                    break;
                case "gps_level":
                    title = "Рівень сигналу GPS";
                    break;
                case "gps_1_level":
                    title = "Рівень сигналу GPS 1";
                    break;
                case "gps_2_level":
                    title = "Рівень сигналу GPS 2";
                    break;
                case "gsm_1_level":
                    title = "Рівень сигналу GSM 1";
                    break;
                case "gsm_2_level":
                    title = "Рівень сигналу GSM 2";
                    break;
                case "altitude":
                    title = "Висота над рівнем моря";
                    break;
                case "humidity_level":
                    title = "Рівень вологості";
                    break;
                case "light_level":
                    title = "Рівень освітленості";
                    break;
                case "fuel":
                    title = "Рівень палива";
                    break;
                case "voltage_p":
                    title = "Напруга живлення";
                    break;
                // The lookup reads the entity's own name, not the key built above, so
                // sharing_counts matches only when the entity itself carries that name. Both
                // spellings give the same title.
                case "sharing_count":
                case "sharing_counts":
                    title = "Кількість користувачів";
                    break;
                case "gsm_level":
                    title = "Рівень сигналу GSM";
                    break;
                case "internal_battery_voltage":
                    title = "Заряд вбудованого акумулятора";
                    break;
                case "env_tmp":
                    title = "Температура в салоні";
                    break;
                case "external_power":
                    title = "Зарядку підключено";
                    break;
                case "eng_tmp":
                    title = "Температура двигуна";
                    break;
            }
        }
        return new DeviceIndicatorModel(name, value2, indicatorState, title);
    }

    /**
     * Maps one command button. A local pair holds the command kind and the checked flag, and only
     * btnEngine and btnService can end up checked.
     */
    public static DeviceMainCommand mapMainButton(DeviceMainButtonEntity deviceMainButtonEntity) {
        String name = deviceMainButtonEntity.getName();
        // Default for a null name, btnAllCmd or any unlisted name: ALL_COMMANDS, unchecked.
        Pair<ButtonCommand, Boolean> buttonCommandPair = new Pair<>(ButtonCommand.ALL_COMMANDS, Boolean.FALSE);
        if (name != null) {
            switch (name) {
                case "btnEngine":
                    // Checked only when the command string equals IGN_OFF_CMD exactly. Any other
                    // command leaves the engine button unchecked.
                    buttonCommandPair = new Pair<>(ButtonCommand.ENGINE, Intrinsics.areEqual(deviceMainButtonEntity.getCommand(), "IGN_OFF_CMD"));
                    break;
                case "btnPoke":
                    buttonCommandPair = new Pair<>(ButtonCommand.POKE, Boolean.FALSE);
                    break;
                case "btnService":
                    // Same rule as the engine button, keyed on the exact string VALET_OFF_CMD.
                    buttonCommandPair = new Pair<>(ButtonCommand.SERVICE, Intrinsics.areEqual(deviceMainButtonEntity.getCommand(), "VALET_OFF_CMD"));
                    break;
                // Listed explicitly but keeps the default pair, so it maps the same way as an
                // unknown name.
                case "btnAllCmd":
                    break;
            }
        }
        ButtonCommand buttonCommand = buttonCommandPair.getFirst();
        boolean checked = buttonCommandPair.getSecond().booleanValue();
        String name2 = deviceMainButtonEntity.getName();
        if (name2 == null) {
            name2 = "";
        }
        String text = deviceMainButtonEntity.getText();
        if (text == null) {
            text = "";
        }
        // Name and text fall back to empty strings, while the command is passed on unchanged and
        // may be null. Active and long-press are true only for an exact TRUE, and the last
        // argument is always false here.
        return new DeviceMainCommand(name2, text, deviceMainButtonEntity.getCommand(), Boolean.TRUE.equals(deviceMainButtonEntity.isActive()), checked, Boolean.TRUE.equals(deviceMainButtonEntity.isLongPress()), buttonCommand, false);
    }
}
