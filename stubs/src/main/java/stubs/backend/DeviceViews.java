package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Store.Account;
import stubs.backend.Store.Device;
import stubs.backend.Store.Share;

/** Builds the JSON the app reads about a device from the device's current state. */
final class DeviceViews {
    /** An engine started remotely runs this long (seconds) before the timer ends. */
    static final int ENGINE_RUN = 600;

    private DeviceViews() {
    }

    /** One entry of device/get/list (DeviceDataEntity). */
    static JsonObject listItem(Store store, Account a, Device d) {
        Share s = d.ownerId.equals(a.id) ? null : store.shareFor(a, d);
        JsonObject o = Json.obj("device_id", d.id, "name", d.name, "isConnected", d.connected,
                "isOwner", s == null, "type", d.type,
                "isVisible", !a.hidden.getOrDefault(d.id, false),
                "main_view_type", d.viewType,
                "position", a.order.getOrDefault(d.id, 0),
                "trial_to", -1,
                "next_payment_date", d.paidTo,
                "gap_exp_at", null,
                "isAlarm", d.alarm,
                "isShowSpeedOnMainView", true,
                "isDeviceSettingsAvailable", true);
        String[][] names = {{"isDeviceInfo", "is_device_info"}, {"isDeviceControl", "is_device_control"},
                {"isDevicePosition", "is_device_position"}, {"isDeviceTracking", "is_device_tracking"},
                {"isDeviceHistory", "is_device_history"}, {"isDeviceSettings", "is_device_settings"},
                {"isDeviceGeoZonesAvailable", "is_device_geo_zones_available"}};
        for (String[] n : names) {
            o.addProperty(n[0], s == null || Boolean.TRUE.equals(Json.bool(s.permissions, n[1])));
        }
        return o;
    }

    /** DeviceStateEntity: what the car reports now. */
    static JsonObject state(Device d) {
        JsonArray doors = new JsonArray();
        for (String door : new String[]{"driver_door", "passenger_door", "back_left_door", "back_right_door", "bonnet", "trunk"}) {
            boolean open = door.equals("trunk") && d.trunkOpen;
            doors.add(Json.obj("name", door, "state", open ? "warning" : "normal", "hint", open ? "Open" : "Closed"));
        }
        JsonArray icons = new JsonArray();
        icons.add(Json.obj("name", "voltage", "value", d.engine ? "14.2" : "12.6", "state", "normal"));
        icons.add(Json.obj("name", "gsm_1_level", "value", "4", "state", "normal"));
        icons.add(Json.obj("name", "gps_count", "value", "9", "state", "normal"));
        icons.add(Json.obj("name", "env_temp", "value", "18", "state", "normal"));
        List<String> dash = new ArrayList<>();
        dash.add(d.armed ? "arm" : "disarm");
        if (d.engine) {
            dash.add("engine");
            dash.add("ignition");
        }
        if (d.webasto) dash.add("webasto");
        if (d.trunkOpen) dash.add("trunk");
        dash.add(d.speed > 0 ? "car_moving" : "car_parking");
        JsonArray dashboard = new JsonArray();
        for (String name : dash) {
            dashboard.add(Json.obj("name", name, "state", "normal"));
        }
        int carState = d.valet ? 3 : d.alarm ? 2 : d.armed ? 1 : 0;
        JsonObject timer = null;
        if (d.engine && d.engineSince > 0) {
            long left = Math.max(0, ENGINE_RUN - (Store.now() - d.engineSince));
            timer = Json.obj("type", 1, "duration", left);
        }
        return Json.obj("car_state", carState, "connected", d.connected, "ahj", d.ahj, "engine", d.engine,
                "doors", doors, "top_icons", icons, "sensors", new JsonArray(), "dashboard", dashboard,
                "timer", timer,
                "alarm_status", d.alarm ? "alarm_alarm" : null,
                "alarm_message", d.alarm ? "Alarm triggered" : null,
                "parking", d.speed == 0, "out", d.out, "gps", true);
    }

    /** DeviceButtonsEntity: the slider and the buttons around it, each carrying its next command. */
    static JsonObject buttons(Device d) {
        JsonObject main = button(d.armed ? "btnMainArmOn" : "btnMainArmOff",
                d.armed ? "Slide to disarm" : "Slide to arm", d.armed ? "ARM_OFF_CMD" : "ARM_ON_CMD", "slider");
        JsonArray side = new JsonArray();
        side.add(button("btnEngine", d.engine ? "Stop engine" : "Start engine", d.engine ? "IGN_OFF_CMD" : "IGN_ON_CMD", "button"));
        side.add(button("btnService", d.valet ? "Service off" : "Service on", d.valet ? "VALET_OFF_CMD" : "VALET_ON_CMD", "button"));
        JsonArray bottom = new JsonArray();
        bottom.add(button("btnPoke", "Find car", "POKE_CMD", "button"));
        bottom.add(button("btnAllCmd", "All commands", null, "button"));
        // A car (view types 1 and 6) shows all its buttons beside its slider; a tracker, below its map.
        if (d.viewType == 1 || d.viewType == 6) {
            side.addAll(bottom);
            bottom = new JsonArray();
        }
        return Json.obj("main_button", main, "side_buttons", side, "bottom_buttons", bottom);
    }

