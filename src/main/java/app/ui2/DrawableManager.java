/*
 * Keeps one lazily created shared instance whose ResourceHelper gets DeviceSubscriptionHolder
 * hooks, forwards drawable lookups to that helper, and turns a CarControlViewHolder's tint list
 * and mode into a color filter on a drawable.
 */
package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;

import app.crypto.keyset.DeviceSubscriptionHolder;

public final class DrawableManager {
    public static final PorterDuff.Mode defaultMode = PorterDuff.Mode.SRC_IN;
    public static DrawableManager instance;
     public ResourceHelper resourceHelper;

     /**
      * Callers need not call install first. The first get creates the instance, and both methods
      * lock the class, so concurrent first calls build only one.
      */
     public static synchronized DrawableManager get() {
         if (instance == null) {
             install();
         }
         return instance;
     }
     /**
      * resourceHelper is set only by install, so this works on the instance from get; on one made
      * with new it is still null.
      */
     public final synchronized Drawable getDrawable(Context context, int resId) {
         return resourceHelper.getDrawable(context, resId);
     }

     public static synchronized void install() {
         if (instance == null) {
             instance = new DrawableManager();
             instance.resourceHelper = ResourceHelper.getInstance();
             instance.resourceHelper.setHooks(new DeviceSubscriptionHolder(3));
         }
     }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return  ResourceHelper.getColorFilter(color, mode);
    }

    public static void tintDrawable(Drawable drawable, CarControlViewHolder tint, int[] state) {

            int[] stateSet = drawable.getState();
            PorterDuff.Mode tintMode1 = ResourceHelper.DEFAULT_TINT_MODE;
            int[] mode = DrawableStates.STATE_SET;
            // Tinting goes on only when mutate returns the same object; otherwise the call logs
            // and leaves the drawable unchanged.
            if (drawable.mutate() != drawable) {
                Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
                return;
            }
            if (drawable instanceof LayerDrawable) {
                // Setting an empty state before the saved one makes the layered drawable see a
                // change, so it passes the state to its layers again.
                if (drawable.isStateful()) {
                    drawable.setState(new int[0]);
                    drawable.setState(stateSet);
                }
            }
            boolean hasTint = tint.hasTintList;
            if (hasTint || tint.hasTintMode) {
                ColorStateList tintList;
                if (hasTint) {
                    tintList = (ColorStateList) tint.tintList;
                } else {
                    tintList = null;
                }
                PorterDuff.Mode tintMode;
                if (tint.hasTintMode) {
                    tintMode = (PorterDuff.Mode) tint.tintMode;
                } else {
                    tintMode = ResourceHelper.DEFAULT_TINT_MODE;
                }
                // The color is the tint list's entry for the given state, or 0 if none matches.
                // With only a tint mode the list is null, so the filter is set to null.
                drawable.setColorFilter((tintList != null && tintMode != null) ? ResourceHelper.getColorFilter(tintList.getColorForState(state, 0), tintMode) : null);
            } else {
                drawable.clearColorFilter();
            }
            // Only API levels 23 and below reach invalidateSelf.
            if (Build.VERSION.SDK_INT > 23) {
                return;
            }
            drawable.invalidateSelf();
    }
}
