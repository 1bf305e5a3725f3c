package cards;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * Binding of a subscription plan card (the subscription list): the card, its choose button, the
 * plan's name (text1), price (text2) and limits (text3), and the description shown as HTML.
 */
public final class CardBinding implements ViewBinding {
    public final MaterialCardView root;
    public final BranotoButton button;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final WebView webView;
    public final int kind;

    public CardBinding(MaterialCardView root, BranotoButton button, TextView text1, TextView text2, TextView text3, WebView webView, int kind) {
        this.root = root;
        this.button = button;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