    private static JsonObject button(String name, String text, String cmd, String type) {
        return Json.obj("name", name, "active", true, "text", text, "cmd", cmd, "type", type, "long_press", false);
    }

    /**
     * BeaconResponseEntity (socket message 8): what a device of the plain view (main_view_type 0)
     * reports now, its state, position and buttons in one message.
     */
    static JsonObject beacon(Device d) {
        JsonObject state = state(d);
        return Json.obj("connected", d.connected, "top_icons", state.get("top_icons"), "dashboard", state.get("dashboard"),
                "position", position(d), "parking", d.speed == 0, "buttons", buttons(d),
                "alarm_status", state.get("alarm_status"), "alarm_message", state.get("alarm_message"));
    }

    /** DevicePositionEntity. */
    static JsonObject position(Device d) {
        return Json.obj("lat", d.lat, "lon", d.lon, "time", d.positionTime, "radius", 10, "speed", d.speed,
                "parking", d.speed == 0);
    }

    static JsonObject lastEvent(Device d) {
        return d.events.isEmpty() ? null : d.events.get(d.events.size() - 1);
    }

    /** device/get/all/cmd: commands grouped as the all-commands screen shows them. */
    static JsonArray commands(Device d) {
        JsonArray groups = new JsonArray();
        groups.add(group("Security",
                command("Arm", "Arm the alarm", "ARM_ON_CMD", d.armed ? "on" : "off"),
                command("Disarm", "Disarm the alarm", "ARM_OFF_CMD", d.armed ? "on" : "off"),
                command("Arm quietly", "Arm without sound", "ARM_ON_QUIET_CMD", d.armed ? "on" : "off"),
                command("Disarm quietly", "Disarm without sound", "ARM_OFF_QUIET_CMD", d.armed ? "on" : "off")));
        groups.add(group("Engine",
                command("Start engine", "Remote engine start", "IGN_ON_CMD", d.engine ? "on" : "off"),
                command("Stop engine", "Remote engine stop", "IGN_OFF_CMD", d.engine ? "on" : "off"),
                command("Heater", "Start the pre-heater", "WEBASTO_ON_CMD", d.webasto ? "on" : "off")));
        groups.add(group("Service",
                command("Service mode on", "Service (valet) mode", "VALET_ON_CMD", d.valet ? "on" : "off"),
                command("Service mode off", "Leave service mode", "VALET_OFF_CMD", d.valet ? "on" : "off"),
                command("Find car", "Short signal", "POKE_CMD", null),
                command("Open trunk", "Open the trunk", "TRUNK_OPEN_CMD", d.trunkOpen ? "on" : "off"),
                command("Output on", "Switch the extra output on", "OUT_ON_CMD", d.out ? "on" : "off")));
        groups.add(group("Anti-hijack",
                command("Anti-hijack on", "Start anti-hijack", "ARB_ON_CMD", d.ahj ? "on" : "off"),
                command("Anti-hijack off", "Stop anti-hijack", "ARB_OFF_CMD", d.ahj ? "on" : "off")));
        return groups;
    }

    private static JsonArray group(String header, JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject item : items) {
            item.addProperty("header", header);
            a.add(item);
        }
        return a;
    }

    private static JsonObject command(String name, String description, String cmd, String state) {
        String sms = smsCode(cmd);
        return Json.obj("name", name, "description", description, "cmd", cmd, "type", "button",
                "state", state, "phone", null, "active", true, "sms_cmd", sms.isEmpty() ? null : sms);
    }

    static String smsCode(String cmd) {
        switch (cmd) {
            case "ARM_ON_CMD": return "11";
            case "ARM_OFF_CMD": return "10";
            case "ARM_ON_QUIET_CMD": return "111";
            case "ARM_OFF_QUIET_CMD": return "101";
            case "VALET_OFF_CMD": return "50";
            case "VALET_ON_CMD": return "51";
            case "IGN_ON_CMD": return "21";
            case "IGN_OFF_CMD": return "20";
            default: return "";
        }
    }

    /** DeviceDetailsEntity. */
    static JsonObject details(Device d, boolean owner) {
        JsonArray actions = new JsonArray();
        actions.add(Json.obj("title", "Device settings", "sub_title", "Alarm and sensor settings",
                "action", "core_settings", "action_type", "navigation", "hint", null, "value", null,
                "data", Json.obj("section_id", 1)));
        return Json.obj("name", d.name, "phone", d.phone, "sn", d.serial, "imei", d.imei, "model", d.model,
                "ver", d.version, "mileage", String.valueOf(d.mileage), "is_mileage_editable", owner,
                "is_reboot_editable", owner, "actions_settings", actions);
    }

    /** The screen sections of the car page (device/ms/settings/get) until the user saves others. */
    static JsonArray defaultScreen() {
        JsonArray a = new JsonArray();
        String[] ids = {"control", "geolocation", "sensors", "analytics", "settings", "widget"};
        for (int i = 0; i < ids.length; i++) {
            a.add(Json.obj("id", ids[i], "position", i, "is_visible", true, "is_pinned", i == 0, "items", null));
        }
        return a;
    }
}
