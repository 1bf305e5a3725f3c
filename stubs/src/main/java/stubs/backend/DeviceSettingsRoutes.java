package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import stubs.backend.Store.Device;

/** DeviceService's settings calls: core (alarm) settings, map, car-screen layout and push settings. */
final class DeviceSettingsRoutes {
    /** Push-notification groups and their items: {id, group, name}. */
    private static final Object[][] PUSH = {
            {1L, 0L, "Security"}, {11L, 1L, "Alarm"}, {12L, 1L, "Arming and disarming"}, {13L, 1L, "Doors and trunk"},
            {2L, 0L, "Engine"}, {21L, 2L, "Engine start and stop"}, {22L, 2L, "Low battery"},
            {3L, 0L, "Geozones"}, {31L, 3L, "Entering a zone"}, {32L, 3L, "Leaving a zone"}};
    /** The options of the engine's start mode (ids 1, 2, 3). */
    private static final String[] START_MODES = {"Manual", "By timer", "By temperature"};

    private final Store store;

    DeviceSettingsRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.post("device/settings/get/list", c -> {
            store.device(c.account, c.need("device_id"), "is_device_settings");
            JsonArray a = new JsonArray();
            a.add(Json.obj("section_id", 1, "name", "Security", "is_settings_present", true, "description", "Sensors and arming"));
            a.add(Json.obj("section_id", 2, "name", "Engine start", "is_settings_present", true, "description", "Remote and timed start"));
            a.add(Json.obj("section_id", 3, "name", "SIM card", "is_settings_present", true, "description", "The device's phone number"));
            return a;
        });
        r.post("device/settings/get", c -> {
            Device d = store.device(c.account, c.need("device_id"), "is_device_settings");
            return Json.obj("views", views(d, section(c)), "changed_time", d.settingsChanged == 0 ? null : d.settingsChanged,
                    "buttons", new JsonArray());
        });
        r.post("device/settings/change", this::change);
        r.post("device/settings/resend", c -> {
            Device d = store.device(c.account, c.need("device_id"), "is_device_settings");
            section(c);
            d.settingsChanged = Store.now();
            c.push(d.id, 2, d.addEvent("INFO", "Settings sent to the device"));
            return new JsonObject();
        });
        r.post("device/settings/map/get", c -> store.device(c.account, c.need("device_id"), null).mapSettings);
        r.post("device/settings/map/edit", c -> {
            Device d = store.device(c.account, c.need("device_id"), null);
            for (String k : new String[]{"stop_duration", "parking_time", "warn_speed", "alarm_speed", "show_on_map", "show_on_track"}) {
                if (Json.has(c.in, k)) d.mapSettings.add(k, c.in.get(k));
            }
            return new JsonObject();
        });
        r.post("device/ms/settings/get", c -> {
            Device d = store.device(c.account, c.need("device_id"), null);
            return d.screen == null ? DeviceViews.defaultScreen() : d.screen;
        });
        r.post("device/ms/settings/edit", c -> {
            Device d = store.device(c.account, c.need("device_id"), null);
            if (!Json.has(c.in, "ms_structure") || !c.in.get("ms_structure").isJsonArray()) {
                throw new ApiError(ApiError.INVALID, "ms_structure is required");
            }
            d.screen = c.in.getAsJsonArray("ms_structure").deepCopy();
            return d.screen;
        });
        r.post("device/settings/pn/list", c -> {
            Device d = store.device(c.account, c.need("device_id"), null);
            Long group = Json.lng(c.in, "group_id");
            return Json.obj("data", pushItems(d, group == null ? 0 : group), "is_pn_active", d.pushActive,
                    "is_detail_push_settings_available", true);
        });
        r.post("device/settings/pn/active", c -> {
            Device d = store.device(c.account, c.need("device_id"), null);
            Boolean on = Json.bool(c.in, "is_pn_active");
            if (on == null) throw new ApiError(ApiError.INVALID, "is_pn_active is required");
            d.pushActive = on;
            return new JsonObject();
        });
        r.post("device/settings/pn/edit", c -> {
            Device d = store.device(c.account, c.need("device_id"), null);
            if (Json.has(c.in, "data_list")) {
                for (JsonElement e : c.in.getAsJsonArray("data_list")) {
                    JsonObject o = e.getAsJsonObject();
                    setPush(d, Json.lng(o, "id"), Boolean.TRUE.equals(Json.bool(o, "is_enable")));
                }
            }
            return new JsonObject();
        });
    }

    private static int section(Call c) {
        Integer s = Json.integer(c.in, "section_id");
        if (s == null || s < 1 || s > 3) throw new ApiError(ApiError.NOT_FOUND, "Unknown settings section");
        return s;
    }

    private static Map<String, String> values(Device d, int section) {
        return d.settings.computeIfAbsent(section, k -> new HashMap<>());
    }

    /** The section's views; ids are the keys the app sends back in settings_list. */
    private static JsonArray views(Device d, int section) {
        Map<String, String> v = values(d, section);
        JsonArray a = new JsonArray();
        if (section == 1) {
            a.add(switcher(1, "Shock sensor", "Reacts to hits on the car", v.getOrDefault("1", "true")));
            a.add(slider(2, "Shock sensor sensitivity", v.getOrDefault("2", "5"), 1, 10, 1, ""));
            a.add(switcher(3, "Arm automatically", "Arms the car when all doors are closed", v.getOrDefault("3", "false")));
        } else if (section == 2) {
            a.add(slider(4, "Engine run time", v.getOrDefault("4", "10"), 5, 30, 5, "min"));
            a.add(switcher(5, "Start by temperature", "Starts the engine in frost", v.getOrDefault("5", "false")));
            a.add(selector(8, "Start mode", "How the engine is started", v.getOrDefault("8", "1"), START_MODES));
        } else {
            a.add(Json.obj("id", 6, "type", "text", "data_group", null, "title", "The number of the SIM card in the device",
                    "text_type", "description", "url", null, "has_background", false));
            a.add(Json.obj("id", 7, "type", "value_view", "data_group", null, "title", "Device phone",
                    "sub_title", null, "editable", "true", "editable_confirm_title", null, "editable_confirm_message", null,
                    "value", d.phone, "value_type", "phone",
                    "change_screen", Json.obj("input_name", "Device phone", "result_field_name", "phone",
                            "keyboard_type", "phone", "has_country_picker", true, "input_min_length", 9,
                            "input_max_length", 20, "action_button_text", "Save")));
        }
        return a;
    }

    private static JsonObject switcher(int id, String title, String hint, String value) {
        boolean on = Boolean.parseBoolean(value);
        return Json.obj("id", id, "type", "switcher", "data_group", null, "title", title, "hint", hint,
                "current_value", on, "saved_value", on, "group", null, "unchecked_group", null,
                "checked__value", "true", "unchecked__value", "false");
    }

    private static JsonObject slider(int id, String title, String value, int from, int to, int step, String unit) {
        float f = Float.parseFloat(value);
        return Json.obj("id", id, "type", "slider", "data_group", null, "title", title, "current_value", f,
                "saved_value", f, "from_value", from, "to_value", to, "step", step, "unit", unit,
                "multiplier", 1, "description", null);
    }

    /** A choice from a list (is_wheel false): the value is the chosen option's id. */
    private static JsonObject selector(int id, String title, String selectorTitle, String value, String[] options) {
        JsonArray array = new JsonArray();
        String chosen = null;
        for (int i = 0; i < options.length; i++) {
            array.add(Json.obj("id", String.valueOf(i + 1), "title", options[i]));
            if (String.valueOf(i + 1).equals(value)) chosen = options[i];
        }
        return Json.obj("id", id, "type", "selector", "data_group", null, "title", title, "sub_title", null, "hint", null,
                "selector_title", selectorTitle, "value", Float.parseFloat(value), "custom_value", chosen,
                "custom_array", array, "is_wheel", false);
    }

    private Object change(Call c) {
        Device d = store.device(c.account, c.need("device_id"), "is_device_settings");
        int section = section(c);
        if (!Json.has(c.in, "settings_list") || !c.in.get("settings_list").isJsonObject()) {
            throw new ApiError(ApiError.INVALID, "settings_list is required");
        }
        JsonArray known = views(d, section);
        Map<String, String> values = values(d, section);
        for (Map.Entry<String, JsonElement> e : c.in.getAsJsonObject("settings_list").entrySet()) {
            JsonObject view = null;
            for (JsonElement v : known) {
                if (Json.str(v.getAsJsonObject(), "id").equals(e.getKey())) view = v.getAsJsonObject();
            }
            if (view == null) throw new ApiError(ApiError.NOT_FOUND, "Unknown setting " + e.getKey());
            String value = e.getValue().isJsonNull() ? "" : e.getValue().getAsString();
            String type = Json.str(view, "type");
            if ("slider".equals(type)) {
                float f;
                try {
                    f = value.isEmpty() ? Json.dbl(view, "from_value").floatValue() : Float.parseFloat(value);
                } catch (NumberFormatException ex) {
                    throw new ApiError(ApiError.INVALID, "Invalid value for " + Json.str(view, "title"));
                }
                if (f < Json.dbl(view, "from_value") || f > Json.dbl(view, "to_value")) {
                    throw new ApiError(ApiError.INVALID, "Value out of range for " + Json.str(view, "title"));
                }
                values.put(e.getKey(), String.valueOf(Math.round(f)));
            } else if ("selector".equals(type)) {
                boolean listed = false;
                for (JsonElement o : view.getAsJsonArray("custom_array")) listed |= Json.str(o.getAsJsonObject(), "id").equals(value);
                if (!listed) throw new ApiError(ApiError.INVALID, "Invalid value for " + Json.str(view, "title"));
                values.put(e.getKey(), value);
            } else if ("value_view".equals(type)) {
                d.phone = value.isEmpty() ? null : AuthRoutes.phone(value);
            } else {
                values.put(e.getKey(), String.valueOf(Boolean.parseBoolean(value) || "1".equals(value)));
            }
        }
        d.settingsChanged = Store.now();
        c.push(d.id, 2, d.addEvent("INFO", "Settings changed"));
        return new JsonObject();
    }

    private static JsonArray pushItems(Device d, long group) {
        JsonArray a = new JsonArray();
        for (Object[] p : PUSH) {
            if ((Long) p[1] != group) continue;
            long id = (Long) p[0];
            boolean isGroup = group == 0;
            boolean enabled;
            if (isGroup) {
                enabled = false;
                for (Object[] q : PUSH) {
                    if ((Long) q[1] == id) enabled |= d.pushSettings.getOrDefault((Long) q[0], true);
                }
            } else {
                enabled = d.pushSettings.getOrDefault(id, true);
            }
            a.add(Json.obj("id", id, "group_id", group, "is_group", isGroup, "is_enable", enabled,
                    "name", p[2], "description", null));
        }
        return a;
    }

    /** Switching a group switches all of its items. */
    private static void setPush(Device d, Long id, boolean on) {
        if (id == null) throw new ApiError(ApiError.INVALID, "id is required");
        boolean found = false;
        for (Object[] p : PUSH) {
            if ((Long) p[0] == (long) id && (Long) p[1] != 0) {
                d.pushSettings.put(id, on);
                found = true;
            } else if ((Long) p[1] == (long) id) {
                d.pushSettings.put((Long) p[0], on);
                found = true;
            }
        }
        if (!found) throw new ApiError(ApiError.NOT_FOUND, "Unknown notification setting " + id);
    }
}
