/*
 * Dialog button listener that opens AccountSettingsActivity with a navigation extra of 5, a FAQ
 * page address chosen by variant, and the localized FAQ title as extras.
 */
package app.calendarmap;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

public final class FaqLinkClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    /**
     * Only the value 4 selects the first address in onClick; every other value gets the second
     * one.
     */
    public final int variant;

    public FaqLinkClickListener(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.context;
        V4.i_2.g("$fragment", context);
        context.startActivity(new Intent(context, AccountSettingsActivity.class).putExtra("navigation", 5).putExtra("url", this.variant == 4 ? "https://support.example/ufaq/st-lbs&webview=true" : "https://support.example/faq/?Display_FAQ=1818&webview=true").putExtra("title", context.getString(R.string.title_faq)));
    }
}
