/*
 * Shows a copy-data screen built from a CopyDataModel carried in the fragment arguments.
 * createBinding inflates the layout and checks its four required children. bindViews puts the
 * model's message into the text view and its data into the input field, then gives both buttons
 * listeners that carry the model. When the host activity is an AccountSettingsNavigator, the
 * model's header is passed to setNavigation.
 */
package ua.branoto.auto.presentation.features.settings.copy_data;

import app.account.settings.AccountSettingsNavigator;
import app.dialog.BaseSpannableFragment;
import binding.BindingHolder;
import bindings.SwitchItem;
import app.settings.copydata.CopyDataClickListener;
import app.settings.copydata.CopyDataFragmentArgs;
import app.support.AppBarConfig;
import appSecurity.AppSecurityArgsProvider;
import views.ViewFinder;

import V4.q_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.CopyDataModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;

public final class CopyDataFragment extends BaseSpannableFragment<SwitchItem> {
    /**
     * Resolves the typed CopyDataFragmentArgs, which bindViews reads through getValue.
     */
    public final AppBarConfig viewModelDelegate = new AppBarConfig(q_2.a(CopyDataFragmentArgs.class), new AppSecurityArgsProvider(28, this));

    @Override
    public final BindingHolder createBinding() {
        View view = t().inflate(R.layout.copy_data_fragment, null, false);
        // i tracks the ID under lookup, so a null result reports that child; for example, a
        // missing dataInput gives a message ending with its resource name. The root is cast to
        // FrameLayout, so the layout's root must be a FrameLayout or the cast throws
        // ClassCastException.
        int i = R.id.acceptCopyButton;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChild(R.id.acceptCopyButton, view);
        if (branotoButton != null) {
            i = R.id.btnSecondary;
            BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.findChild(R.id.btnSecondary, view);
            if (branotoTextButton != null) {
                i = R.id.dataInput;
                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChild(R.id.dataInput, view);
                if (textInputEditText != null) {
                    i = R.id.tvMessage;
                    TextView textView = (TextView) ViewFinder.findChild(R.id.tvMessage, view);
                    if (textView != null) {
                        return new SwitchItem((FrameLayout) view, branotoButton, branotoTextButton, textInputEditText, textView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindViews() {
        CopyDataFragmentArgs copyDataFragmentArgs = (CopyDataFragmentArgs) viewModelDelegate.getValue();
        FragmentActivity activity = q();
        AccountSettingsNavigator accountSettingsNavigator;
        // Without an AccountSettingsNavigator host, only the header call is skipped; the message,
        // data and listeners are still bound.
        if (activity instanceof AccountSettingsNavigator) {
            accountSettingsNavigator = (AccountSettingsNavigator) activity;
        } else {
            accountSettingsNavigator = null;
        }
        CopyDataModel model = copyDataFragmentArgs.model;
        if (accountSettingsNavigator != null) {
            accountSettingsNavigator.setNavigation(model.getHeader());
        }
        SwitchItem switchItem = (SwitchItem) this.binding;
        switchItem.tvMessage.setText(model.getMessage());
        String data = model.getData();
        TextView.BufferType type = TextView.BufferType.NORMAL;
        switchItem.dataInput.setText(data, type);
        // Both listeners receive the same model; 0 marks the secondary button and 1 the accept
        // button, and each button gets its own listener object.
        CopyDataClickListener secondaryListener = new CopyDataClickListener(this, model, 0);
        switchItem.btnSecondary.setOnClickListener(secondaryListener);
        CopyDataClickListener acceptListener = new CopyDataClickListener(this, model, 1);
        switchItem.acceptCopyButton.setOnClickListener(acceptListener);
    }
}
