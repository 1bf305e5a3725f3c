/*
 * Shows the delete-account confirmation screen, whose content depends on the owner flag in the
 * fragment arguments. createBinding inflates the layout and checks nine required children under a
 * ScrollView root. bindViews uses that flag to choose the title visibility and the account-data
 * text, sets three texts built by formatBoldText, shows or removes the transfer and share cards,
 * and gives each of the three buttons a click listener. For an owner, the title, both cards and
 * data text 7 appear. Otherwise the title and both cards are hidden and data text 5 is used.
 */
package ua.branoto.auto.presentation.features.settings.delete_account.owner;

import app.dialog.BaseSpannableFragment;
import binding.BindingHolder;
import bindings.DeleteAccountConfirmationBinding;
import deleteaccount.DeleteAccountClickListener;
import deleteaccount.DeleteAccountConfirmationArgs;
import owners.FragmentOwnerProvider;
import app.support.AppBarConfig;
import views.ViewFinder;

import V4.i_2;
import V4.q_2;

import android.text.SpannableString;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class DeleteAccountConfirmationFragment extends BaseSpannableFragment<DeleteAccountConfirmationBinding> {
    /**
     * Resolves the typed DeleteAccountConfirmationArgs; bindViews calls getValue three times and
     * reads the owner flag on each call.
     */
    public final AppBarConfig viewModelDelegate = new AppBarConfig(q_2.a(DeleteAccountConfirmationArgs.class), new FragmentOwnerProvider(3, this));

    @Override
    public final BindingHolder createBinding() {
        // The inflated root is cast to ScrollView when the binding is built, so the layout's root
        // must be a ScrollView or the cast throws ClassCastException.
        View view = t().inflate(R.layout.delete_account_confirmation_fragment, null, false);
        // i follows the ID under lookup, so the exception names the first missing child in lookup
        // order. For example, if every view up to mcvShare is found but mcvTransfer is missing,
        // the message ends with mcvTransfer's resource name.
        int i = R.id.btnConfirm;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChild(R.id.btnConfirm, view);
        if (branotoButton != null) {
            i = R.id.btnSecondary;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChild(R.id.btnSecondary, view);
            if (materialButton != null) {
                i = R.id.btnTransferOwnership;
                MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChild(R.id.btnTransferOwnership, view);
                if (materialButton2 != null) {
                    i = R.id.mcvShare;
                    MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChild(R.id.mcvShare, view);
                    if (materialCardView != null) {
                        i = R.id.mcvTransfer;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.findChild(R.id.mcvTransfer, view);
                        if (materialCardView2 != null) {
                            i = R.id.tvAccountDataText;
                            TextView textView = (TextView) ViewFinder.findChild(R.id.tvAccountDataText, view);
                            if (textView != null) {
                                i = R.id.tvDeleteTitle;
                                TextView textView2 = (TextView) ViewFinder.findChild(R.id.tvDeleteTitle, view);
                                if (textView2 != null) {
                                    i = R.id.tvShareInfo;
                                    TextView textView3 = (TextView) ViewFinder.findChild(R.id.tvShareInfo, view);
                                    if (textView3 != null) {
                                        i = R.id.tvDeleteText;
                                        TextView textView4 = (TextView) ViewFinder.findChild(R.id.tvDeleteText, view);
                                        if (textView4 != null) {
                                            return new DeleteAccountConfirmationBinding((ScrollView) view, branotoButton, materialButton, materialButton2, materialCardView, materialCardView2,
                                                    textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returns null, so an incomplete layout fails
        // when the binding is created rather than in bindViews.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindViews() {
        DeleteAccountConfirmationBinding confirmationBinding = (DeleteAccountConfirmationBinding) this.binding;
        AppBarConfig viewModelDelegate = this.viewModelDelegate;
        int dataTextId;
        // One flag decides both whether tvDeleteTitle is shown and which string resource feeds
        // tvAccountDataText.
        if (((DeleteAccountConfirmationArgs) viewModelDelegate.getValue()).owner) {
            TextView textView = confirmationBinding.tvDeleteTitle;
            i_2.f("tvDeleteTitle", textView);
            ViewFinder.show(textView);
            dataTextId = R.string.confirm_delete_account_data_text7;
        } else {
            TextView textView2 = confirmationBinding.tvDeleteTitle;
            i_2.f("tvDeleteTitle", textView2);
            ViewFinder.hide(textView2);
            dataTextId = R.string.confirm_delete_account_data_text5;
        }
        // The chosen text passes through formatBoldText like the other two texts, so all three
        // TextViews receive SpannableString values.
        SpannableString dataText = formatBoldText(dataTextId);
        confirmationBinding.tvAccountDataText.setText(dataText);
        confirmationBinding.tvDeleteText.setText(formatBoldText(R.string.confirm_delete_account_main_text));
        SpannableString shareInfoText = formatBoldText(R.string.confirm_share_account_info_text);
        confirmationBinding.tvShareInfo.setText(shareInfoText);
        View mcvTransfer = confirmationBinding.mcvTransfer;
        i_2.f("mcvTransfer", mcvTransfer);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden card takes no space instead of leaving
        // a gap. The owner flag drives both cards the same way.
        mcvTransfer.setVisibility(((DeleteAccountConfirmationArgs) viewModelDelegate.getValue()).owner ? 0 : 8);
        View mcvShare = confirmationBinding.mcvShare;
        i_2.f("mcvShare", mcvShare);
        mcvShare.setVisibility(((DeleteAccountConfirmationArgs) viewModelDelegate.getValue()).owner ? 0 : 8);
        // One listener class serves all three buttons, told apart by 0 for confirm, 1 for transfer
        // ownership and 2 for the secondary button.
        DeleteAccountClickListener confirmListener = new DeleteAccountClickListener(this, 0);
        confirmationBinding.btnConfirm.setOnClickListener(confirmListener);
        DeleteAccountClickListener transferListener = new DeleteAccountClickListener(this, 1);
        confirmationBinding.btnTransferOwnership.setOnClickListener(transferListener);
        DeleteAccountClickListener secondaryListener = new DeleteAccountClickListener(this, 2);
        confirmationBinding.btnSecondary.setOnClickListener(secondaryListener);
    }
}
