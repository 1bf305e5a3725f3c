/*
 * Builds a confirmation screen from a ConfirmationScreenModel carried in the fragment arguments.
 * createBinding inflates the layout and checks that its four required children exist. bindViews
 * then fills the title, the message and both button labels from the model and attaches a click
 * listener to each button. When the hosting activity is an AccountSettingsNavigator, it also
 * receives the model's header through setUrl.
 */
package ua.branoto.auto.presentation.features.settings.confirmation;

import app.account.settings.AccountSettingsNavigator;
import app.dialog.BaseSpannableFragment;
import binding.BindingHolder;
import bindings.GeozoneMapState;
import confirmation.ConfirmationClickListener;
import confirmation.ConfirmationFragmentArgs;
import app.support.AppBarConfig;
import appSecurity.AppSecurityArgsProvider;
import views.ViewFinder;

import V4.q_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.ConfirmationScreenModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;

public final class ConfirmationFragment extends BaseSpannableFragment<GeozoneMapState> {
    /**
     * Resolves the typed ConfirmationFragmentArgs, which bindViews reads through getValue.
     */
    public final AppBarConfig viewModelDelegate = new AppBarConfig(q_2.a(ConfirmationFragmentArgs.class), new AppSecurityArgsProvider(25, this));

    @Override
    public final BindingHolder createBinding() {
        // The root is inflated without a parent and is cast to LinearLayout below, so the layout's
        // root must be a LinearLayout or the cast throws ClassCastException.
        View view = t().inflate(R.layout.confirmation_fragment, null, false);
        // i always holds the ID of the child being looked up, so a failed lookup names that child.
        // For example, if btnConfirm is found but skipAreaButton is not, the message ends with
        // skipAreaButton's resource name.
        int i = R.id.btnConfirm;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChild(R.id.btnConfirm, view);
        if (branotoButton != null) {
            i = R.id.skipAreaButton;
            BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.findChild(R.id.skipAreaButton, view);
            if (branotoTextButton != null) {
                i = R.id.tvMessage;
                TextView textView = (TextView) ViewFinder.findChild(R.id.tvMessage, view);
                if (textView != null) {
                    i = R.id.tvConfirmTitle;
                    TextView textView2 = (TextView) ViewFinder.findChild(R.id.tvConfirmTitle, view);
                    if (textView2 != null) {
                        return new GeozoneMapState((LinearLayout) view, branotoButton, branotoTextButton, textView, textView2);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null, so a layout missing a child
        // fails when the binding is created rather than later in bindViews.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindViews() {
        ConfirmationFragmentArgs confirmationFragmentArgs = (ConfirmationFragmentArgs) viewModelDelegate.getValue();
        FragmentActivity activity = q();
        AccountSettingsNavigator accountSettingsNavigator;
        // A host that is not an AccountSettingsNavigator still gets the title, message, labels and
        // listeners; only the header call is skipped.
        if (activity instanceof AccountSettingsNavigator) {
            accountSettingsNavigator = (AccountSettingsNavigator) activity;
        } else {
            accountSettingsNavigator = null;
        }
        ConfirmationScreenModel model = confirmationFragmentArgs.model;
        if (accountSettingsNavigator != null) {
            accountSettingsNavigator.setUrl(model.getHeader());
        }
        GeozoneMapState geozoneMapState = (GeozoneMapState) this.binding;
        geozoneMapState.tvConfirmTitle.setText(model.getTitle());
        geozoneMapState.tvMessage.setText(model.getMessage());
        String agree = model.getAgree();
        BranotoButton branotoButton = geozoneMapState.btnConfirm;
        branotoButton.setText(agree);
        String cancel = model.getCancel();
        BranotoTextButton branotoTextButton = geozoneMapState.skipAreaButton;
        branotoTextButton.setText(cancel);
        // The same listener class is built with 0 for the confirm button and 1 for the skip
        // button, so each button gets its own instance.
        branotoButton.setOnClickListener(new ConfirmationClickListener(this, 0));
        branotoTextButton.setOnClickListener(new ConfirmationClickListener(this, 1));
    }
}
