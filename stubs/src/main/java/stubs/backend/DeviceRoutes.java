/*
 * Serves the device calls from fixed tables and the in-memory Store: the type, maker and model
 * lists are built from constants, while the other handlers mostly read values from the Call, find
 * the device through store.device with the permission key named for the call, change its fields
 * and return a JSON value that the server wraps in its envelope. Commands and alarm resets queue
 * socket messages with c.push: the result (5), state (6), buttons (7) and event (2). These go out
 * only after the handler returns. A transfer needs two calls in order: transfer/get/code stores
 * the request in the transfers map, and transfer checks the owner's codes and then uses that
 * stored request.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.backend.Store.Account;
import stubs.backend.Store.Device;

/** DeviceService (base /): the device list, state, commands, events, tracks, adding and removing. */
final class DeviceRoutes {
    private static final String[][] TYPES = {{"1", "Car alarm", "Alarm system with GSM module"},
            {"2", "GPS tracker", "Tracker that reports the car's position"},
            {"3", "GSM car alarm", "Alarm system that learns the owner from an SMS to its SIM card"}};
    /** Device types whose SIM number the owner may not know: the SIM step links to a screen that sends the device an SMS. */
    private static final int SMS_TYPE = 3;
    private static final String[][] MAKERS = {{"1", "Branoto", "Branoto devices"}, {"2", "Other", "Devices of other makers"}};

    private final Store store;
    /** Transfers asked for (device id to the request), waiting for the owner's codes. */
    private final Map<String, JsonObject> transfers = new HashMap<>();

    DeviceRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.post("device/get/list", c -> {
            JsonArray a = new JsonArray();
            for (Device d : store.visibleDevices(c.account)) {
                d.settle();
                a.add(DeviceViews.listItem(store, c.account, d));
            }
            return a;
        });
        r.get("device/types/list", c -> {
            JsonArray a = new JsonArray();
            for (String[] t : TYPES) a.add(Json.obj("id", Integer.parseInt(t[0]), "name", t[1], "description", t[2]));
            return a;
        });
        r.get("device/manufacturers/list/{type}", c -> {
            int type = c.pathInt("type");
            JsonArray a = new JsonArray();
            for (String[] m : MAKERS) {
                a.add(Json.obj("id", Integer.parseInt(m[0]), "name", m[1], "description", m[2], "device_type", type));
            }
            return a;
        });
        r.get("device/models/list/{type}/{manufacturer}", c -> {
            int type = c.pathInt("type");
            int maker = c.pathInt("manufacturer");
            JsonArray a = new JsonArray();
            for (int i = 1; i <= 2; i++) {
                String name = (maker == 1 ? "Branoto " : "Model ") + (type == 2 ? "T" : type == SMS_TYPE ? "G" : "S") + i;
                a.add(Json.obj("id", maker * 100 + i, "name", name, "description", TYPES[type == 2 || type == SMS_TYPE ? type - 1 : 0][1], "device_type", type));
            }
            return a;
        });
        r.get("device/add/flow/{type}", c -> addFlow(c.pathInt("type")));
        r.post("device/add/{type}", this::add);
        r.post("device/get/details", c -> {
            Device d = store.device(c.account, c.need("device_id"), "is_device_info");
            return DeviceViews.details(d, d.ownerId.equals(c.account.id));
        });
        r.post("device/edit/details", this::editDetails);
        r.post("device/set/current", c -> {
            c.account.currentDeviceId = store.device(c.account, c.need("device_id"), null).id;
            return new JsonObject();
        });
        r.post("device/list/order/set", this::order);
        r.post("v1_3/device/get/state", c -> {
            Device d = store.device(c.account, c.need("device_id"), null);
            return Json.obj("state", DeviceViews.state(d), "last_event", DeviceViews.lastEvent(d),
                    "buttons", DeviceViews.buttons(d), "position", DeviceViews.position(d));
        });
        r.post("device/get/position", c -> DeviceViews.position(store.device(c.account, c.need("device_id"), "is_device_position")));
        r.post("device/get/tracking", this::tracking);
        r.post("device/get/event/list", this::events);
        r.post("device/get/all/cmd", c -> DeviceViews.commands(store.device(c.account, c.need("device_id"), "is_device_control")));
        r.post("device/get/ahj_off/state", c -> {
            Device d = store.device(c.account, c.need("device_id"), null);
            return Json.obj("cmd", "ARB_OFF_CMD", "result", d.ahj ? 0 : 1,
                    "message_header", "Anti-hijack", "message", d.ahj ? "Anti-hijack is on" : "Anti-hijack is off");
        });
        r.post("device/cmd", this::command);
        r.post("device/alarm/reset", c -> {
            Device d = store.device(c.account, c.need("device_id"), "is_device_control");
            d.alarm = false;
            c.push(d.id, 2, d.addEvent("ALARM", "Alarm reset"));
            c.push(d.id, 6, DeviceViews.state(d));
            return new JsonObject();
        });
        // The owner deletes the device with both codes; a shared user gives up their access with the SMS code.
        r.post("device/delete/get/code", c -> {
            Device d = store.device(c.account, c.need("device_id"), null);
            if (d.ownerId.equals(c.account.id)) return sendOwnerCodes(c, d);
            store.sendCode(c.account.phone);
            return new JsonObject();
        });
        r.post("device/delete", c -> {
            Device d = store.device(c.account, c.need("device_id"), null);
            if (!d.ownerId.equals(c.account.id)) {
                store.checkCode(c.account.phone, Json.str(c.in, "sms_code"), "SMS");
                store.shares.values().removeIf(s -> s.deviceId.equals(d.id) && Store.key(s.phone).equals(Store.key(c.account.phone)));
                c.account.order.remove(d.id);
                return new JsonObject();
            }
            checkOwnerCodes(c.account, c.in);
            store.deleteDevice(d);
            return new JsonObject();
        });
        r.post("device/transfer/get/code", this::transferCode);
        r.post("device/transfer", this::transfer);
    }

    private JsonArray addFlow(int type) {
        JsonArray steps = new JsonArray();
        steps.add(step("Serial number", "device_identifier", "text", 4, 20, false,
                "Add a device", "Enter the serial number printed on the device's card", "Next", null));
        steps.add(step("Device name", "device_name", "text", 1, 30, false,
                "Name", "How the car is shown in the app", "Next", null));
        JsonObject sim = step("SIM card number", "device_phone", "phone", 9, 20, true,
                "Device SIM card", "The phone number of the SIM card inside the device", "Add", "device/add/" + type);
        if (type == SMS_TYPE) {
            // The link opens the app's own screen (navigation to "empty_view"): how to find the number,
            // with the button that sends the device its SMS code and one to the support contacts.
            sim.addProperty("input_link_text", "I don't know the number");
            sim.addProperty("input_link_type", "navigation");
            sim.addProperty("input_link_value", "empty_view");
            sim.addProperty("link_screen_header", "The device's SIM card number");
            sim.addProperty("link_screen_description", "<p>Send the device an SMS from this phone: it answers and keeps you as its owner.</p>");
            sim.addProperty("link_screen_action_button", "Ask support");
            sim.addProperty("link_screen_action_type", "navigation");
            sim.addProperty("link_screen_action_value", "support_screen");
            sim.addProperty("link_screen_sms", "00581");
        }
        steps.add(sim);
        return steps;
    }

    private static JsonObject step(String title, String field, String keyboard, int min, int max, boolean country,
                                   String header, String description, String button, String method) {
        return Json.obj("input_name", title, "input_mask", null, "input_separated", false,
                "description_header", header, "description", description, "keyboard_type", keyboard,
                "result_field_name", field, "result_field_value_mask", null, "method_name", method,
                "input_min_length", min, "input_max_length", max, "input_footer_text", null,
                "error_link", null, "action_button_text", button, "has_country_picker", country,
                "link_screen_sms", null, "buttons", new JsonArray());
    }

    /** The add flow's last step posts {"data":{"device_identifier":..,"device_name":..,"device_phone":..}}. */
    private Object add(Call c) {
        int type = c.pathInt("type");
        JsonObject data = Json.has(c.in, "data") && c.in.get("data").isJsonObject() ? c.in.getAsJsonObject("data") : c.in;
        String id = Json.str(data, "device_identifier");
        if (id == null || id.isBlank()) throw new ApiError(ApiError.INVALID, "Enter the device's serial number");
        for (Device d : store.devices.values()) {
            if (d.serial.equalsIgnoreCase(id.trim())) {
                if (type == 0 && d.ownerId.equals(c.account.id)) return new JsonObject();
                throw new ApiError(ApiError.INVALID, "This device is already added");
            }
        }
        String phone = Json.str(data, "device_phone");
        Device d = store.createDevice(c.account, type == 0 ? 1 : type, Json.str(data, "device_name"), id,
                phone == null || phone.isBlank() ? null : phone);
        if (Json.has(data, "device_model")) d.model = Json.str(data, "device_model");
        return new JsonObject();
    }

    private Object editDetails(Call c) {
        Device d = store.device(c.account, c.need("device_id"), "is_device_settings");
        String name = Json.str(c.in, "name");
        if (name != null) {
            if (name.isBlank()) throw new ApiError(ApiError.INVALID, "The name can't be empty");
            d.name = name.trim();
        }
        String phone = Json.str(c.in, "phone");
        if (phone != null) d.phone = AuthRoutes.phone(phone);
        Long mileage = Json.lng(c.in, "mileage");
        if (mileage != null) {
            if (mileage < 0) throw new ApiError(ApiError.INVALID, "Invalid mileage");
            d.mileage = mileage;
        }
        return new JsonObject();
    }

    private Object order(Call c) {
        if (c.body == null || !c.body.isJsonArray()) throw new ApiError(ApiError.INVALID, "A list is expected");
        for (JsonElement e : c.body.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Device d = store.device(c.account, Json.str(o, "device_id"), null);
            Integer pos = Json.integer(o, "position");
            if (pos != null) c.account.order.put(d.id, pos);
            Boolean visible = Json.bool(o, "visible");
            if (visible != null) c.account.hidden.put(d.id, !visible);
        }
        return new JsonObject();
    }

    /** Seconds; a value in milliseconds is brought to seconds. */
    private static long seconds(Long v, long fallback) {
        if (v == null) return fallback;
        return v > 100_000_000_000L ? v / 1000 : v;
    }

    private Object tracking(Call c) {
        Device d = store.device(c.account, c.need("device_id"), "is_device_tracking");
        long from = seconds(Json.lng(c.in, "date_from"), 0);
        long to = seconds(Json.lng(c.in, "date_to"), Long.MAX_VALUE);
        JsonArray a = new JsonArray();
        for (double[] p : d.track) {
            long t = (long) p[3];
            if (t >= from && t <= to) a.add(Json.obj("lat", p[0], "lon", p[1], "speed", (int) p[2], "time", t));
        }
        return a;
    }

    private Object events(Call c) {
        Device d = store.device(c.account, c.need("device_id"), "is_device_history");
        long from = seconds(Json.lng(c.in, "date_from"), 0);
        long to = seconds(Json.lng(c.in, "date_to"), Long.MAX_VALUE);
        Integer count = Json.integer(c.in, "count");
        List<String> types = new ArrayList<>();
        for (String t : Json.strings(c.in, "event_type")) types.add(t.toUpperCase(Locale.ROOT));
        JsonArray a = new JsonArray();
        for (int i = d.events.size() - 1; i >= 0; i--) {
            JsonObject e = d.events.get(i);
            long t = Json.lng(e, "time");
            if (t < from || t > to) continue;
            if (!types.isEmpty() && !types.contains(Json.str(e, "type").toUpperCase(Locale.ROOT))) continue;
            if (count != null && count > 0 && a.size() >= count) break;
            a.add(e);
        }
        return a;
    }

    /** Runs a command on the car and reports its result and the new state over the socket. */
    private Object command(Call c) {
        Device d = store.device(c.account, c.need("device_id"), "is_device_control");
        String cmd = c.need("command");
        if (!d.paid()) throw new ApiError(ApiError.UNPAID, "The device's subscription is not paid");
        if (!d.connected) throw new ApiError(ApiError.INVALID, "The device is offline");
        String text;
        switch (cmd) {
            case "ARM_ON_CMD": case "ARM_ON_QUIET_CMD":
                d.armed = true; d.trunkOpen = false; text = "Armed"; break;
            case "ARM_OFF_CMD": case "ARM_OFF_QUIET_CMD":
                d.armed = false; d.alarm = false; text = "Disarmed"; break;
            case "ARM_ON_OFF_CMD":
                d.armed = !d.armed; if (!d.armed) d.alarm = false; text = d.armed ? "Armed" : "Disarmed"; break;
            case "IGN_ON_CMD":
                d.engine = true; d.engineSince = Store.now(); text = "Engine started"; break;
            case "IGN_OFF_CMD":
                d.engine = false; d.engineSince = 0; text = "Engine stopped"; break;
            case "IGN_ON_OFF_CMD":
                d.engine = !d.engine; d.engineSince = d.engine ? Store.now() : 0;
                text = d.engine ? "Engine started" : "Engine stopped"; break;
            case "VALET_ON_CMD": d.valet = true; text = "Service mode on"; break;
            case "VALET_OFF_CMD": d.valet = false; text = "Service mode off"; break;
            case "POKE_CMD": text = "Signal given"; break;
            case "TRUNK_OPEN_CMD": d.trunkOpen = true; text = "Trunk opened"; break;
            case "WEBASTO_ON_CMD": d.webasto = true; text = "Heater started"; break;
            case "OUT_ON_CMD": d.out = true; text = "Output switched on"; break;
            case "ARB_ON_CMD": d.ahj = true; text = "Anti-hijack on"; break;
            case "ARB_OFF_CMD": {
                JsonObject params = c.in.has("command_params") && c.in.get("command_params").isJsonObject()
                        ? c.in.getAsJsonObject("command_params") : new JsonObject();
                if (d.ahjCode != null && !d.ahjCode.equals(Json.str(params, "code"))) {
                    throw new ApiError(ApiError.INVALID, "Wrong anti-hijack code");
                }
                d.ahj = false; text = "Anti-hijack off"; break;
            }
            default: throw new ApiError(ApiError.INVALID, "Unknown command " + cmd);
        }
        d.lastCommand = cmd;
        c.push(d.id, 5, Json.obj("cmd", cmd, "result", 1, "message_header", text, "message", text + ": " + d.name));
        c.push(d.id, 6, DeviceViews.state(d));
        c.push(d.id, 7, DeviceViews.buttons(d));
        c.push(d.id, 2, d.addEvent("COMMAND", text));
        return new JsonObject();
    }

    /** Codes for deleting or transferring a device go to the owner's phone and e-mail. */
    private Object sendOwnerCodes(Call c, Device d) {
        store.sendCode(c.account.phone);
        if (c.account.email != null) store.sendCode(c.account.email);
        return new JsonObject();
    }

    private void checkOwnerCodes(Account a, JsonObject in) {
        store.checkCode(a.phone, Json.str(in, "sms_code"), "SMS");
        if (a.email != null) store.checkCode(a.email, Json.str(in, "email_code"), "e-mail");
    }

    private Object transferCode(Call c) {
        Device d = store.ownDevice(c.account, c.need("device_id"));
        String phone = c.need("recipient_user_phone");
        Account to = store.accountByPhone(phone);
        if (to == null) throw new ApiError(ApiError.NOT_FOUND, "No account with this phone number");
        if (to == c.account) throw new ApiError(ApiError.INVALID, "The device is already yours");
        transfers.put(d.id, c.in.deepCopy());
        return sendOwnerCodes(c, d);
    }

    private Object transfer(Call c) {
        Device d = store.ownDevice(c.account, c.need("device_id"));
        JsonObject t = transfers.get(d.id);
        if (t == null) throw new ApiError(ApiError.INVALID, "Request the codes first");
        checkOwnerCodes(c.account, c.in);
        Account to = store.accountByPhone(Json.str(t, "recipient_user_phone"));
        if (to == null) throw new ApiError(ApiError.NOT_FOUND, "No account with this phone number");
        transfers.remove(d.id);
        if (Boolean.TRUE.equals(Json.bool(t, "is_delete_history"))) {
            d.events.clear();
            d.track.clear();
        }
        if (Boolean.TRUE.equals(Json.bool(t, "is_delete_master_phones"))) d.phone = null;
        store.shares.values().removeIf(s -> s.deviceId.equals(d.id));
        c.account.order.remove(d.id);
        d.ownerId = to.id;
        to.order.put(d.id, to.order.size());
        d.addEvent("INFO", "Device transferred");
        store.notify(to, "transfer", "Device transferred to you", d.name + " is now yours", d.id);
        return new JsonObject();
    }
}
