// Left out of the build: library internals (transport-runtime event store, Firebase messaging
// token and topics tasks, InputConnectionCompat content insertion, Room open-helper factory,
// FragmentManager and Play update callbacks) that came merged into app.devices.CallbackDispatcher;
// nothing of the app calls them.
package app.devices;

import R.X_2;

import T3.F_2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Y_2;

import app.dialog.BaseViewModelFragment;
import app.device.users.DeviceUsersBaseFragment;
import app.deviceevents.DeviceEventsViewModel;
import app.subscription.ui.ExpiredSubscriptionViewModel;
import app.subscription.ui.SubscriptionSyncContinuation;
import app.calendarmap.GoogleMapController;
import notifications.NotificationsViewModel;
import app.registration.phone.MessageState;
import app.registration.phone.PhoneNumberViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import V4.Intrinsics;

import org.osmdroid.views.MapView;

import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment;
import ua.branoto.auto.presentation.features.expired.ExpiredSubscriptionFragment;
import ua.branoto.auto.presentation.features.main.events.DeviceEventsFragment;
import ua.branoto.auto.presentation.features.main.map.logic.OsMapController;
import ua.branoto.auto.presentation.features.notifications.InAppNotificationsFragment;
import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment;
import ua.branoto.auto.presentation.features.settings.my_devices.MyDevicesListFragment;
import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment;

import w3.d0_2;

/**
 * Each instance pairs a kind code with a target object. Every method casts target to the type it
 * expects, so a target of the wrong type fails with ClassCastException. Only g, j and k switch on
 * kind; b, d, h, i, l, m and n each assume a single target type.
 */
