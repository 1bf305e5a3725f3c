package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubs.backend.Store.Account;
import stubs.backend.Store.Device;
import stubs.backend.Store.Order;

/**
 * PaymentService (base /payment/) and SubscriptionService (base /). Each owned device has a
 * subscription slot. A payment page only opens an order: the billing behind it is a stand-in that
 * never completes, so a slot stays unpaid until a test calls BackendServer.setPaid.
 */
final class PaymentRoutes {
    static final int INDIVIDUAL_PLAN = 3;
    static final double DEVICE_PRICE = 79;

    private final Store store;

    PaymentRoutes(Store store) {
        this.store = store;
    }

    /** The plan catalogue: id, name, month and year price, devices, users. */
    private static final Object[][] PLANS = {
            {1, "Basic", 99.0, 990.0, 1, 2},
            {2, "Family", 199.0, 1990.0, 3, 5},
            {INDIVIDUAL_PLAN, "Individual", DEVICE_PRICE, DEVICE_PRICE * 10, 100, 10}};

    static JsonObject plan(int id, String theme) {
        Object[] p = PLANS[0];
        for (Object[] q : PLANS) {
            if ((Integer) q[0] == id) p = q;
        }
        String color = "DARK".equalsIgnoreCase(theme) ? "#FFFFFF" : "#000000";
        String text = p[1] + ": up to " + p[4] + " devices and " + p[5] + " users";
        return Json.obj("id", p[0], "name", p[1], "price_from", p[2], "price_month", p[2], "price_year", p[3],
                "description", "<p style=\"color:" + color + "\">" + text + "</p>", "description_original", text,
                "is_enable", true, "is_optimal", (Integer) p[0] == 2, "max_devices_count", p[4], "max_users_count", p[5]);
    }

    /** What the account pays for its plan per month or per year. */
    static double price(Account a, boolean monthly) {
        return planPrice(a, a.planId, monthly);
    }

    private static double planPrice(Account a, int planId, boolean monthly) {
        if (planId == INDIVIDUAL_PLAN) {
            return a.individualDevices * (monthly ? DEVICE_PRICE : DEVICE_PRICE * 10);
        }
        JsonObject p = plan(planId, null);
        return monthly ? Json.dbl(p, "price_month") : Json.dbl(p, "price_year");
    }

    void register(Router r) {
        r.post("payment/get/available_payments/DARK", c -> plans("DARK"));
        r.post("payment/get/available_payments/LIGHT", c -> plans("LIGHT"));
        r.get("payment/current", c -> plan(c.account.planId, c.account.theme));
        r.get("payment/individual/amount", c -> Json.obj(
                "price_month", c.account.individualDevices * DEVICE_PRICE,
                "price_year", c.account.individualDevices * DEVICE_PRICE * 10));
        r.post("payment/cmtrf/amount", c -> {
            int n = slots(c.account, Json.strings(c.in, "slot_id")).size();
            return Json.obj("price_month", n * DEVICE_PRICE, "price_year", n * DEVICE_PRICE * 10,
                    "price_from", DEVICE_PRICE, "is_regular_available_for_month", true, "is_regular_available_for_year", true);
        });
        r.post("payment/unsubscribe", c -> {
            List<Device> slots = slots(c.account, List.of(c.need("slot_id")));
            slots.forEach(d -> d.regular = false);
            return new JsonObject();
        });
        r.post("payment/get/payment_page", this::paymentPage);
        r.get("cmtrf/user/tp/details", c -> Json.obj("tariff_plan_name", Json.str(plan(c.account.planId, null), "name"),
                "personal_discount_exp_at", null, "price_one_device", DEVICE_PRICE, "personal_discount", null,
                "device_count", store.ownedDevices(c.account).size()));
        r.get("cmtrf/user/slot/list", c -> {
            JsonArray a = new JsonArray();
            for (Device d : store.ownedDevices(c.account)) {
                a.add(Json.obj("id", d.slotId, "trial_to", -1, "gap_exp_at", null, "next_payment_date", d.paidTo == -1 ? null : d.paidTo,
                        "is_regular_on", d.regular, "payment_period", d.period, "device_id", d.id, "type", d.type));
            }
            return a;
        });
    }

