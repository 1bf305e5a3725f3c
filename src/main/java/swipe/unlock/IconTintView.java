/*
 * A row that pairs an icon with text, inflated from widget_icon_tint, whose image and tint can be
 * changed at run time through resource ids. The constructor binds the two child views once.
 * setIcon and setTint then each store the id and push it straight to the bound image view.
 */
package swipe.unlock;

import app.support.ViewModelProviderHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.DisplayUtils;

import ua.branoto.auto.R;
import androidx.viewbinding.ViewBindings;

public final class IconTintView extends LinearLayout {
    /**
     * 16 dp converted to pixels once, when the class is loaded.
     */
    public static final int iconSize = DisplayUtils.dpToPx(16);
    /** How long a banner built on this row stays shown, in milliseconds. */
    public static final int DEFAULT_DURATION = 3000;
    /** The same show time under the name the device screens read. */
    public static final int DURATION = DEFAULT_DURATION;
    /** Read once by callers to make sure the class is initialised; the value is not used. */
    public static final int initMarker = 0;
    public final ViewModelProviderHelper binding;
    public int icon;
    public int tint;

    public IconTintView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.widget_icon_tint, this);
        // missingViewId always holds the id of the latest lookup, so the exception below names the
        // first child that was not found.
        int missingViewId = R.id.iconView;
        ImageView imageView = ViewBindings.findChildViewById(this, missingViewId);
        if (imageView != null) {
            missingViewId = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(this, missingViewId);
            if (textView != null) {
                this.binding = new ViewModelProviderHelper(this, imageView, textView, 21);
                // These defaults are stored in the fields only; the image view changes only when a
                // setter runs.
                this.icon = R.drawable.ic_info;
                this.tint = R.color.appMuteLightMid;
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingViewId)));
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getTint() {
        return this.tint;
    }

    public final void setIcon(int value) {
        this.icon = value;
        ((ImageView) this.binding.iconView).setImageResource(value);
    }

    public final void setTint(int value) {
        this.tint = value;
        ((ImageView) this.binding.iconView).setImageTintList(ColorStateList.valueOf(getContext().getColor(value)));
    }
}
