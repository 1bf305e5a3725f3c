package app.device.users;

import android.view.View;

/** View lookups of the bindings and button rows: findViewById finds a view by id under root, resetView clears a button. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findViewById(int id, View root) {
        return root.findViewById(id);
    }

    /** Hides the view and drops its click listener, so a later bind starts from nothing. */
    public static void resetView(View view) {
        view.setVisibility(View.GONE);
        view.setOnClickListener(null);
    }
}
