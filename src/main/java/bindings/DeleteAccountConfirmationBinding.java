/*
 * Wraps the inflated delete-account confirmation layout. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each required child by its resource id and
 * fails fast if one is absent. The constructor only stores the ten views, so the screen can read
 * them as typed fields. The root must be a ScrollView, since bind casts it to one. Nothing is
 * cached, so each call to bind looks the views up again.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/delete_account_confirmation_fragment.xml.
 */
public final class DeleteAccountConfirmationBinding implements binding.BindingHolder {
    /**
     * Top view handed out by getRoot; its type is fixed by the cast in bind.
     */
    public final android.widget.ScrollView rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnConfirm;
    public final com.google.android.material.button.MaterialButton btnSecondary;
    public final com.google.android.material.button.MaterialButton btnTransferOwnership;
    public final com.google.android.material.card.MaterialCardView mcvShare;
    public final com.google.android.material.card.MaterialCardView mcvTransfer;
    public final android.widget.TextView tvAccountDataText;
    public final android.widget.TextView tvDeleteTitle;
    public final android.widget.TextView tvShareInfo;
    public final android.widget.TextView tvDeleteText;

    /**
     * Stores the views as given without checks; bind is the path that ensures none of them is
     * null.
     */
    public DeleteAccountConfirmationBinding(android.widget.ScrollView rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnConfirm, com.google.android.material.button.MaterialButton btnSecondary, com.google.android.material.button.MaterialButton btnTransferOwnership, com.google.android.material.card.MaterialCardView mcvShare, com.google.android.material.card.MaterialCardView mcvTransfer, android.widget.TextView tvAccountDataText, android.widget.TextView tvDeleteTitle, android.widget.TextView tvShareInfo, android.widget.TextView tvDeleteText) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnSecondary = btnSecondary;
        this.btnTransferOwnership = btnTransferOwnership;
        this.mcvShare = mcvShare;
        this.mcvTransfer = mcvTransfer;
        this.tvAccountDataText = tvAccountDataText;
        this.tvDeleteTitle = tvDeleteTitle;
        this.tvShareInfo = tvShareInfo;
        this.tvDeleteText = tvDeleteText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static DeleteAccountConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteAccountConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from that parent, while the explicit addView below does any attaching.
        View root = inflater.inflate(ua.branoto.auto.R.layout.delete_account_confirmation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when a view is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Looks up the views in field order and reuses id, so a failure message names the missing
     * resource. For example, a layout without tvShareInfo passes the first seven lookups and then
     * throws with that id's resource name.
     */
    public static DeleteAccountConfirmationBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.btnConfirm;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnConfirm = ViewFinder.findChildViewById(id, root);
        if (btnConfirm == null) {
            // Stops at the first missing view, so later lookups never run.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.btnSecondary;
        com.google.android.material.button.MaterialButton btnSecondary = ViewFinder.findChildViewById(id, root);
        if (btnSecondary == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.btnTransferOwnership;
        com.google.android.material.button.MaterialButton btnTransferOwnership = ViewFinder.findChildViewById(id, root);
        if (btnTransferOwnership == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.mcvShare;
        com.google.android.material.card.MaterialCardView mcvShare = ViewFinder.findChildViewById(id, root);
        if (mcvShare == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.mcvTransfer;
        com.google.android.material.card.MaterialCardView mcvTransfer = ViewFinder.findChildViewById(id, root);
        if (mcvTransfer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvAccountDataText;
        android.widget.TextView tvAccountDataText = ViewFinder.findChildViewById(id, root);
        if (tvAccountDataText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvDeleteTitle;
        android.widget.TextView tvDeleteTitle = ViewFinder.findChildViewById(id, root);
        if (tvDeleteTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvShareInfo;
        android.widget.TextView tvShareInfo = ViewFinder.findChildViewById(id, root);
        if (tvShareInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvDeleteText;
        android.widget.TextView tvDeleteText = ViewFinder.findChildViewById(id, root);
        if (tvDeleteText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Reached only when all nine children were found; the cast throws ClassCastException if
        // the root given to bind is not a ScrollView.
        return new DeleteAccountConfirmationBinding((android.widget.ScrollView) root, btnConfirm, btnSecondary, btnTransferOwnership, mcvShare, mcvTransfer, tvAccountDataText, tvDeleteTitle, tvShareInfo, tvDeleteText);
    }
}
