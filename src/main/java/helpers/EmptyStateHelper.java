package helpers;

import android.view.View;

import U4.ActionCallback;

import app.ui.bindings.EmptyStateBinding;

import screen.ScreenContract;

/** Fills the shared empty-state layout. */
public final class EmptyStateHelper {
    private EmptyStateHelper() {
    }

    /**
     * Shows the title, the message (the text wins over the resource), the image and the action
     * (the filled action's text wins over the outlined one's); a part without a value is hidden.
     * Pressing the action runs the callback, when there is one.
     */
    public static void bind(EmptyStateBinding emptyState, Integer titleRes, Integer messageRes, String message,
            Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, final ActionCallback callback) {
        if (titleRes != null) {
            emptyState.tvEmptyTitle.setText(titleRes);
            emptyState.tvEmptyTitle.setVisibility(View.VISIBLE);
        } else {
            emptyState.tvEmptyTitle.setVisibility(View.GONE);
        }
        if (message != null) {
            emptyState.tvEmptySubtitle.setText(message);
            emptyState.tvEmptySubtitle.setVisibility(View.VISIBLE);
        } else if (messageRes != null) {
            emptyState.tvEmptySubtitle.setText(messageRes);
            emptyState.tvEmptySubtitle.setVisibility(View.VISIBLE);
        } else {
            emptyState.tvEmptySubtitle.setVisibility(View.GONE);
        }
        if (imageRes != null) {
            emptyState.ivEmptyIcon.setImageResource(imageRes);
            emptyState.ivEmptyIcon.setVisibility(View.VISIBLE);
        } else {
            emptyState.ivEmptyIcon.setVisibility(View.GONE);
        }
        Integer actionRes = filledActionTextRes != null ? filledActionTextRes : actionTextRes;
        if (actionRes != null) {
            emptyState.btnEmptyAction.setText(actionRes);
            emptyState.btnEmptyAction.setVisibility(View.VISIBLE);
            emptyState.btnEmptyAction.setOnClickListener(v -> {
                if (callback != null) {
                    callback.invoke();
                }
            });
        } else {
            emptyState.btnEmptyAction.setVisibility(View.GONE);
        }
    }

    /**
     * The screen's empty state with the arguments given; the mask only marks which of them were left
     * at their defaults (passed as null).
     */
    public static void setupEmptyStateDefault(ScreenContract screen, EmptyStateBinding emptyState, Integer titleRes,
            Integer messageRes, String message, Integer actionTextRes, Integer filledActionTextRes, Integer imageRes,
            ActionCallback callback, int mask) {
        screen.showDialog(emptyState, titleRes, messageRes, message, actionTextRes, filledActionTextRes, imageRes, callback);
    }
}
