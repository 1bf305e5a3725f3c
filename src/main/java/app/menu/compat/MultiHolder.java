/*
 * Holds one `target` object and an int `kind`, and implements many unrelated callbacks by casting
 * `target` to whatever type each method needs. Those callbacks cover menu-presenter events, inset
 * handling for an AppBarLayout, layout-manager edges, calendar month headers, a route set, crash
 * handling, delayed submenu opening, future failure and SSL socket class matching. Only `b`, `e`,
 * `g` and `p` check `kind`; every other method assumes the constructor stored the matching type,
 * and a mismatched pairing fails with ClassCastException. The constructors taking only `kind` or a
 * single object build `target` themselves.
 */
package app.menu.compat;

import R.C0;
import R.X_2;

import Y1.w0_2;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.ViewModelProviderHelper;

import calendar.MonthHeaderViewHolder;
import calendar.MonthNames;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import java.time.DayOfWeek;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLSocket;

import app.ui2.H0_2;

import kotlin.collections.CollectionsKt;
import q0.o0_2;

public final class MultiHolder implements k.x_2, k.j_2, R.v_2, H0_2, l.n_2, m2.a_2, o0_2, G0.a_2, m4.e_2, x5.j_2 {
    public final int kind;
    public final Object target;

    @Override
    public void b(k.l_2 menu, boolean allMenusAreClosing) {
        switch (this.kind) {
            case 0: {
                DelegateImpl delegate = (DelegateImpl) this.target;
                delegate.checkCloseActionMenu(menu);
                return;
            }
            default: {
                if (menu instanceof k.E_2) {
                    ((k.E_2) menu).z.k().c(false);
                }
                l.j_2 presenter = (l.j_2) this.target;
                k.x_2 callback = presenter.q;
                if (callback != null) {
                    callback.b(menu, allMenusAreClosing);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public View c() {
        return (FrameLayout) this.target;
    }

    @Override
    public boolean e(k.l_2 menu) {
        switch (this.kind) {
            case 0: {
                Window.Callback callback = ((DelegateImpl) this.target).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
            }
            default: {
                l.j_2 presenter = (l.j_2) this.target;
                if (menu == presenter.o) {
                    return false;
                }
                int itemId = ((k.E_2) menu).A.a;
                presenter.K = itemId;
                k.x_2 callback = presenter.q;
                if (callback != null) {
                    return callback.e(menu);
                }
                return false;
            }
        }
    }

    @Override
    public boolean g(k.l_2 menu, MenuItem menuItem) {
        switch (this.kind) {
            case 1:
                return false;
            default:
                ((NavigationView) this.target).getClass();
                return false;
        }
    }

    /**
     * The child at `position` may be null; then only `removeViewAt` runs, while a present child is
     * first passed to `p` and has its animation cleared.
     */
    public void removeItemView(int position) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View v = recyclerView.getChildAt(position);
        if (v != null) {
            recyclerView.p(v);
            v.clearAnimation();
        }
        recyclerView.removeViewAt(position);
    }

    @Override
    public View i(int index) {
        return ((q0.M_2) this.target).u(index);
    }

    @Override
    public int j() {
        q0.M_2 layoutManager = (q0.M_2) this.target;
        return layoutManager.n - layoutManager.H();
    }

    @Override
    public int k() {
        return ((q0.M_2) this.target).G();
    }

    /**
     * Edges are widened by margins: `l` returns `B(view) + rightMargin` and `n` returns `A(view) -
     * leftMargin`, so 300 and 16 give 316, and 20 and 8 give 12.
     */
    @Override
    public int l(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (q0.N_2) view.getLayoutParams();
        ((q0.M_2) this.target).getClass();
        return q0.M_2.B(view) + layoutParams.rightMargin;
    }

    @Override
    public U1.e_2 m(View view) {
        V4.i_2.g("view", view);
        return new MonthHeaderViewHolder(view);
    }

    @Override
    public int n(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (q0.N_2) view.getLayoutParams();
        ((q0.M_2) this.target).getClass();
        return q0.M_2.A(view) - layoutParams.leftMargin;
    }

    @Override
    public void f(U1.e_2 viewContainer, Object obj) {
        MonthHeaderViewHolder container = (MonthHeaderViewHolder) viewContainer;
        k4.b_2 data = (k4.b_2) obj;
        V4.i_2.g("container", container);
        V4.i_2.g("data", data);
        ViewModelProviderHelper binding = container.binding;
        TextView tvMonthTitle = (TextView) binding.monthTitle;
        YearMonth ym = data.m;
        V4.i_2.g("<this>", ym);
        Locale locale = (Locale) this.target;
        V4.i_2.g("locale", locale);
        Month month = ym.getMonth();
        V4.i_2.f("getMonth(...)", month);
        String monthName = month.getDisplayName(TextStyle.FULL, locale);
        V4.i_2.f("getDisplayName(...)", monthName);
        String monthText = monthName + " " + ym.getYear();
        String titleText;
        if (locale.equals(new Locale("uk", "UA"))) {
            // Ukrainian titles use the app's own month names followed by the digits of the year
            String prefix = MonthNames.MONTH_NAMES[ym.getMonth().getValue() - 1] + " ";
            StringBuilder digits = new StringBuilder();
            int length = monthText.length();
            for (int i = 0; i < length; i++) {
                char ch = monthText.charAt(i);
                if (Character.isDigit(ch)) {
                    digits.append(ch);
                }
            }
            String year = digits.toString();
            V4.i_2.f("toString(...)", year);
            titleText = prefix + year;
        } else {
            titleText = monthText.toUpperCase(locale);
            V4.i_2.f("toUpperCase(...)", titleText);
        }
        tvMonthTitle.setText(titleText);
        java.util.List daysOfWeek = com.kizitonwose.calendar.core.ExtensionsKt.daysOfWeek();
        LinearLayout daysContainer = (LinearLayout) binding.daysContainer;
        V4.i_2.f("daysContainer", daysContainer);
        // The i-th child is paired with `daysOfWeek.get(i)`, so `daysContainer` must not have more
        // children than the list has days; the negative-index check traps int overflow of the
        // counter.
        java.util.Iterator children = androidx.core.view.ViewGroupKt.iterator(daysContainer);
        int index = 0;
        while (children.hasNext()) {
            Object item = children.next();
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextView textView = (TextView) item;
            DayOfWeek dayOfWeek = (DayOfWeek) daysOfWeek.get(index);
            V4.i_2.g("<this>", dayOfWeek);
            String dayText = dayOfWeek.getDisplayName(TextStyle.SHORT, locale);
            V4.i_2.f("let(...)", dayText);
            textView.setText(dayText);
            int value = ((DayOfWeek) daysOfWeek.get(index)).getValue();
            // Saturday and Sunday get their own colour
            w5.l_2.S(textView, value != 6 && value != 7 ? 2131100481 : 2131100478);
            index = next;
        }
    }

    @Override
    public void p(k.l_2 menu) {
        switch (this.kind) {
            case 1: {
                WindowCallbackWrapper wrapper = (WindowCallbackWrapper) this.target;
                boolean overflowShowing = wrapper.decorToolbar.a.q();
                Window.Callback callback = wrapper.windowCallback;
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu);
                    return;
                } else {
                    if (callback.onPreparePanel(0, null, menu)) {
                        callback.onMenuOpened(108, menu);
                        return;
                    }
                    return;
                }
            }
            default:
                return;
        }
    }

    @Override
    public void q(k.l_2 menu, k.n_2 itemView) {
        ((k.f) this.target).s.removeCallbacksAndMessages(menu);
    }

    /**
     * Synchronized on this holder; the target is the LinkedHashSet made for kind 12, which has no
     * locking of its own.
     */
    public synchronized void removeRoute(o5.C_2 route) {
        V4.i_2.g("route", route);
        ((LinkedHashSet) this.target).remove(route);
    }

    @Override
    public C0 o(View view, C0 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        appBarLayout.getClass();
        WeakHashMap map = X_2.a;
        // Insets are stored only when `R.E_2.b` holds, and null is stored otherwise. Drawing and
        // relayout are touched only when the stored value changes, and the incoming insets are
        // always returned unchanged.
        C0 newInsets = R.E_2.b(appBarLayout) ? insets : null;
        if (!Q.b_2.a(appBarLayout.s, newInsets)) {
            appBarLayout.s = newInsets;
            appBarLayout.setWillNotDraw(appBarLayout.G == null || appBarLayout.getTopInset() <= 0);
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Runs under the controller's lock. It logs at debug level (3) only when Firebase Crashlytics
     * logging allows, then submits a `u3.h_2` with the current time through `controller.e.J`. It
     * passes the resulting task to `u3.w_2.a`; a TimeoutException or any other exception from that
     * call is logged and not rethrown.
     */
    public void onUncaughtException(B3.d_2 exceptionHandler, Thread thread, Throwable throwable) {
        u3.l_2 controller = (u3.l_2) this.target;
        synchronized (controller) {
            String str = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            d2.q_2 task = controller.e.J(new u3.h_2(controller, currentTimeMillis, throwable, thread, exceptionHandler));
            try {
                u3.w_2.a(task);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public void d(k.l_2 parent, k.n_2 child) {
        k.f presenter = (k.f) this.target;
        Handler handler = presenter.s;
        handler.removeCallbacksAndMessages(null);
        ArrayList items = presenter.u;
        int size = items.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (parent == ((k.e_2) items.get(i)).b) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int nextIndex = i + 1;
        k.e_2 nextItem = nextIndex < items.size() ? (k.e_2) items.get(nextIndex) : null;
        w0_2 runnable = new w0_2(this, nextItem, child, parent, 4);
        long uptimeMillis = SystemClock.uptimeMillis() + 200L;
        presenter.s.postAtTime(runnable, parent, uptimeMillis);
    }

    public void onFailure(Exception exception) {
        // The exception is wrapped in `s.b_2`, and `s.g_2.d` runs only when `s.g_2.r.e(future,
        // null, failure)` returns true.
        p3.g_2 future = (p3.g_2) this.target;
        future.getClass();
        s.b_2 failure = new s.b_2(exception);
        if (s.g_2.r.e(future, null, failure)) {
            s.g_2.d(future);
        }
    }

    @Override
    public boolean a(SSLSocket sslSocket) {
        // Matches by class-name prefix built from `target` and "."; for kind 17 that is the
        // Conscrypt package held in `target`.
        return kotlin.text.StringsKt.startsWith(sslSocket.getClass().getName(), V4.i_2.l((String) this.target, "."), false);
    }

    @Override
    public x5.l_2 h(SSLSocket socket) {
        Class<?> cls = socket.getClass();
        Class<?> cls2 = cls;
        while (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                throw new AssertionError(V4.i_2.l("No OpenSSLSocketImpl superclass of socket of type ", cls));
            }
        }
        return new x5.e_2(cls2);
    }

    private final void handleMenu(k.l_2 menu) {
    }

    public MultiHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 12 gets an empty insertion-ordered route set and kind 17 a package-name prefix; any
     * other kind gets an `s5.j_2` built with `r5.d_2.i` and minutes as the unit.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.target = new LinkedHashSet<>();
                return;
            case 17:
                this.target = "com.google.android.gms.org.conscrypt";
                return;
            default:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                V4.i_2.g("timeUnit", timeUnit);
                s5.j_2 pool = new s5.j_2(r5.d_2.i, timeUnit);
                this.target = pool;
                return;
        }
    }

    public MultiHolder(ViewGroup viewGroup) {
        this.kind = 15;
        this.target = viewGroup.getOverlay();
    }

    /**
     * Only `frameLayout` is kept, and `c()` returns it.
     */
    public MultiHolder(FrameLayout frameLayout, ImageView imageView) {
        this.kind = 14;
        this.target = frameLayout;
    }

    /**
     * The pool has no core threads and no thread limit, and idle threads last 60 s. Because of the
     * SynchronousQueue, each task goes straight to an idle thread or to a new one.
     */
    public MultiHolder(p5.a_2 threadFactory) {
        this.kind = 11;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
