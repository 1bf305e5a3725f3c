/*
 * Builds the payment-selection view by inflating its layout into this frame, then looking up each
 * required child by ID and failing fast if any is absent. The children it finds go into a
 * GeozoneMapHolder, which is wrapped with this view in a SelectPaymentBinding that callers read
 * through getBinding. The lookups run in a fixed order. A tracked ID records which lookup is
 * pending, so the exception names the first view that was not found.
 */
package ua.branoto.auto.presentation.features.ui.payment;

import geozone.GeozoneMapHolder;

import views.ViewFinder;

import app.branoto.security.AppSecurityHelper;

import V4.NullChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.card.MaterialCardView;

import bindings.SelectPaymentBinding;

import ua.branoto.auto.presentation.features.ui.BranotoSwitch;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class SelectPaymentLayout extends FrameLayout {
    public final SelectPaymentBinding binding;

    public SelectPaymentLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        NullChecks.checkNotNullParameter("context", context);
        // Passing this as the root attaches the inflated children to this frame, so the lookups
        // below search inside it.
        LayoutInflater.from(context).inflate(2131558700, this);
        // Holds the ID of the top-level lookup in progress. If either the coordinator or the
        // content view is not found, the throw at the end names this ID.
        int missingId = 2131363052;
        // The coordinator only has to exist; it is not passed on.
        if (((CoordinatorLayout) ViewFinder.findChildView(2131363052, this)) != null) {
            missingId = 2131363053;
            View content = ViewFinder.findChildView(2131363053, this);
            if (content != null) {
                LinearLayout linearLayout = (LinearLayout) content;
                // Plays the same role as missingId for children of the content view. It is set
                // before each lookup, so a failed lookup leaves its own ID here.
                int missingChildId = 2131362180;
                BranotoButton branotoButton = (BranotoButton) ViewFinder.findChildView(2131362180, content);
                if (branotoButton != null) {
                    missingChildId = 2131362276;
                    View firstCardView = ViewFinder.findChildView(2131362276, content);
                    if (firstCardView != null) {
                        // Each card child is bound through AppSecurityHelper.bindCardLayout, and
                        // the holder receives that result rather than the raw view.
                        AppSecurityHelper firstCard = AppSecurityHelper.bindCardLayout(firstCardView);
                        missingChildId = 2131362286;
                        View secondCardView = ViewFinder.findChildView(2131362286, content);
                        if (secondCardView != null) {
                            AppSecurityHelper secondCard = AppSecurityHelper.bindCardLayout(secondCardView);
                            missingChildId = 2131362519;
                            ImageView imageView = (ImageView) ViewFinder.findChildView(2131362519, content);
                            if (imageView != null) {
                                missingChildId = 2131362656;
                                MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildView(2131362656, content);
                                if (materialCardView != null) {
                                    missingChildId = 2131363061;
                                    BranotoSwitch branotoSwitch = (BranotoSwitch) ViewFinder.findChildView(2131363061, content);
                                    if (branotoSwitch != null) {
                                        missingChildId = 2131363250;
                                        TextView textView = (TextView) ViewFinder.findChildView(2131363250, content);
                                        if (textView != null) {
                                            missingChildId = 2131363262;
                                            // This text view must exist for construction to
                                            // succeed, but it is not kept.
                                            if ((TextView) ViewFinder.findChildView(2131363262, content) != null) {
                                                // The content LinearLayout fills the first two
                                                // holder slots.
                                                GeozoneMapHolder holder = new GeozoneMapHolder(linearLayout, linearLayout, branotoButton, firstCard, secondCard, imageView, materialCardView, branotoSwitch, textView, 4);
                                                this.binding = new SelectPaymentBinding(this, holder);
                                                // This return is the only path that assigns binding.
                                                // Every other path throws, so a constructed instance
                                                // always has a binding.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the pending ID into its full resource name for the
                // message.
                String resourceName = content.getResources().getResourceName(missingChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when the coordinator or the content view is absent.
        String resourceName = this.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final SelectPaymentBinding getBinding() {
        return this.binding;
    }
}
