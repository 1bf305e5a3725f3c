package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** The backend's whole state, kept in memory. Every access happens under the server's lock. */
final class Store {
    static final String AGREEMENT_VERSION = "1.0";
    static final String[] PERMISSIONS = {"is_device_info", "is_device_control", "is_device_position",
            "is_device_tracking", "is_device_history", "is_device_settings", "is_device_geo_zones_available"};

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Share> shares = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Last code sent to a phone (digits) or an e-mail (lower case). */
    final Map<String, String> codes = new HashMap<>();
    /** Addresses whose last code was confirmed (registration steps). */
    final Map<String, Boolean> confirmed = new HashMap<>();
    /** Password recovery: recovery id to account id. */
    final Map<String, String> recoveries = new HashMap<>();

    String minVersion = "0.0.0";
    String currentVersion = "1.0.0";
    String importantVersion = "0.0.0";
    /** The user agreement in force; an account that signed an older one is asked to sign it. */
    String agreementVersion = AGREEMENT_VERSION;
    boolean failing;

    private final SecureRandom random = new SecureRandom();
    private long ids = 1000;

    String nextId(String prefix) {
        return prefix + (++ids);
    }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    /** Generates a 6-digit code, remembers it as the address's last code and returns it. */
    String sendCode(String address) {
        return sendCode(address, 6);
    }

    /** The same with a code of the given number of digits. */
    String sendCode(String address, int digits) {
        String code = String.format(Locale.ROOT, "%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        codes.put(key(address), code);
        confirmed.remove(key(address));
        return code;
    }

    boolean codeMatches(String address, String code) {
        return address != null && code != null && code.trim().equals(codes.get(key(address)));
    }

    void checkCode(String address, String code, String what) {
        if (!codeMatches(address, code)) {
            throw new ApiError(ApiError.INVALID, "Wrong " + what + " code");
        }
    }

    /** Phones compare by their digits, e-mails case-insensitively. */
    static String key(String address) {
        if (address == null) return "";
        String a = address.trim();
        return a.contains("@") ? a.toLowerCase(Locale.ROOT) : a.replaceAll("[^0-9]", "");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    Account accountByPhone(String phone) {
        String k = key(phone);
        if (k.isEmpty()) return null;
        for (Account a : accounts.values()) {
            if (key(a.phone).equals(k)) return a;
        }
        return null;
    }

    Account accountByAddress(String phoneOrEmail) {
        String k = key(phoneOrEmail);
        for (Account a : accounts.values()) {
            if (key(a.phone).equals(k) || (a.email != null && key(a.email).equals(k))) return a;
        }
        return null;
    }

    Account createAccount(String phone, String email, String password) {
        Account a = new Account();
        a.id = nextId("u");
        a.phone = phone.trim();
        a.email = email == null || email.isBlank() ? null : email.trim();
        a.emailConfirmed = a.email != null;
        a.password = password;
        a.signedAgreement = AGREEMENT_VERSION;
        accounts.put(a.id, a);
        return a;
    }

    String login(Account a) {
        String t = token();
        tokens.put(t, a.id);
        return t;
    }

    void dropTokens(Account a, String keep) {
        tokens.entrySet().removeIf(e -> e.getValue().equals(a.id) && !e.getKey().equals(keep));
    }

    Device createDevice(Account owner, int type, String name, String identifier, String phone) {
        Device d = new Device();
        d.id = nextId("");
        d.type = type;
        d.ownerId = owner.id;
        d.name = name == null || name.isBlank() ? "Car " + d.id : name.trim();
        d.serial = identifier == null || identifier.isBlank() ? "SN" + d.id : identifier.trim();
        d.imei = "35" + String.format(Locale.ROOT, "%013d", Long.parseLong(d.id));
        d.phone = phone;
        d.slotId = nextId("slot");
        d.positionTime = now();
        d.track.add(new double[]{d.lat, d.lon, 0, d.positionTime});
        d.addEvent("INFO", "Device added");
        owner.order.put(d.id, owner.order.size());
        devices.put(d.id, d);
        return d;
    }

    /** Devices the account sees: its own, then those shared with its phone and confirmed. */
    List<Device> visibleDevices(Account a) {
        List<Device> out = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.ownerId.equals(a.id) || shareFor(a, d) != null) out.add(d);
        }
        out.sort((x, y) -> Integer.compare(a.order.getOrDefault(x.id, 1000), a.order.getOrDefault(y.id, 1000)));
        return out;
    }

    Share shareFor(Account a, Device d) {
        for (Share s : shares.values()) {
            if (s.deviceId.equals(d.id) && s.confirmed && key(s.phone).equals(key(a.phone)) && !s.isOver()) {
                return s;
            }
        }
        return null;
    }

    /** The device if the account may see it, and (when a permission is named) use that part. */
    Device device(Account a, String deviceId, String permission) {
        Device d = deviceId == null ? null : devices.get(deviceId);
        if (d == null) throw new ApiError(ApiError.NOT_FOUND, "Device not found");
        d.settle();
        if (d.ownerId.equals(a.id)) return d;
        Share s = shareFor(a, d);
        if (s == null) throw new ApiError(ApiError.NOT_FOUND, "Device not found");
        if (permission != null && !Boolean.TRUE.equals(Json.bool(s.permissions, permission))) {
            throw new ApiError(ApiError.INVALID, "Not allowed for a shared device");
        }
        return d;
    }

