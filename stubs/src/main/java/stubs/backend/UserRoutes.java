/*
 * Registers the signed-in user's account, settings and notification routes on a Router, each
 * answering with JSON and mostly changing the Call's Account or the shared in-memory Store.
 * Settings are computed on every read: plan name and limits come from PaymentRoutes, while the
 * payment period, renewal flag and paid-to time are taken from the owned device with the latest
 * paid-to time, so an account with no devices reports MONTH, false and a null paid-to.
 * Code-checked actions come in pairs: a request route sends codes through the Store and its
 * confirm route checks them, with refusals thrown as ApiError.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import stubs.backend.Store.Account;
import stubs.backend.Store.Device;
import stubs.backend.Store.Notification;

/** UserApi (base /user/): the signed-in user's account, settings and notifications. */
final class UserRoutes {
    private final Store store;

    UserRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("user/app/settings", c -> Json.obj("notifications", notificationFlags(c.account),
                "dark_theme", c.account.theme, "actual_ver_user_agreement", store.agreementVersion,
                "signed_ver_user_agreement", c.account.signedAgreement));
        r.get("user/settings", c -> settings(c.account, c.query.get("theme")));
        r.post("user/device/count/difference/set", this::countDifference);
        r.get("user/tariff_plan/reset", c -> {
            c.account.planId = 1;
            c.account.individualDevices = 1;
            return new JsonObject();
        });
        r.post("user/notification/alert/read", c -> markRead(c, true));
        r.post("user/notification/read", c -> markRead(c, false));
        r.post("user/notification/read/all", c -> {
            c.account.notifications.forEach(n -> n.read = true);
            return new JsonObject();
        });
        r.post("user/phone/change/check/data/request", c -> {
            store.sendCode(c.account.phone);
            if (c.account.email != null) store.sendCode(c.account.email);
            return new JsonObject();
        });
        r.post("user/phone/change/check/data/confirm", c -> {
            checkBothCodes(c.account, c.in);
            return new JsonObject();
        });
        r.post("user/phone/change/new/request", this::newPhoneRequest);
        r.post("user/phone/change/new/confirm", this::newPhoneConfirm);
        r.post("user/delete", this::deleteUser);
        r.post("user/set/token", c -> {
            c.account.pushToken = c.need("token");
            c.account.pushOs = Json.str(c.in, "os");
            return new JsonObject();
        });
        r.post("user/set/timezone", c -> {
            c.account.timezone = Json.str(c.in, "timezone");
            return new JsonObject();
        });
        r.post("user/change/password", this::changePassword);
        r.post("user/device/data/update", c -> {
            c.account.selectedDevices.clear();
            c.account.selectedDevices.addAll(Json.strings(c.in, "device_ids"));
            c.account.selectedShares.clear();
            c.account.selectedShares.addAll(Json.strings(c.in, "user_device_ids"));
            return new JsonObject();
        });
        r.post("user/edit/settings", this::editSettings);
        r.post("user/sign/agreement", c -> {
            c.account.signedAgreement = c.need("signed_ver_user_agreement");
            return new JsonObject();
        });
        r.post("user/data/delete/request", c -> {
            store.ownDevice(c.account, c.need("device_id"));
            store.sendCode(c.account.phone);
            if (c.account.email != null) store.sendCode(c.account.email);
            return new JsonObject();
        });
        r.post("user/data/delete/confirm", this::deleteData);
        r.get("user/notifications/list/all/{offset}/{limit}", this::notifications);
        r.get("user/notification/{id}", c -> notification(find(c.account, c.path.get("id"))));
        r.get("user/notifications/unread/count", c -> Json.obj("count",
                c.account.notifications.stream().filter(n -> !n.read).count()));
        r.get("user/notification/alerts/list", c -> {
            JsonArray a = new JsonArray();
            for (Notification n : c.account.notifications) {
                if ("alert".equals(n.type) && !n.read) a.add(notification(n));
            }
            return a;
        });
        r.get("user/payments/list", c -> Json.arr(c.account.payments));
    }

    private static JsonObject notificationFlags(Account a) {
        return Json.obj("is_notify_on_open_app", a.notifyOnOpen, "is_notify_update_info", a.notifyUpdate);
    }

    /** UserSettingsEntity, computed from the account, its plan and its devices. */
    private JsonObject settings(Account a, String theme) {
        List<Device> own = store.ownedDevices(a);
        long paidTo = -1;
        boolean regular = false;
        String period = "MONTH";
        for (Device d : own) {
            if (d.paidTo > paidTo) {
                paidTo = d.paidTo;
                regular = d.regular;
                period = d.period;
            }
        }
        long users = store.shares.values().stream().filter(s -> s.ownerId.equals(a.id)).count();
        JsonObject plan = PaymentRoutes.plan(a.planId, theme);
        double price = PaymentRoutes.price(a, "MONTH".equals(period));
        return Json.obj("phone", a.phone, "email", a.email, "notifications", notificationFlags(a),
                "tariff_plan_id", a.planId, "tariff_plan_name", Json.str(plan, "name"),
                "tariff_plan_paid_to", paidTo == -1 ? null : paidTo, "dark_theme", a.theme, "is_email_confirmed", a.emailConfirmed,
                "curr_devices_count", own.size(), "max_devices_count",
                a.planId == PaymentRoutes.INDIVIDUAL_PLAN ? a.individualDevices : Json.integer(plan, "max_devices_count"),
                "curr_users_count", users, "max_users_count", Json.integer(plan, "max_users_count"),
                "history_days_count", 30, "tracking_days_count", 30,
                "tariff_plan_payment_period", period, "tariff_plan_regular_on", regular,
                "tariff_plan_description", Json.str(plan, "description"),
                "tariff_plan_next_payment_price", price, "tariff_plan_free_usage_to", a.freeUsageTo,
                "promotional", false, "device_price", PaymentRoutes.DEVICE_PRICE,
                "min_devices_count", 1, "increase_device_count", 0, "decrease_device_count", 0);
    }

    private Object countDifference(Call c) {
        Integer inc = Json.integer(c.in, "increase_device_count");
        Integer dec = Json.integer(c.in, "decrease_device_count");
        int n = c.account.individualDevices + (inc == null ? 0 : inc) - (dec == null ? 0 : dec);
        if (n < 1) throw new ApiError(ApiError.INVALID, "At least one device is needed");
        c.account.individualDevices = n;
        c.account.planId = PaymentRoutes.INDIVIDUAL_PLAN;
        return new JsonObject();
    }

    private Notification find(Account a, String id) {
        for (Notification n : a.notifications) {
            if (n.id.equals(id)) return n;
        }
        throw new ApiError(ApiError.NOT_FOUND, "Notification not found");
    }

    private Object markRead(Call c, boolean alert) {
        Notification n = find(c.account, c.need("id"));
        if (alert != "alert".equals(n.type)) throw new ApiError(ApiError.NOT_FOUND, "Notification not found");
        n.read = true;
        return new JsonObject();
    }

    static JsonObject notification(Notification n) {
        JsonArray buttons = new JsonArray();
        if (n.action != null) {
            buttons.add(Json.obj("text", "open_detail_notification".equals(n.action) ? "Details" : "Answer", "type", "primary", "action", n.action, "action_type", "navigation",
                    "data", Json.obj("device_id", n.deviceId, "notificationId", n.id, "user_device_id", n.userDeviceId)));
        } else if (n.deviceId != null) {
            buttons.add(Json.obj("text", "Open", "type", "primary", "action", "open_device", "action_type", "device",
                    "data", Json.obj("device_id", n.deviceId, "notificationId", n.id, "user_device_id", null)));
        }
        return Json.obj("id", n.id, "type", n.type, "tag", n.type, "title", n.title, "message", n.message,
                "updatedAt", n.updatedAt, "buttons", buttons, "is_read", n.read, "notificationId", n.id);
    }

    private Object notifications(Call c) {
        int offset = Math.max(0, c.pathInt("offset"));
        int limit = Math.max(0, c.pathInt("limit"));
        List<Notification> all = c.account.notifications;
        JsonArray a = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            a.add(notification(all.get(i)));
        }
        return a;
    }

    private void checkBothCodes(Account a, JsonObject in) {
        store.checkCode(a.phone, Json.str(in, "sms_code"), "SMS");
        if (a.email != null) store.checkCode(a.email, Json.str(in, "email_code"), "e-mail");
    }

    /** The signed-in user asks for a code to the new number (the app's change screen takes no step before it). */
    private Object newPhoneRequest(Call c) {
        String phone = AuthRoutes.phone(c.need("phone"));
        if (store.accountByPhone(phone) != null) {
            throw new ApiError(ApiError.PHONE_EXISTS, "This phone number is already registered",
                    Json.obj("is_device_settings_available", true));
        }
        store.sendCode(phone);
        return new JsonObject();
    }

    private Object newPhoneConfirm(Call c) {
        String phone = c.need("phone");
        store.checkCode(phone, Json.str(c.in, "sms_code"), "SMS");
        if (store.accountByPhone(phone) != null) throw new ApiError(ApiError.PHONE_EXISTS, "This phone number is already registered");
        store.codes.remove(Store.key(phone));
        c.account.phone = phone;
        return new JsonObject();
    }

    private Object deleteUser(Call c) {
        Account a = c.account;
        if (!Store.key(a.phone).equals(Store.key(c.need("phone"))) || !a.password.equals(Json.str(c.in, "password"))) {
            throw new ApiError(ApiError.INVALID, "Wrong phone number or password");
        }
        for (Device d : store.ownedDevices(a)) {
            store.deleteDevice(d);
        }
        store.shares.values().removeIf(s -> Store.key(s.phone).equals(Store.key(a.phone)));
        store.dropTokens(a, null);
        store.accounts.remove(a.id);
        return new JsonObject();
    }

    private Object changePassword(Call c) {
        Account a = c.account;
        if (!a.password.equals(Json.str(c.in, "password"))) throw new ApiError(ApiError.INVALID, "Wrong current password");
        String fresh = AuthRoutes.password(Json.str(c.in, "new_password"));
        if (!fresh.equals(Json.str(c.in, "confirm_password"))) throw new ApiError(ApiError.INVALID, "The passwords do not match");
        a.password = fresh;
        // Other sessions end; the one that changed the password stays signed in.
        store.dropTokens(a, BackendServer.tokenOf(c.headers));
        return new JsonObject();
    }

    private Object editSettings(Call c) {
        Account a = c.account;
        String email = Json.str(c.in, "email");
        if (email != null && !email.isBlank()) {
            AuthRoutes.email(email.trim());
            Account other = store.accountByAddress(email);
            if (other != null && other != a) throw new ApiError(ApiError.INVALID, "This e-mail is already in use");
            if (a.email == null || !Store.key(a.email).equals(Store.key(email))) {
                a.email = email.trim();
                a.emailConfirmed = a.verifiedEmail != null && Store.key(a.verifiedEmail).equals(Store.key(email));
            }
        }
        Boolean onOpen = Json.bool(c.in, "is_notify_on_open_app");
        if (onOpen != null) a.notifyOnOpen = onOpen;
        Boolean update = Json.bool(c.in, "is_notify_update_info");
        if (update != null) a.notifyUpdate = update;
        String theme = Json.str(c.in, "dark_theme");
        if (theme != null) a.theme = theme;
        return new JsonObject();
    }

    private Object deleteData(Call c) {
        Device d = store.ownDevice(c.account, c.need("device_id"));
        checkBothCodes(c.account, c.in);
        d.track.clear();
        d.events.clear();
        return new JsonObject();
    }
}
