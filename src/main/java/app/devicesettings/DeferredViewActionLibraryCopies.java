/*
 * Cancellation handler for a view animation. It clears the animation still set on view and ends
 * that view's transition through the effect's field a. It then calls d on the animation info and,
 * when the FragmentManager tag is loggable at verbose level, logs the cancelled operation.
 */
package app.devicesettings;

import android.util.Log;
import android.view.View;

// The M.f (fragment animation-cancel listener) part of app/devicesettings/DeferredViewAction.java,
// moved here verbatim: androidx.fragment internals (DefaultSpecialEffectsController's animation
// callback); the app builds DeferredViewAction only as a country-change listener.
public final class DeferredViewActionLibraryCopies {
    public final Object first;
    public final Object second;
    public final Object third;
    public final View view;

    public DeferredViewActionLibraryCopies(View view, Object first, Object second, Object third) {
        this.view = view;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // M.f
    public void h() {
        // first, second and third arrive as Object and are cast here to the effect, the animation
        // info and the operation; an argument of the wrong type fails with ClassCastException.
        androidx.fragment.app.h_2 effect = (androidx.fragment.app.h_2) this.first;
        V4.i_2.g("this$0", effect);
        U2.e_2 animationInfo = (androidx.fragment.app.d_2) this.second;
        V4.i_2.g("$animationInfo", animationInfo);
        androidx.fragment.app.X_2 operation = (androidx.fragment.app.X_2) this.third;
        V4.i_2.g("$operation", operation);
        View view = this.view;
        view.clearAnimation();
        effect.a.endViewTransition(view);
        animationInfo.d();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }
}
