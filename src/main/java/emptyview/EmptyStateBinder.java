package emptyview;

import android.view.View;

import app.ui.bindings.EmptyStateBinding;

import emptystate.EmptyStateHost;

/**
 * Fills the shared empty-state layout. A null part is hidden: the title, the message (a resource,
 * or else the text), the icon and the button (which runs onButtonClick). The extra line has no
 * view of its own in this layout; when there is no message it stands in as the message.
 */
public final class EmptyStateBinder {
    private EmptyStateBinder() {
    }

    public static void showEmptyState(EmptyStateBinding layout, Integer titleRes, Integer messageRes, String message,
            Integer extraRes, Integer buttonRes, Integer iconRes, U4.a_2 onButtonClick) {
        if (titleRes != null) {
            layout.tvEmptyTitle.setText(titleRes);
            layout.tvEmptyTitle.setVisibility(View.VISIBLE);
        } else {
            layout.tvEmptyTitle.setVisibility(View.GONE);
        }
        if (messageRes != null) {
            layout.tvEmptySubtitle.setText(messageRes);
            layout.tvEmptySubtitle.setVisibility(View.VISIBLE);
        } else if (message != null) {
            layout.tvEmptySubtitle.setText(message);
            layout.tvEmptySubtitle.setVisibility(View.VISIBLE);
        } else if (extraRes != null) {
            layout.tvEmptySubtitle.setText(extraRes);
            layout.tvEmptySubtitle.setVisibility(View.VISIBLE);
        } else {
            layout.tvEmptySubtitle.setVisibility(View.GONE);
        }
        if (iconRes != null) {
            layout.ivEmptyIcon.setImageResource(iconRes);
            layout.ivEmptyIcon.setVisibility(View.VISIBLE);
        } else {
            layout.ivEmptyIcon.setVisibility(View.GONE);
        }
        if (buttonRes != null) {
            layout.btnEmptyAction.setText(buttonRes);
            layout.btnEmptyAction.setVisibility(View.VISIBLE);
            layout.btnEmptyAction.setOnClickListener(v -> {
                if (onButtonClick != null) {
                    onButtonClick.b();
                }
            });
        } else {
            layout.btnEmptyAction.setVisibility(View.GONE);
        }
    }

    /**
     * Has the host fill the layout. mask is the Kotlin default-argument mask of the parameters
     * from message on: bit 3 (8) leaves message out, bit 4 (16) extraRes, bit 5 (32) buttonRes,
     * bit 6 (64) iconRes, bit 7 (128) onButtonClick.
     */
    public static void bindEmptyState(EmptyStateHost host, EmptyStateBinding layout, Integer titleRes,
            Integer messageRes, String message, Integer extraRes, Integer buttonRes, Integer iconRes,
            U4.a_2 onButtonClick, int mask) {
        host.onDeviceChanged(layout, titleRes,
                messageRes,
                (mask & 8) != 0 ? null : message,
                (mask & 16) != 0 ? null : extraRes,
                (mask & 32) != 0 ? null : buttonRes,
                (mask & 64) != 0 ? null : iconRes,
                (mask & 128) != 0 ? null : onButtonClick);
    }
}
