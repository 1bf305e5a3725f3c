package geozone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.branoto.security.AppSecurityHelper;
import ua.branoto.auto.presentation.features.ui.BranotoSwitch;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * A holder whose role the last constructor argument names. Kind 4 is the view binding of the
 * payment selection sheet's content (SelectPaymentLayout): the pay button, the two payment cards,
 * the icon, the auto-pay card with its switch and the title.
 */
public final class GeozoneMapHolder {
    public final LinearLayout root;
    public final LinearLayout content;
    public final BranotoButton payButton;
    public final AppSecurityHelper firstCard;
    public final AppSecurityHelper secondCard;
    public final ImageView icon;
    public final MaterialCardView autoPayCard;
    public final BranotoSwitch autoPaySwitch;
    public final TextView title;
    public final int kind;

    public GeozoneMapHolder(LinearLayout root, LinearLayout content, BranotoButton payButton,
                            AppSecurityHelper firstCard, AppSecurityHelper secondCard, ImageView icon,
                            MaterialCardView autoPayCard, BranotoSwitch autoPaySwitch, TextView title, int kind) {
        this.root = root;
        this.content = content;
        this.payButton = payButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.icon = icon;
        this.autoPayCard = autoPayCard;
        this.autoPaySwitch = autoPaySwitch;
        this.title = title;
        this.kind = kind;
    }

    public View getRoot() {
        return this.root;
    }
}