    private static JsonArray plans(String theme) {
        JsonArray a = new JsonArray();
        for (Object[] p : PLANS) a.add(plan((Integer) p[0], theme));
        return a;
    }

    /** The owned devices whose slots are named; no names means all of them. */
    private List<Device> slots(Account a, List<String> slotIds) {
        List<Device> out = new ArrayList<>();
        for (Device d : store.ownedDevices(a)) {
            if (slotIds.isEmpty() || slotIds.contains(d.slotId)) out.add(d);
        }
        if (!slotIds.isEmpty() && out.size() != slotIds.size()) throw new ApiError(ApiError.NOT_FOUND, "Subscription slot not found");
        return out;
    }

    /** Opens an order and answers the billing page's HTML; the order stays unpaid. */
    private Object paymentPage(Call c) {
        Account a = c.account;
        Integer planId = Json.integer(c.in, "id");
        Order o = new Order();
        o.reference = store.nextId("ORD-");
        o.planId = planId != null && planId > 0 ? planId : a.planId;
        o.monthly = Boolean.TRUE.equals(Json.bool(c.in, "is_pay_monthly"));
        o.regular = Boolean.TRUE.equals(Json.bool(c.in, "is_regular_on"));
        o.slotIds = new ArrayList<>();
        for (Device d : slots(a, Json.strings(c.in, "slot_id"))) o.slotIds.add(d.slotId);
        o.amount = Json.strings(c.in, "slot_id").isEmpty() ? planPrice(a, o.planId, o.monthly)
                : o.slotIds.size() * (o.monthly ? DEVICE_PRICE : DEVICE_PRICE * 10);
        o.created = Store.now();
        a.orders.add(o);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + "<h1>Order " + o.reference + "</h1>"
                + "<p>Plan: " + Json.str(plan(o.planId, null), "name") + (o.monthly ? ", monthly" : ", yearly") + "</p>"
                + "<p>Amount: " + String.format(Locale.ROOT, "%.2f", o.amount) + " UAH</p>"
                + "<p id=\"status\">Awaiting payment. The billing service has not confirmed this order.</p>"
                + "</body></html>";
        return new Call.Raw(200, "text/html; charset=utf-8", html);
    }

    /** Marks the account's devices paid (from its latest open order when there is one) or unpaid. */
    void setPaid(Account a, boolean paid) {
        List<Device> own = store.ownedDevices(a);
        if (!paid) {
            own.forEach(d -> d.paidTo = -1);
            return;
        }
        Order order = null;
        for (Order o : a.orders) {
            if (!o.paid) order = o;
        }
        boolean monthly = order == null || order.monthly;
        long until = Store.now() + (monthly ? 31L : 366L) * 24 * 3600;
        double amount = order == null ? price(a, true) : order.amount;
        if (order != null) a.planId = order.planId;
        for (Device d : own) {
            if (order == null || order.slotIds.isEmpty() || order.slotIds.contains(d.slotId)) {
                d.paidTo = until;
                d.regular = order != null && order.regular;
                d.period = monthly ? "MONTH" : "YEAR";
            }
        }
        String reference = order == null ? store.nextId("ORD-") : order.reference;
        if (order != null) order.paid = true;
        a.payments.add(0, Json.obj("type", "PAYMENT", "tariff_plan_name", Json.str(plan(a.planId, null), "name"),
                "order_reference", reference, "order_date", order == null ? Store.now() : order.created,
                "amount", amount, "currency", "UAH", "reason_code", 1100, "reason", "Ok",
                "processing_date", Store.now(), "payment_period", monthly ? "MONTH" : "YEAR",
                "is_regular_on", order != null && order.regular));
        store.notify(a, "payment", "Payment received", "Order " + reference + " is paid", null);
    }
}
