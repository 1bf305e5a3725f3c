package supportclicks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ua.branoto.auto.presentation.features.settings.support.SupportFragment;

/**
 * One item of the support screen: it opens a chat with support. The index picks the chat in the
 * same order as the support dialog's list (SupportLinkClickListener): 0 Telegram, 1 Viber,
 * 2 Messenger. Without an app for the link a short message says so.
 */
public final class SupportClickListener implements View.OnClickListener {
    private static final String[] LINKS = {
        "https://t.me/autotrackbot",
        "viber://pa?chatURI=autotrack",
        "https://m.me/autotrack",
    };

    public final SupportFragment fragment;
    public final int index;

    public SupportClickListener(SupportFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (this.index < 0 || this.index >= LINKS.length) {
            return;
        }
        Context context = this.fragment.requireContext();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LINKS[this.index])));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, 2132018380, Toast.LENGTH_SHORT).show();
        }
    }
}