    Device ownDevice(Account a, String deviceId) {
        Device d = device(a, deviceId, null);
        if (!d.ownerId.equals(a.id)) throw new ApiError(ApiError.INVALID, "Only the owner can do this");
        return d;
    }

    List<Device> ownedDevices(Account a) {
        List<Device> out = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.ownerId.equals(a.id)) out.add(d);
        }
        return out;
    }

    void deleteDevice(Device d) {
        devices.remove(d.id);
        shares.values().removeIf(s -> s.deviceId.equals(d.id));
        for (Account a : accounts.values()) {
            a.order.remove(d.id);
            if (d.id.equals(a.currentDeviceId)) a.currentDeviceId = null;
        }
    }

    Notification notify(Account a, String type, String title, String message, String deviceId) {
        Notification n = new Notification();
        n.id = nextId("n");
        n.type = type;
        n.title = title;
        n.message = message;
        n.deviceId = deviceId;
        n.updatedAt = now();
        a.notifications.add(0, n);
        return n;
    }

    static final class Account {
        String id;
        String phone;
        String email;
        boolean emailConfirmed;
        String verifiedEmail;
        String password;
        String theme = "SYSTEM";
        boolean notifyOnOpen = true;
        boolean notifyUpdate = true;
        String signedAgreement;
        String timezone;
        String pushToken;
        String pushOs;
        String currentDeviceId;
        /** The end of the plan's free use after its paid period (tariff_plan_free_usage_to, seconds), or null. */
        Long freeUsageTo;
        int planId = 1;
        int individualDevices = 1;
        final Map<String, Integer> order = new HashMap<>();
        final Map<String, Boolean> hidden = new HashMap<>();
        final List<String> selectedDevices = new ArrayList<>();
        final List<String> selectedShares = new ArrayList<>();
        final List<Notification> notifications = new ArrayList<>();
        final List<JsonObject> payments = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
    }

    static final class Device {
        String id;
        int type;
        /** The main screen's view of the device (main_view_type): 0 the plain one, 1 and 6 a car's. */
        int viewType;
        String ownerId;
        String name;
        String phone;
        String serial;
        String imei;
        String model = "Branoto S1";
        String version = "2.4.1";
        long mileage;
        String slotId;
        long paidTo = -1;
        boolean regular;
        String period = "MONTH";

        boolean connected = true;
        boolean armed;
        boolean engine;
        long engineSince;
        boolean valet;
        boolean ahj;
        /** The owner's code (as on the owner's card) that turns anti-hijack off; null: none asked. */
        String ahjCode;
        boolean alarm;
        boolean trunkOpen;
        boolean webasto;
        boolean out;
        String lastCommand;

        double lat = 50.4501;
        double lon = 30.5234;
        int speed;
        long positionTime;
        /** Points of {lat, lon, speed, time in seconds}. */
        final List<double[]> track = new ArrayList<>();
        final List<JsonObject> events = new ArrayList<>();
        final Map<String, JsonObject> zones = new LinkedHashMap<>();
        JsonObject mapSettings = Json.obj("stop_duration", 5, "parking_time", 10, "warn_speed", 90,
                "alarm_speed", 130, "show_on_map", true, "show_on_track", true);
        JsonArray screen;
        /** Core settings values by section, then by view id. */
        final Map<Integer, Map<String, String>> settings = new TreeMap<>();
        long settingsChanged;
        final Map<Long, Boolean> pushSettings = new HashMap<>();
        boolean pushActive = true;

        boolean paid() {
            return paidTo > now();
        }

        /** Lets time pass: a remotely started engine stops when its run time is over. */
        void settle() {
            if (engine && engineSince > 0 && now() - engineSince >= DeviceViews.ENGINE_RUN) {
                engine = false;
                engineSince = 0;
                addEvent("INFO", "Engine stopped by timer");
            }
        }

        JsonObject addEvent(String type, String text) {
            JsonObject e = Json.obj("time", now(), "name", text, "type", type);
            events.add(e);
            return e;
        }
    }

    static final class Share {
        String id;
        String deviceId;
        String ownerId;
        String phone;
        String name;
        Long shareTo;
        int type;
        boolean confirmed;
        JsonObject permissions = new JsonObject();
        /** Pending change requests from the user: "period" / "permissions" to {request_id, created_at}. */
        final Map<String, JsonObject> requests = new HashMap<>();

        boolean isOver() {
            return shareTo != null && shareTo > 0 && shareTo < now();
        }
    }

    static final class Notification {
        String id;
        String type;
        String title;
        String message;
        String deviceId;
        long updatedAt;
        boolean read;
        /** A named in-app action for the button (null: the button opens the device) and the share it is about. */
        String action;
        String userDeviceId;
    }

    static final class Order {
        String reference;
        int planId;
        boolean monthly;
        boolean regular;
        List<String> slotIds;
        double amount;
        long created;
        boolean paid;
    }
}
