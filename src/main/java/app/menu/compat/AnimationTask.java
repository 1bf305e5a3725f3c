/*
 * Runs the end and start steps of an action-mode fade animation, with `kind` choosing how `target`
 * is read and which steps run. For kinds 0 and 1, `a()` leaves the delegate's action mode view
 * fully opaque, and `c()` makes the view visible when the animation starts. For every other kind,
 * `a()` tears the action mode down: it hides the view, dismisses its popup or passes the parent to
 * `R.I_2.c`, then calls `e()` on the view. Every branch of `a()` calls `d(null)` on the delegate's
 * `fadeAnim` and then clears that field.
 */
package app.menu.compat;

import R.X_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.ui.bindings.SingleChildBinding;

import java.util.WeakHashMap;

public final class AnimationTask extends w5.d_2 {
    /**
     * Only 0 and 1 have their own branches in `a()` and `c()`; any other value takes the default
     * branch.
     */
    public final int kind;
    public final Object target;

    public AnimationTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            // The target is an OwnerHolder for kind 0, the DelegateImpl itself for kind 1, and an
            // SingleChildBinding whose o field holds the delegate otherwise.
            case 0: {
                OwnerHolder holder = (OwnerHolder) this.target;
                // Alpha is forced to 1.0 before the animation reference is dropped, so the view
                // ends fully opaque wherever the fade stopped.
                holder.owner.actionModeView.setAlpha(1.0f);
                DelegateImpl delegate = holder.owner;
                delegate.fadeAnim.d(null);
                // Clearing the field leaves the delegate with no stored fade, so the next fade
                // stores its own.
                delegate.fadeAnim = null;
                return;
            }
            case 1: {
                DelegateImpl delegate = (DelegateImpl) this.target;
                delegate.actionModeView.setAlpha(1.0f);
                delegate.fadeAnim.d(null);
                delegate.fadeAnim = null;
                return;
            }
            default: {
                SingleChildBinding holder = (SingleChildBinding) this.target;
                ((DelegateImpl) holder.o).actionModeView.setVisibility(8);
                DelegateImpl delegate = (DelegateImpl) holder.o;
                PopupWindow popupWindow = delegate.actionModePopup;
                // A popup-hosted action mode is dismissed, and only then is the parent skipped; a
                // view with no View parent gets neither step.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (delegate.actionModeView.getParent() instanceof View) {
                    View view = (View) delegate.actionModeView.getParent();
                    WeakHashMap map = X_2.a;
                    R.I_2.c(view);
                }
                delegate.actionModeView.e();
                delegate.fadeAnim.d(null);
                delegate.fadeAnim = null;
                // `subDecor` is passed to `R.I_2.c` on every default-branch call, whether or not a
                // popup was dismissed.
                ViewGroup viewGroup = delegate.subDecor;
                WeakHashMap map2 = X_2.a;
                R.I_2.c(viewGroup);
                return;
            }
        }
    }

    @Override
    public void c() {
        // Visibility 0 is View.VISIBLE; only kind 1 also passes the parent to `R.I_2.c`, and other
        // kinds do nothing here.
        switch (this.kind) {
            case 0:
                ((OwnerHolder) this.target).owner.actionModeView.setVisibility(0);
                return;
            case 1: {
                DelegateImpl delegate = (DelegateImpl) this.target;
                delegate.actionModeView.setVisibility(0);
                if (delegate.actionModeView.getParent() instanceof View) {
                    View view = (View) delegate.actionModeView.getParent();
                    WeakHashMap map = X_2.a;
                    R.I_2.c(view);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
