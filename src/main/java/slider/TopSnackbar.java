package slider;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar shown at the top of the screen (the car screen's messages). The icon goes before the
 * text; the tint colours the snackbar's background.
 */
public final class TopSnackbar {
    public final Snackbar snackbar;

    public TopSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
        View view = snackbar.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            view.setLayoutParams(params);
        } else if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            view.setLayoutParams(params);
        }
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }

    /** Puts the drawable resource before the message text. */
    public void setIcon(int iconRes) {
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text == null) {
            return;
        }
        Drawable icon = ContextCompat.getDrawable(text.getContext(), iconRes);
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        text.setCompoundDrawablePadding((int) (8 * text.getResources().getDisplayMetrics().density));
    }

    /** Colours the snackbar's background with the colour resource. */
    public void setTint(int colorRes) {
        View view = snackbar.getView();
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }
}
