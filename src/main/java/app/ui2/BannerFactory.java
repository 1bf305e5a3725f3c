package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import swipe.unlock.IconTintView;
import ua.branoto.auto.R;

/**
 * Shows a short banner (an IconTintView with the message) on top of a screen's layout. The banner
 * goes away after SHOW_MILLIS, or earlier when the screen's scope ends. Callers set its icon and
 * tint on the returned view.
 */
public final class BannerFactory {
    public static final long SHOW_MILLIS = 3000L;

    private BannerFactory() {
    }

    /**
     * anchor is the container the banner is added to; a view that is no container gets the banner
     * in its parent.
     */
    public static IconTintView make(View anchor, CharSequence message, CoroutineScope scope) {
        ViewGroup container;
        if (anchor instanceof ViewGroup) {
            container = (ViewGroup) anchor;
        } else {
            ViewParent parent = anchor.getParent();
            container = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        }
        IconTintView banner = new IconTintView(anchor.getContext());
        TextView text = banner.findViewById(R.id.textView);
        if (text != null) {
            text.setText(message);
        }
        if (container == null) {
            return banner;
        }
        // A card one icon size in from the frame's sides, drawn over what lies under it.
        int inset = IconTintView.iconSize;
        banner.setBackgroundResource(R.drawable.card_single_background);
        banner.setPadding(inset, inset / 2, inset, inset / 2);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(inset, inset, inset, 0);
        container.addView(banner, params);
        DisposableHandle[] handle = new DisposableHandle[1];
        Runnable dismiss = () -> {
            container.removeView(banner);
            if (handle[0] != null) {
                handle[0].dispose();
            }
        };
        banner.postDelayed(dismiss, SHOW_MILLIS);
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            handle[0] = job.invokeOnCompletion(cause -> {
                banner.removeCallbacks(dismiss);
                banner.post(dismiss);
                return kotlin.Unit.INSTANCE;
            });
        }
        return banner;
    }

    public static IconTintView create(View anchor, CharSequence message, CoroutineScope scope) {
        return make(anchor, message, scope);
    }

    public static void show(View anchor, CharSequence message, CoroutineScope scope) {
        make(anchor, message, scope);
    }
}
