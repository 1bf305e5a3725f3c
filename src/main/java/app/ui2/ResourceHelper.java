package app.ui2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * AppCompat's drawable resource manager (ResourceManagerInternal) under the name DrawableManager
 * uses. The library's own drawable manager installs its tint hooks, so the hooks handed in here
 * are only kept, not installed a second time.
 */
public final class ResourceHelper {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    private static ResourceHelper instance;

    public final ResourceManagerInternal manager;
    public Object hooks;

    private ResourceHelper(ResourceManagerInternal manager) {
        this.manager = manager;
    }

    public static synchronized ResourceHelper getInstance() {
        if (instance == null) {
            instance = new ResourceHelper(ResourceManagerInternal.get());
        }
        return instance;
    }

    public synchronized void setHooks(Object hooks) {
        this.hooks = hooks;
    }

    public Drawable getDrawable(Context context, int resId) {
        return this.manager.getDrawable(context, resId);
    }

    public static PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }
}
