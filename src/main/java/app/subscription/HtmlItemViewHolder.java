/*
 * Binds the gap-header card at the top of the subscription device list. The header's description
 * is wrapped in a minimal HTML page and shown in a WebView. Below it, a text line shows the device
 * and user counts in bold, followed by plain text formatted with the header's name.
 */
package app.subscription;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.parcel.SubscriptionGapHeaderViewState;
import app.parcel.SubscriptionViewState2;
import app.support.AppBarConfig;
import app.ui.ViewUtils;

import kotlin.text.Charsets;

public final class HtmlItemViewHolder extends ItemViewHolder {
    public final AppBarConfig binding;

    @Override
    public final void bind(SubscriptionViewState2 item) {
        V4.i_2.g("wrapper", item);
        SubscriptionGapHeaderViewState headerItem = (SubscriptionGapHeaderViewState) item;
        // For example, the description "<p>Hi</p>" becomes "<html><body><p>Hi</p></body></html>"
        // before it is encoded as UTF-8.
        byte[] htmlBytes = ViewUtils.appendStrings(new StringBuilder("<html><body>"), headerItem.description, "</body></html>").getBytes(Charsets.UTF_8);
        V4.i_2.f("getBytes(...)", htmlBytes);
        // The page is passed to the WebView as base64 so that characters such as # or % reach it
        // unaltered. Flag 1 is Base64.NO_PADDING.
        String base64 = Base64.encodeToString(htmlBytes, 1);
        V4.i_2.f("encodeToString(...)", base64);

        AppBarConfig bindingRef = binding;
        ((WebView) bindingRef.settingsItem).setBackgroundColor(0);
        ((WebView) bindingRef.settingsItem).loadData(base64, "text/html", "base64");

        // Bold device/user counts followed by the plain limitations text
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // Style 1 is Typeface.BOLD.
        StyleSpan boldSpan = new StyleSpan(1);
        // The builder is empty at this point, so startIndex is 0 and the bold span covers only the
        // counts string.
        int startIndex = spannable.length();
        LinearLayout root = (LinearLayout) bindingRef.root;
        spannable.append(root.getContext().getString(2132018075, headerItem.devices, headerItem.users));
        // 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text appended right after the span is not bold.
        spannable.setSpan(boldSpan, startIndex, spannable.length(), 17);
        spannable.append(root.getContext().getString(2132018074, headerItem.name));
        ((TextView) bindingRef.addDeviceButton).setText(spannable);
    }

    /**
     * Takes a binding that has already been inflated and checked by DevicesAdapter's create
     * method.
     */
    public HtmlItemViewHolder(AppBarConfig inflated) {
        super((LinearLayout) inflated.root);
        V4.i_2.f("getRoot(...)", (LinearLayout) inflated.root);
        this.binding = inflated;
    }
}
