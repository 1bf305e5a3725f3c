/*
 * A list row that shows a Text item in one of three layouts, chosen by which binding was passed to
 * the constructor: a button label, an HTML web view, or a device-events header. The constructor
 * stores a type code (0 button, 1 web view, 2 header), and bind() switches on it. bind() then
 * casts both the binding and the item to the types that code implies, so an item that is not a
 * Text throws a ClassCastException.
 */
package app.devicesettings;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.DisplayUtils;

import app.support.WebViewBinding;
import app.ui.bindings.ActionButtonBinding;
import app.ui.bindings.DeviceEventsHeaderBinding;
import app.ui.items.BaseItem;
import app.ui.items.Text;
import binding.BindingHolder;
import V4.NullChecks;
import support.utils.MaskUtils;

public final class ContentItemHolder extends SettingsItemHolder {

    /**
     * Set once by the constructor. bind() relies on it matching the binding's real class, or its
     * cast fails.
     */
    public final int type;
    public final BindingHolder binding;

    public ContentItemHolder(WebViewBinding binding) {
        super((FrameLayout) binding.root);
        this.type = 1;
        this.binding = binding;
    }

    public ContentItemHolder(DeviceEventsHeaderBinding binding) {
        super(binding.root);
        this.type = 2;
        this.binding = binding;
    }

    public ContentItemHolder(ActionButtonBinding binding) {
        super(binding.root);
        this.type = 0;
        this.binding = binding;
    }

    @Override
    public void bind(BaseItem view) {
        switch (type) {
            case 0:
                NullChecks.checkParameter("view", view);
                ((ActionButtonBinding) this.binding).text.setText(((Text) view).title);
                return;
            case 1:
                NullChecks.checkParameter("view", view);
                WebViewBinding webViewBinding = (WebViewBinding) this.binding;
                WebView webView = (WebView) webViewBinding.webView;
                // Colour 0 is fully transparent, so the row's own background shows behind the
                // page.
                webView.setBackgroundColor(0);
                FrameLayout root = (FrameLayout) webViewBinding.root;
                Context context = root.getContext();
                NullChecks.checkExpression("getContext(...)", context);
                Text text = (Text) view;
                // The page is passed as base64 text and decoded by loadData because the encoding
                // argument is "base64".
                webView.loadData(MaskUtils.buildHtmlBase64(context, text.title, "12", "14"), "text/html", "base64");
                if (text.hasBackground) {
                    SettingsItemHolder.applyItemLayout(root, root, view.getBgType(), true);
                    // bgType 3 and 4 get DisplayUtils.dpToPx(16) bottom padding, and every other bgType gets
                    // DisplayUtils.dpToPx(0). The top padding is always DisplayUtils.dpToPx(12).
                    int bottomPadding = view.getBgType() != 4 && view.getBgType() != 3 ? DisplayUtils.dpToPx(0) : DisplayUtils.dpToPx(16);
                    int topPadding = DisplayUtils.dpToPx(12);
                    // This runs after applyItemLayout, so the vertical paddings here replace any
                    // it set, while left and right padding are kept.
                    root.setPadding(root.getPaddingLeft(), topPadding, root.getPaddingRight(), bottomPadding);
                    return;
                }
                // This path zeroes both vertical paddings and clears the background, so nothing
                // left by an earlier bind of this view with a background remains.
                int top = DisplayUtils.dpToPx(0);
                int bottom = DisplayUtils.dpToPx(0);
                root.setPadding(root.getPaddingLeft(), top, root.getPaddingRight(), bottom);
                root.setBackground(null);
                return;
            // Handles type 2, the header built from a DeviceEventsHeaderBinding; any other code
            // would also land here and fail the cast.
            default:
                NullChecks.checkParameter("view", view);
                DeviceEventsHeaderBinding deviceEventsHeaderBinding = (DeviceEventsHeaderBinding) this.binding;
                deviceEventsHeaderBinding.text.setText(((Text) view).title);
                FrameLayout root2 = deviceEventsHeaderBinding.root;
                NullChecks.checkExpression("getRoot(...)", root2);
                SettingsItemHolder.applyItemLayout(root2, root2, view.getBgType(), true);
                return;
        }
    }
}
