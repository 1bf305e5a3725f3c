/*
 * Fills one card of the subscription list in one of two layouts fixed at construction. Type 0 is a
 * header with the current subscription and an action button. Type 1 is one payment option with its
 * price, HTML description and select button. The binding and callback are stored untyped and cast
 * back in bind according to type, so a holder must only be bound with the item kind that matches
 * its constructor. Clicks go to listener objects built with this holder, and for options also with
 * the option's state.
 */
package app.subscription.change;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;

import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

import w3.NavUtils;

import app.parcel.SubscriptionHeader;
import app.parcel.SubscriptionItem;
import app.clicks.ClickActionListener;
import app.devices.ViewClickListener;
import app.timeout2.TimedLongModel;
import e5.TextEncodings;

import binding.BindingHolder;
import U4.ActionCallback;
import U4.ItemCallback;
import H4.FunctionBase;

import V4.Intrinsics;

public final class CardViewHolder extends BaseItemViewHolder {

    /**
     * Either a CipherHolder (type 0) or an OutputButtonsBinding (type 1); bind casts it back by
     * type.
     */
    public final BindingHolder binding;
    /**
     * An ActionCallback for header holders and an ItemCallback for option holders.
     */
    public final FunctionBase onClick;
    /**
     * 0 for header holders and 1 for option holders; it never changes after construction and is
     * the switch key in bind.
     */
    public final int type;

    /**
     * Header holder: the card root becomes the item view, and the callback is kept for the header
     * button.
     */
    public CardViewHolder(CipherHolder cipherHolder, ActionCallback action) {
        super((MaterialCardView) cipherHolder.root);
        this.type = 0;
        Intrinsics.checkParameterNotNull("onClick", action);
        MaterialCardView root = (MaterialCardView) cipherHolder.root;
        Intrinsics.checkExpressionNotNull("getRoot(...)", root);
        this.binding = cipherHolder;
        this.onClick = action;
    }

    public CardViewHolder(OutputButtonsBinding outputBtns, ItemCallback onClick) {
        super((MaterialCardView) outputBtns.root);
        this.type = 1;
        Intrinsics.checkParameterNotNull("onClick", onClick);
        MaterialCardView root = (MaterialCardView) outputBtns.root;
        Intrinsics.checkExpressionNotNull("getRoot(...)", root);
        this.binding = outputBtns;
        this.onClick = onClick;
    }

    /** The header button's click (type 0): runs the header's action. */
    public final void onClick() {
        ((ActionCallback) this.onClick).invoke();
    }

    @Override
    public final void bind(SubscriptionItem wrapper) {
        BindingHolder binding = this.binding;
        int viewType = this.type;
        Intrinsics.checkParameterNotNull("wrapper", wrapper);
        // Any type other than 0 takes the option branch.
        switch (viewType) {
            case 0:
                // The header's name is formatted into a resource string for the title, its date
                // goes unchanged into the subtitle, and the button's listener is given this
                // holder.
                SubscriptionHeader header = (SubscriptionHeader) wrapper;
                CipherHolder headerBinding = (CipherHolder) binding;
                ((TextView) headerBinding.titleView).setText(((MaterialCardView) headerBinding.root).getContext().getString(2132017404, header.name));
                ((TextView) headerBinding.subtitleView).setText(header.date);
                ((MaterialButton) headerBinding.actionButton).setOnClickListener(new ClickActionListener(29, this));
                break;
            default:
                SubscriptionViewState state = (SubscriptionViewState) wrapper;
                OutputButtonsBinding itemBinding = (OutputButtonsBinding) binding;
                Context context = ((MaterialCardView) itemBinding.root).getContext();
                String name = state.getName();
                TextView textView = (TextView) itemBinding.nameView;
                textView.setText(name);
                // A selected option shows a drawable in the leading slot before its name; the
                // others get null, which also clears a drawable left over from a recycled view.
                textView.setCompoundDrawablesWithIntrinsicBounds(
                        state.isSelected() ? context.getDrawable(2131231316) : null,
                        null,
                        null,
                        null);
                // A price of exactly 0.0 uses a string of its own; any other price is formatted
                // with "0.#", at most one decimal and no trailing zero, so 12.0 gives "12" and
                // 12.5 gives "12.5".
                String priceText = state.getPriceFrom() == 0.0 ? context.getString(2132017414) : context.getString(2132017413, new DecimalFormat("0.#").format(state.getPriceFrom()));
                ((TextView) itemBinding.priceView).setText(priceText);
                // The description is placed inside a minimal HTML page as it stands, so any markup
                // in it is rendered.
                StringBuilder htmlBuilder = new StringBuilder("<html><body>");
                htmlBuilder.append(state.getDescription());
                htmlBuilder.append("</body></html>");
                String html = htmlBuilder.toString();
                // Passing the page as Base64 with the "base64" encoding argument keeps characters
                // such as # or % from being read as URL syntax by loadData.
                byte[] bytes = html.getBytes(TextEncodings.DEFAULT_CHARSET);
                Intrinsics.checkExpressionNotNull("getBytes(...)", bytes);
                String base64String = Base64.encodeToString(bytes, Base64.NO_PADDING);
                Intrinsics.checkExpressionNotNull("encodeToString(...)", base64String);

                // Set the HTML content to the WebView
                WebView webView = (WebView) itemBinding.descriptionView;
                // Colour 0 is fully transparent, so the card's background shows through behind the
                // description.
                webView.setBackgroundColor(0);
                webView.loadData(base64String, "text/html", "base64");

                BranotoButton triBtn = (BranotoButton) itemBinding.selectButton;
                // The button names the option unless the option is disabled and paid-to is a
                // TimedLongModel; in that case it shows the formatted paid-to date instead.
                String buttonText = (state.isEnabled() || !(state.getPaidTo() instanceof TimedLongModel))
                        ? ((MaterialCardView) itemBinding.root).getContext().getString(2132017394, state.getName())
                        : ((MaterialCardView) itemBinding.root).getContext().getString(2132017398, NavUtils.formatDate(3, ((TimedLongModel) state.getPaidTo()).millis, null));
                triBtn.setText(buttonText);
                // 8 (View.GONE) hides the button on the option that is already selected, and 0
                // shows it. A stroke is drawn only on selected or optimal cards, and its colour
                // depends on whether the card is optimal.
                triBtn.setVisibility(state.isSelected() ? 8 : 0);
                ((MaterialCardView) itemBinding.root).setStrokeWidth(
                        (!state.isSelected() && !state.isOptimal())
                                ? 0 : i1_2.f(2));
                ((MaterialCardView) itemBinding.root).setStrokeColor(ColorStateList.valueOf(((MaterialCardView) itemBinding.root).getContext().getColor(state.isOptimal() ? 2131100494 : 2131100487)));
                TextView textView2 = (TextView) itemBinding.optimalHeaderView;
                Intrinsics.checkExpressionNotNull("tvOptimalHeader", textView2);
                // The optimal header is visible only on the optimal option; on every other card it
                // is removed from the layout.
                textView2.setVisibility(state.isOptimal() ? 0 : 8);
                triBtn.setEnabled(state.isEnabled());
                // The listener is built with this holder and the option's state, so the click can
                // tell which option was picked.
                triBtn.setOnClickListener(new ViewClickListener(this, 25, state));
                break;
        }
    }
}
