/*
 * Registers an in-memory backend's routes for the steps before sign-in (version check, SMS and
 * e-mail codes, registration, login, password recovery), each reading the Call's input and the
 * shared Store. Refusals are thrown as ApiError: 1002 for a registered phone, 1004 for an unknown
 * account or recovery id, 1005 for bad input or a wrong password. Registration checks the SMS
 * code, confirms an e-mail by its code or an earlier confirmation, creates the account and returns
 * a login token. Recovery hands out an id first; setting the password checks the codes again and
 * drops the account's tokens.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import stubs.backend.Store.Account;

/** UserAuthService (base /) and AppVersionService: everything before the user holds a token. */
final class AuthRoutes {
    private final Store store;

    AuthRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.open("GET", "check/version/ANDROID", c -> Json.obj("curr_version", store.currentVersion,
                "min_version", store.minVersion, "important_version", store.importantVersion));
        r.open("POST", "user/check/phone", this::checkPhone);
        r.open("POST", "user/get/sms_code", c -> {
            store.sendCode(phone(c.need("phone")));
            return new JsonObject();
        });
        r.open("POST", "user/confirm/phone", c -> confirm(c.need("phone"), Json.str(c.in, "code"), "SMS"));
        r.open("POST", "user/get/email_code", c -> {
            store.sendCode(email(c.need("email")), 4); // the registration's e-mail code input takes 4 digits
            return new JsonObject();
        });
        r.open("POST", "user/confirm/email", this::confirmEmail);
        r.open("POST", "user/registration", this::registration);
        r.open("POST", "user/login", this::login);
        r.open("POST", "v1_3/user/recovery/get/code", this::recoveryCodes);
        r.open("POST", "user/recovery/check/code", c -> {
            recoveryAccount(c);
            return new JsonObject();
        });
        r.open("POST", "user/recovery/set/password", this::recoveryPassword);
    }

    static String phone(String phone) {
        if (Store.key(phone).length() < 7) throw new ApiError(ApiError.INVALID, "Invalid phone number");
        return phone;
    }

    static String email(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(ApiError.INVALID, "Invalid e-mail");
        return email;
    }

    static String password(String password) {
        if (password == null || password.length() < 6) {
            throw new ApiError(ApiError.INVALID, "The password must have at least 6 characters");
        }
        return password;
    }

    /** Succeeds for a number that has no account yet; a registered number is refused with 1002. */
    private Object checkPhone(Call c) {
        Account a = store.accountByPhone(phone(c.need("phone")));
        if (a != null) {
            throw new ApiError(ApiError.PHONE_EXISTS, "This phone number is already registered",
                    Json.obj("is_device_settings_available", true));
        }
        return new JsonObject();
    }

    private Object confirm(String address, String code, String what) {
        store.checkCode(address, code, what);
        store.confirmed.put(Store.key(address), true);
        return new JsonObject();
    }

    private Object confirmEmail(Call c) {
        String email = c.need("email");
        confirm(email, Json.str(c.in, "code"), "e-mail");
        String token = Json.str(c.in, "token");
        String accountId = token == null ? null : store.tokens.get(token);
        Account a = accountId == null ? null : store.accounts.get(accountId);
        if (a != null) {
            a.verifiedEmail = email;
            if (a.email != null && Store.key(a.email).equals(Store.key(email))) a.emailConfirmed = true;
        }
        return new JsonObject();
    }

    private Object registration(Call c) {
        String phone = phone(c.need("phone"));
        String password = password(Json.str(c.in, "password"));
        if (store.accountByPhone(phone) != null) {
            throw new ApiError(ApiError.PHONE_EXISTS, "This phone number is already registered",
                    Json.obj("is_device_settings_available", true));
        }
        store.checkCode(phone, Json.str(c.in, "sms_code"), "SMS");
        String email = Json.str(c.in, "email");
        boolean emailConfirmed = false;
        if (email != null && !email.isBlank()) {
            email(email.trim());
            if (store.accountByAddress(email) != null) throw new ApiError(ApiError.INVALID, "This e-mail is already in use");
            String emailCode = Json.str(c.in, "email_code");
            if (emailCode != null) {
                store.checkCode(email, emailCode, "e-mail");
                emailConfirmed = true;
            } else {
                emailConfirmed = Boolean.TRUE.equals(store.confirmed.get(Store.key(email)));
            }
        }
        Account a = store.createAccount(phone, email, password);
        a.emailConfirmed = a.email != null && emailConfirmed;
        store.codes.remove(Store.key(phone));
        store.confirmed.remove(Store.key(phone));
        claimShares(a);
        return Json.obj("token", store.login(a));
    }

    /** Devices shared with this number before it had an account now reach the new account. */
    private void claimShares(Account a) {
        for (Store.Share s : store.shares.values()) {
            if (Store.key(s.phone).equals(Store.key(a.phone)) && s.confirmed) {
                store.notify(a, "share", "Device shared with you", "You have access to a device", s.deviceId);
            }
        }
    }

    private Object login(Call c) {
        Account a = store.accountByPhone(c.need("phone"));
        String password = Json.str(c.in, "password");
        if (a == null || password == null || !password.equals(a.password)) {
            throw new ApiError(ApiError.INVALID, "Wrong phone number or password");
        }
        return Json.obj("token", store.login(a));
    }

    private Object recoveryCodes(Call c) {
        Account a = store.accountByPhone(c.need("phone"));
        if (a == null) throw new ApiError(ApiError.NOT_FOUND, "No account with this phone number");
        String id = store.nextId("r");
        store.recoveries.put(id, a.id);
        store.sendCode(a.phone);
        if (a.email != null) store.sendCode(a.email);
        return Json.obj("id", id, "email", a.email);
    }

    private Account recoveryAccount(Call c) {
        String accountId = store.recoveries.get(c.need("id"));
        Account a = accountId == null ? null : store.accounts.get(accountId);
        if (a == null) throw new ApiError(ApiError.NOT_FOUND, "The recovery request has expired");
        store.checkCode(a.phone, Json.str(c.in, "sms_code"), "SMS");
        if (a.email != null) store.checkCode(a.email, Json.str(c.in, "email_code"), "e-mail");
        return a;
    }

    private Object recoveryPassword(Call c) {
        Account a = recoveryAccount(c);
        a.password = password(Json.str(c.in, "password"));
        store.recoveries.remove(c.need("id"));
        store.codes.remove(Store.key(a.phone));
        if (a.email != null) store.codes.remove(Store.key(a.email));
        store.dropTokens(a, null);
        return new JsonObject();
    }
}
