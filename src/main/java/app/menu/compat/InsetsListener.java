/*
 * Connects a `DelegateImpl` to menu-presenter callbacks and to window-inset dispatch. `b` maps a
 * closed menu back to the panel that owns it and closes that panel, and `e` reports the opening of
 * a root menu to the window callback. `o` fits the action mode view's margins to the system-window
 * insets and keeps a status-bar guard view sized, coloured and shown to match. When the action
 * mode does not overlay content and a guard is present, `o` also removes the top inset before
 * dispatching the insets to the view. All three methods work through the delegate's fields
 * (`panels`, `actionModeView`, `statusGuard`, `tempRect1`/`tempRect2`) rather than their own
 * state.
 */
package app.menu.compat;

import R.C0;
import R.X_2;
import R.r0_2;
import R.s0_2;
import R.t0_2;
import R.u0_2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import app.ui2.x1_2;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class InsetsListener implements R.v_2, k.x_2 {
    public final DelegateImpl delegate;

    public InsetsListener(DelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void b(k.l_2 menu, boolean allMenusAreClosing) {
        // `k()` returns the root menu, so a submenu is matched against panels by its root.
        k.l_2 rootMenu = menu.k();
        boolean isSub = rootMenu != menu;
        if (isSub) {
            menu = rootMenu;
        }
        DelegateImpl delegate = this.delegate;
        PanelState[] panels = delegate.panels;
        int length = panels != null ? panels.length : 0;
        PanelState panel = null;
        // Linear scan for the first panel whose menu is the root; a null `panels` array gives
        // length 0, and then no panel is closed.
        for (int i = 0; i < length; i++) {
            PanelState p = panels[i];
            if (p != null && p.menu == menu) {
                panel = p;
                break;
            }
        }
        if (panel != null) {
            if (isSub) {
                // For a submenu, onPanelClosed is reported with the root menu, and the panel is
                // closed with `true` whatever `allMenusAreClosing` was.
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
            } else {
                delegate.closePanel(panel, allMenusAreClosing);
            }
        }
    }

    @Override
    public boolean e(k.l_2 menu) {
        // Only root menus are reported as opened; submenus skip the callback, and the method
        // returns true either way.
        if (menu == menu.k()) {
            DelegateImpl delegate = this.delegate;
            if (delegate.hasActionBar) {
                Window.Callback callback = delegate.window.getCallback();
                // Nothing is reported after the delegate is destroyed or when the window has no
                // callback.
                if (callback != null && !delegate.destroyed) {
                    // 108 is the support action bar feature id
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    @Override
    public C0 o(View view, C0 insets) {
        C0 result;
        // The incoming top inset is kept so that rebuilt insets are only made when `newTop`
        // changes.
        int originalTop = insets.d();
        DelegateImpl delegate = this.delegate;
        delegate.getClass();
        int newTop = insets.d();
        View v = delegate.actionModeView;
        boolean needsStatusBarOverlay = false;
        if (v != null && (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean isLayoutChanged = false;
            boolean needsMarginUpdate = false;
            // Margins follow the insets only while the view is shown; a hidden view with a
            // non-zero top margin is reset to 0 instead.
            if (delegate.actionModeView.isShown()) {
                // Both rects are allocated once, on the first shown pass, and reused on every
                // later pass.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect rect = delegate.tempRect1;
                Rect rect2 = delegate.tempRect2;
                // The rect is filled as left=b(), top=d(), right=c(), bottom=a(), matching
                // `Rect.set(left, top, right, bottom)`.
                rect.set(insets.b(), insets.d(), insets.c(), insets.a());
                ViewGroup parentView = delegate.subDecor;
                Method method = x1_2.a;
                // With no reflected method, or when invoking it throws (the exception is only
                // logged), the rect is used as filled above.
                if (method != null) {
                    try {
                        method.invoke(parentView, rect, rect2);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup parentView2 = delegate.subDecor;
                WeakHashMap map = X_2.a;
                C0 rootWindowInsets = R.L_2.a(parentView2);
                // Missing root window insets count as 0 for the guard's side margins.
                int leftInset = rootWindowInsets == null ? 0 : rootWindowInsets.b();
                int rightInset = rootWindowInsets == null ? 0 : rootWindowInsets.c();
                // Margins are written, and `needsMarginUpdate` set, only when one of the three
                // values differs.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    needsMarginUpdate = true;
                }
                Context context = delegate.context;
                // A guard is created only on the first pass with a positive top; after that the
                // existing guard is resized to match `topMargin` and the side insets, and with top
                // <= 0 and no guard nothing is created.
                if (top <= 0 || delegate.statusGuard != null) {
                    View statusBarOverlay = delegate.statusGuard;
                    if (statusBarOverlay != null) {
                        ViewGroup.MarginLayoutParams statusBarParams = (ViewGroup.MarginLayoutParams) statusBarOverlay.getLayoutParams();
                        if (statusBarParams.height != marginLayoutParams.topMargin || statusBarParams.leftMargin != leftInset || statusBarParams.rightMargin != rightInset) {
                            statusBarParams.height = marginLayoutParams.topMargin;
                            statusBarParams.leftMargin = leftInset;
                            statusBarParams.rightMargin = rightInset;
                            delegate.statusGuard.setLayoutParams(statusBarParams);
                        }
                    }
                } else {
                    // The new guard starts GONE. It is full width (-1 is MATCH_PARENT),
                    // `topMargin` high, uses gravity 51 (TOP | LEFT), and is appended last to
                    // `subDecor`.
                    delegate.statusGuard = new View(context);
                    delegate.statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    params.leftMargin = leftInset;
                    params.rightMargin = rightInset;
                    delegate.subDecor.addView(delegate.statusGuard, -1, (ViewGroup.LayoutParams) params);
                }
                View statusBarOverlayView = delegate.statusGuard;
                needsStatusBarOverlay = statusBarOverlayView != null;
                // The colour is set only while the guard is not yet visible, so it is chosen once
                // per showing.
                if (needsStatusBarOverlay && statusBarOverlayView.getVisibility() != 0) {
                    // the light status bar flag (0x2000) selects the light guard colour
                    boolean isLight = (R.E_2.g(statusBarOverlayView) & 8192) != 0;
                    delegate.statusGuard.setBackgroundColor(ContextCompat.getColor(context, isLight ? 2131099654 : 2131099653));
                }
                // Without overlay mode, a present guard takes the top inset: a top of 63 with a
                // guard gives `newTop` 0, so the insets passed on carry top 0.
                if (!delegate.overlayActionMode && needsStatusBarOverlay) {
                    newTop = 0;
                }
                // For a shown view, layout params are reapplied only when the margins actually
                // changed.
                isLayoutChanged = needsMarginUpdate;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                isLayoutChanged = true;
            }
            if (isLayoutChanged) {
                delegate.actionModeView.setLayoutParams(marginLayoutParams);
            }
        }
        // This also runs when `actionModeView` is null or hidden, and then the guard is set GONE
        // because `needsStatusBarOverlay` is still false.
        View statusBarOverlay2 = delegate.statusGuard;
        if (statusBarOverlay2 != null) {
            statusBarOverlay2.setVisibility(needsStatusBarOverlay ? 0 : 8);
        }
        if (originalTop != newTop) {
            int b = insets.b();
            int c2 = insets.c();
            int a = insets.a();
            int sdkInt = Build.VERSION.SDK_INT;
            // The builder class depends on SDK level (30+, 29, older), and only the top value is
            // replaced; left, right and bottom are copied from the original.
            u0_2 builder = sdkInt >= 30 ? new t0_2(insets) : sdkInt >= 29 ? new s0_2(insets) : new r0_2(insets);
            builder.g(G.c.b(b, newTop, c2, a));
            result = builder.b();
        } else {
            result = insets;
        }
        WeakHashMap map2 = X_2.a;
        WindowInsets platformInsets = result.f();
        // Insets with no platform form are returned without being dispatched to the view.
        if (platformInsets == null) {
            return result;
        }
        WindowInsets onApplyWindowInsets = R.I_2.b(view, platformInsets);
        // If the view's handling changed the platform insets, they are wrapped for `view`;
        // otherwise the pre-dispatch `result` is returned.
        return !onApplyWindowInsets.equals(platformInsets) ? C0.g(view, onApplyWindowInsets) : result;
    }
}
