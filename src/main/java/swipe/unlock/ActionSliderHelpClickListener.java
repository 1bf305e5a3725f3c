/*
 * Opens a help web page when a slider's help control is tapped, by starting the account settings
 * screen with an intent carrying a navigation value, a page url and a title. The slider button is
 * held only to borrow its context for the string lookup and the activity start.
 */
package swipe.unlock;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;

public final class ActionSliderHelpClickListener
        implements View.OnClickListener {
    // 0 opens the anti-hijack help page, any other value the PIN code help page
    public final int index;
    public final BranotoActionSliderButton button;

    public ActionSliderHelpClickListener(BranotoActionSliderButton button, int index) {
        this.index = index;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // Both branches build the same intent, with navigation 5 and the slider_fragment_help
        // title. Only the url extra differs, so adding a help page means adding one more case
        // here.
        switch (index) {
            case 0:
                int i = BranotoActionSliderButton.DEFAULT_STATE;
                Context context = button.getContext();
                String title = button.getContext().getString(R.string.slider_fragment_help);
                context.startActivity(new Intent(context, AccountSettingsActivity.class).putExtra("navigation", 5).putExtra("url", "https://help.example/ufaq/starline-antihighjack/?webview=true").putExtra("title", title));
                break;
            default:
                int i2 = BranotoActionSliderButton.DEFAULT_STATE;
                Context context2 = button.getContext();
                String title2 = button.getContext().getString(R.string.slider_fragment_help);
                context2.startActivity(new Intent(context2, AccountSettingsActivity.class).putExtra("navigation", 5).putExtra("url", "https://help.example/ufaq/pin-code/?webview=true").putExtra("title", title2));
                break;
        }
    }
}
