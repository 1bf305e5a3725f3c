package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.backend.Store.Account;
import stubs.backend.Store.Device;
import stubs.backend.Store.Share;

/**
 * DeviceService's sharing calls. The owner shares a device with a phone number; a code goes to
 * the owner's own number and the owner confirms the share with it; the shared user then sees
 * the device.
 */
final class ShareRoutes {
    private final Store store;

    ShareRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.post("device/sharing/add", this::add);
        r.post("device/sharing/get/code", c -> {
            ownedShare(c);
            store.sendCode(c.account.phone);
            return new JsonObject();
        });
        r.post("device/sharing/confirm", c -> {
            Share s = ownedShare(c);
            store.checkCode(c.account.phone, Json.str(c.in, "sms_code"), "SMS");
            store.codes.remove(Store.key(c.account.phone));
            s.confirmed = true;
            Account user = store.accountByPhone(s.phone);
            Device d = store.devices.get(s.deviceId);
            if (user != null) store.notify(user, "share", "Device shared with you", d.name + " is shared with you", d.id);
            return new JsonObject();
        });
        r.post("device/sharing/get", c -> settings(anyShare(c)));
        r.post("device/sharing/edit", this::edit);
        r.post("device/sharing/delete", c -> {
            Share s = anyShare(c);
            store.shares.remove(s.id);
            return new JsonObject();
        });
        r.post("device/sharing/list", c -> {
            JsonArray a = new JsonArray();
            for (Device d : store.ownedDevices(c.account)) {
                a.add(Json.obj("device_id", d.id, "device_name", d.name, "users_list", users(d)));
            }
            return a;
        });
        r.post("device/sharing/users/list", c -> users(store.ownDevice(c.account, c.need("device_id"))));
        r.post("device/sharing/change/permissions/request/add", c -> request(c, "permissions"));
        r.post("device/sharing/change/period/request/add", c -> request(c, "period"));
        r.post("device/sharing/change/permissions/request/check", c -> check(c, "permissions"));
        r.post("device/sharing/change/period/request/check", c -> check(c, "period"));
    }

    private Object add(Call c) {
        Device d = store.ownDevice(c.account, c.need("device_id"));
        String phone = AuthRoutes.phone(c.need("user_phone"));
        if (Store.key(phone).equals(Store.key(c.account.phone))) throw new ApiError(ApiError.INVALID, "You can't share a device with yourself");
        int max = Json.integer(PaymentRoutes.plan(c.account.planId, null), "max_users_count");
        long used = store.shares.values().stream().filter(s -> s.ownerId.equals(c.account.id)).count();
        for (Share s : store.shares.values()) {
            if (s.deviceId.equals(d.id) && Store.key(s.phone).equals(Store.key(phone))) {
                throw new ApiError(ApiError.INVALID, "The device is already shared with this number");
            }
        }
        if (used >= max) throw new ApiError(ApiError.INVALID, "Your plan allows sharing with " + max + " users");
        Share s = new Share();
        s.id = store.nextId("ud");
        s.deviceId = d.id;
        s.ownerId = c.account.id;
        s.phone = phone;
        s.name = Json.str(c.in, "user_name");
        Long to = Json.lng(c.in, "share_to");
        s.shareTo = to == null || to <= 0 ? null : to;
        Integer type = Json.integer(c.in, "type");
        s.type = type == null ? d.type : type;
        for (String p : Store.PERMISSIONS) {
            s.permissions.addProperty(p, Boolean.TRUE.equals(Json.bool(c.in, p)));
        }
        store.shares.put(s.id, s);
        store.sendCode(c.account.phone);
        return Json.obj("user_device_id", s.id);
    }

    /** A share of one of the caller's devices, named by user_device_id. */
    private Share ownedShare(Call c) {
        Share s = store.shares.get(c.need("user_device_id"));
        if (s == null || !s.ownerId.equals(c.account.id)) throw new ApiError(ApiError.NOT_FOUND, "Share not found");
        return s;
    }

    /** The owner names a share by user_device_id; the shared user names it by device_id. */
    private Share anyShare(Call c) {
        String id = Json.str(c.in, "user_device_id");
        if (id != null) {
            Share s = store.shares.get(id);
            if (s != null && (s.ownerId.equals(c.account.id) || Store.key(s.phone).equals(Store.key(c.account.phone)))) {
                return s;
            }
            throw new ApiError(ApiError.NOT_FOUND, "Share not found");
        }
        Device d = store.device(c.account, c.need("device_id"), null);
        Share s = store.shareFor(c.account, d);
        if (s == null) throw new ApiError(ApiError.NOT_FOUND, "Share not found");
        return s;
    }

    private JsonArray users(Device d) {
        JsonArray a = new JsonArray();
        for (Share s : store.shares.values()) {
            if (s.deviceId.equals(d.id)) {
                a.add(Json.obj("user_device_id", s.id, "is_confirmed", s.confirmed, "user_name", s.name,
                        "user_phone", s.phone, "share_to", s.shareTo));
            }
        }
        return a;
    }

    private JsonObject settings(Share s) {
        Device d = store.devices.get(s.deviceId);
        JsonObject o = Json.obj("user_device_id", s.id, "user_name", s.name, "device_name", d.name,
                "user_phone", s.phone, "share_to", s.shareTo, "is_confirmed", s.confirmed,
                "is_device_settings_available", true);
        for (String p : Store.PERMISSIONS) {
            o.add(p, s.permissions.get(p));
        }
        return o;
    }

    private Object edit(Call c) {
        Share s = ownedShare(c);
        String name = Json.str(c.in, "user_name");
        if (name != null) s.name = name;
        Long to = Json.lng(c.in, "share_to");
        if (to != null) s.shareTo = to <= 0 ? null : to;
        applyPermissions(s, c.in);
        return new JsonObject();
    }

    private static void applyPermissions(Share s, JsonObject in) {
        for (String p : Store.PERMISSIONS) {
            Boolean v = Json.bool(in, p);
            if (v != null) s.permissions.addProperty(p, v);
        }
    }

    /** The shared user asks the owner for other permissions or a longer period. */
    private Object request(Call c, String kind) {
        Device d = store.device(c.account, c.need("device_id"), null);
        Share s = store.shareFor(c.account, d);
        if (s == null) throw new ApiError(ApiError.INVALID, "Only a shared user can ask for changes");
        JsonObject wanted = c.in.deepCopy();
        JsonObject req = Json.obj("request_id", store.nextId("req"), "created_at", Store.now());
        req.add("wanted", wanted);
        s.requests.put(kind, req);
        Account owner = store.accounts.get(s.ownerId);
        String who = s.name == null ? s.phone : s.name;
        // An in-app alert whose button opens the owner's answer to this share's request.
        Store.Notification n = store.notify(owner, "alert", "Change request", who + " asks to change the " + kind + " of " + d.name, d.id);
        n.action = "period".equals(kind) ? "sharing_period_increase" : "sharing_permissions_change";
        n.userDeviceId = s.id;
        return new JsonObject();
    }

    private Object check(Call c, String kind) {
        Share s = anyShare(c);
        JsonObject req = s.requests.get(kind);
        if (req == null) return new JsonObject();
        return Json.obj("request_id", Json.str(req, "request_id"), "created_at", Json.lng(req, "created_at"));
    }
}
