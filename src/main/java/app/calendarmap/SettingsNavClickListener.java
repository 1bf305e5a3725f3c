/*
 * Dialog button listener that opens AccountSettingsActivity with a navigation extra of 3.
 */
package app.calendarmap;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

public final class SettingsNavClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    public SettingsNavClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both branches start the same intent. Kind 0 and any other value differ only in the
        // string passed to V4.i_2.g alongside the context.
        switch (this.kind) {
            case 0:
                Context context = this.context;
                V4.i_2.g("$fragment", context);
                // Navigation is the only extra set here, unlike the FAQ listener, which also
                // passes url and title.
                context.startActivity(new Intent(context, AccountSettingsActivity.class).putExtra("navigation", 3));
                return;
            default:
                Context context2 = this.context;
                V4.i_2.g("$context", context2);
                context2.startActivity(new Intent(context2, AccountSettingsActivity.class).putExtra("navigation", 3));
                return;
        }
    }
}
