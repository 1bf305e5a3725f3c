package app.devices;

import android.view.View;

import U4.ActionCallback;

import app.ui.bindings.EmptyStateBinding;

import kotlin.jvm.functions.Function0;

/**
 * Fills view_empty_state: icon, title (a resource or a text), subtitle and one action button.
 */
public final class EmptyStateViews {
    private EmptyStateViews() {
    }

    /**
     * Hands the empty state to the screen's renderer. Bit 3 of {@code defaults} drops the title
     * text and bit 4 the title colour, as for Kotlin default arguments: with 24 both are left out.
     */
    public static void setupEmptyState(EmptyStateRenderer renderer, EmptyStateBinding emptyState, Integer titleRes,
            Integer subtitleRes, String title, Integer titleColorRes, Integer buttonTextRes, Integer iconRes,
            Function0 action, int defaults) {
        if ((defaults & 8) != 0) {
            title = null;
        }
        if ((defaults & 16) != 0) {
            titleColorRes = null;
        }
        ActionCallback callback = action == null ? null : action::invoke;
        renderer.showEmptyState(emptyState, iconRes, titleRes, title, subtitleRes, buttonTextRes, titleColorRes,
                callback);
    }

    /**
     * A title text wins over a title resource. The button shows only with a text and an action.
     */
    public static void showEmptyState(EmptyStateBinding emptyState, Integer iconRes, Integer titleRes, String title,
            Integer subtitleRes, Integer buttonTextRes, Integer titleColorRes, ActionCallback callback) {
        if (iconRes != null) {
            emptyState.ivEmptyIcon.setImageResource(iconRes);
            emptyState.ivEmptyIcon.setVisibility(View.VISIBLE);
        } else {
            emptyState.ivEmptyIcon.setVisibility(View.GONE);
        }
        if (title != null) {
            emptyState.tvEmptyTitle.setText(title);
            emptyState.tvEmptyTitle.setVisibility(View.VISIBLE);
        } else if (titleRes != null) {
            emptyState.tvEmptyTitle.setText(titleRes);
            emptyState.tvEmptyTitle.setVisibility(View.VISIBLE);
        } else {
            emptyState.tvEmptyTitle.setVisibility(View.GONE);
        }
        if (titleColorRes != null) {
            emptyState.tvEmptyTitle.setTextColor(emptyState.root.getContext().getColor(titleColorRes));
        }
        if (subtitleRes != null) {
            emptyState.tvEmptySubtitle.setText(subtitleRes);
            emptyState.tvEmptySubtitle.setVisibility(View.VISIBLE);
        } else {
            emptyState.tvEmptySubtitle.setVisibility(View.GONE);
        }
        if (buttonTextRes != null && callback != null) {
            emptyState.btnEmptyAction.setText(buttonTextRes);
            emptyState.btnEmptyAction.setVisibility(View.VISIBLE);
            emptyState.btnEmptyAction.setOnClickListener(v -> callback.invoke());
        } else {
            emptyState.btnEmptyAction.setOnClickListener(null);
            emptyState.btnEmptyAction.setVisibility(View.GONE);
        }
    }
}