public final class CallbackDispatcherLibraryCopies {
    /**
     * Selects the branch in g (23, 24 or 25), j (19) and k (14 or 15); any other value falls to
     * that method's default branch.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcherLibraryCopies(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Walks every remaining row of the cursor, reading column 0 as an int count and column 1 as a
     * transport name, and passes each pair with MESSAGE_TOO_OLD to the store's k. Rows must
     * therefore be shaped like those of the COUNT(*), transport_name query in case 24 of g. The
     * result is always null.
     */
    @Override
    public Object b(Object result) {
        Cursor cursor = (Cursor) result;
        k1.j_2 store = (k1.j_2) this.target;
        // Dereferences the store up front, so a null target fails before any row is consumed.
        store.getClass();
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            store.k(count, g1.c.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    /**
     * Returns true only when X_2.i returns null for the payload built here. A failed permission
     * request returns false before anything else happens.
     */
    public boolean d(t1.i_2 contentInfo, int flags, Bundle extras) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Bit 0 of flags asks for permission. Below API 25 the flag is ignored, and the content
        // goes on without a permission request or the extra.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((U.g_2) contentInfo.n).d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            InputContentInfo info = (InputContentInfo) ((U.g_2) contentInfo.n).f();
            // Adding the info to a fresh Bundle, or to a copy of the caller's, leaves the caller's
            // extras unchanged.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        U.g_2 impl;
        // The clip takes its description from b() and a single item from g(). impl is kept so that
        // e() can be passed to the builder below.
        ClipData data = new ClipData(((U.g_2) contentInfo.n).b(), new ClipData.Item((impl = (U.g_2) contentInfo.n).g()));
        R.d_2 builder;
        // From API 31 the W3.c builder is used; otherwise R.e_2 gets its fields set directly. Both
        // receive the same clip and the same int 2, so the payload differs only in which builder
        // class produced it.
        if (sdkInt >= 31) {
            builder = new W3.c(data, 2);
        } else {
            R.e_2 legacyBuilder = new R.e_2();
            builder = legacyBuilder;
            legacyBuilder.n = data;
            legacyBuilder.o = 2;
        }
        builder.h(impl.e());
        builder.g(extras);
        R.g_2 payload = builder.b();
        if (X_2.i((View) this.target, payload) == null) {
            handled = true;
        }
        return handled;
    }

    /**
     * Kinds 23 to 25 run inside a database transaction. The transaction is marked successful only
     * after every statement has run, so an exception ends it without committing. Any other kind
     * treats target as a j1.l_2.
     */
    @Override
    public Object g() {
        Object target = this.target;
        switch (kind) {
            case 23:
                {
                    k1.j_2 store = (k1.j_2) (k1.c) target;
                    store.getClass();
                    int ignored = g1.a_2.e;
                    T3.u_2 builder = new T3.u_2(9);
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = store.a();
                    database.beginTransaction();
                    g1.a_2 metrics;
                    try {
                        // Reads every row of log_event_dropped. v feeds the cursor to a T3.n_2
                        // callback built with the store, map and builder, and v's result is cast
                        // to the returned g1.a_2.
                        metrics = (g1.a_2) k1.j_2.v(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new T3.n_2(store, map, builder, 6));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return metrics;
                }
            case 24:
                {
                    k1.j_2 store = (k1.j_2) (k1.d_2) target;
                    // Rows with timestamp_ms below this value are expired. For example, with n.a()
                    // = 100000 and p.d = 30000 the cutoff is 70000: a row at 69999 is removed and
                    // a row at 70000 stays.
                    long cutoff = store.n.a() - store.p.d;
                    SQLiteDatabase database = store.a();
                    database.beginTransaction();
                    int deleted;
                    try {
                        String[] args = {String.valueOf(cutoff)};
                        // The per-transport counts are taken before the delete, in the same
                        // transaction and with the same argument. They therefore cover the same
                        // rows the delete then removes.
                        k1.j_2.v(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                args), new CallbackDispatcher(28, store));
                        deleted = database.delete("events", "timestamp_ms < ?", args);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // The count of deleted rows reported by SQLiteDatabase.delete, boxed as an
                    // Integer.
                    return deleted;
                }
            case 25:
                {
                    k1.j_2 store = (k1.j_2) ((j1.j_2) target).i;
                    SQLiteDatabase database = store.a();
                    database.beginTransaction();
                    try {
                        // Clearing the dropped-event rows and stamping last_metrics_upload_ms with
                        // n.a() share one transaction, so both take effect or neither does.
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.n.a())
                                .execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
            default:
                {
                    j1.l_2 task = (j1.l_2) target;
                    // Calls task.c.a for each element that g returns for the A3.a_2 argument,
                    // always passing 1 and false.
                    for (d1.j_2 context : (Iterable<d1.j_2>) ((k1.j_2) task.b).g(new A3.a_2(26))) {
                        task.c.a(context, 1, false);
                    }
                    return null;
                }
        }
    }

    @Override
    public void h() {
        androidx.fragment.app.X_2 manager = (androidx.fragment.app.X_2) this.target;
        Intrinsics.g("this$0", manager);
        manager.a();
    }

    /**
     * Reads a finished task. A canceled task throws CancellationException, an IOException failure
     * is rethrown as is, any other failure is wrapped in d2.g_2, and a success is read as a
     * Bundle. The token is registration_id, else unregistered. If neither is present, an error of
     * RST becomes INSTANCE_ID_RESET and any other error is thrown with its own text. A missing
     * error or a null Bundle gives SERVICE_NOT_AVAILABLE.
     */
    @Override
    public Object i(d2.q_2 task) throws IOException {
        try {
            ((z3.b_2) target).getClass();
            Object result;
            // All reads of the task's state happen while holding task.a, after y1.A_2.j has been
            // given task.c.
            synchronized (task.a) {
                y1.A_2.j("Task is not yet complete", task.c);
                if (task.d) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (IOException.class.isInstance(task.f)) {
                    throw (Throwable) IOException.class.cast(task.f);
                }
                Exception exception = task.f;
                if (exception != null) {
                    throw new d2.g_2(exception);
                }
                result = task.e;
            }
            BaseBundle bundle = (Bundle) result;
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String token = bundle.getString("registration_id");
            if (token == null) {
                token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        } catch (Throwable thrown) {
            // Lets the exceptions thrown above, checked ones included, leave with their own type
            // even though Throwable is caught.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 19 ignores the value and returns d0_2.i of the target. Any other kind copies the
     * value's a field into the X-Goog-Firebase-Installations-Auth header of the target connection
     * and returns d0_2.i(null).
     */
    @Override
    public d2.q_2 j(Object value) {
        switch (kind) {
            case 19:
                {
                    Y3.d_2 ignored = (Y3.d_2) value;
                    return d0_2.i((Y3.g_2) target);
                }
            default:
                {
                    String token = ((N3.a_2) value).a;
                    ((HttpURLConnection) target).setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
                    return d0_2.i(null);
                }
        }
    }

    /**
     * The task argument is not used; the kind alone picks the action. The default cancels the
     * ScheduledFuture without interrupting it if it is already running.
     */
    @Override
    public void k(d2.q_2 task) {
        switch (kind) {
            case 14:
                T3.D_2.b((Intent) target);
                return;
            case 15:
                ((F_2) target).b.d(null);
                return;
            default:
                {
                    ((ScheduledFuture) target).cancel(false);
                    return;
                }
        }
    }

    /**
     * Whatever the exception, opens the Play listing URL with a VIEW intent and then finishes the
     * activity.
     */
    @Override
    public void l(Exception e) {
        Activity activity = (Activity) this.target;
        Intrinsics.g("$activity", activity);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Rejects a null or empty database name before building x0.g_2 from the target context, the
     * name, the callback and two true flags.
     */
    @Override
    public w0.c m(w0.a_2 configuration) {
        Context context = (Context) this.target;
        Intrinsics.g("$context", context);
        F.d_2 callback = configuration.c;
        Intrinsics.g("callback", callback);
        String name = configuration.b;
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory."
                    .toString());
        }
        return new x0.g_2(context, name, callback, true, true);
    }

    /**
     * Calls topicsStore.i() only when the target's e.c() is true; otherwise the value is dropped.
     */
    @Override
    public void n(Object value) {
        T3.A_2 topicsStore = (T3.A_2) value;
        if (((FirebaseMessaging) target).e.c()) {
            topicsStore.i();
        }
    }


    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through unchanged. The
        // RuntimeException return type is never produced; callers write throw rethrow(...) so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
