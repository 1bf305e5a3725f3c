/*
 * Simpler mileage screen. It inflates a layout with an action button and a text input, fills the
 * input with the mileage string from its navigation arguments, and registers a back-pressed
 * callback. setupListeners then attaches a click listener to the button.
 */
package ua.branoto.auto.presentation.features.settings.edit_mileage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.bindings.TextFieldBinding;

import app.clicks.ClickActionListener;

import com.google.android.material.textfield.TextInputEditText;

import app.auth.emailcode.RegistrationUiHandler;

import app.mileage.ui.ChangeMileageFragmentArgs;
import app.mileage.ui.HiltChangeMileageFragment;

import navutils.NavUtils;

import V4.Reflection;

import app.support.AppBarConfig;

import app.device.transfer.FragmentArgumentProvider;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

import unnamed.CallbackAdapter;

import binding.BindingHolder;

import views.ViewFinder;

public final class ChangeMileageFragment extends HiltChangeMileageFragment<TextFieldBinding> {
    /**
     * Typed navigation arguments whose model supplies the initial mileage text.
     */
    public final AppBarConfig args = new AppBarConfig(Reflection.getOrCreateKotlinClass(ChangeMileageFragmentArgs.class), new FragmentArgumentProvider(4, this));

    @Override
    public final BindingHolder inflateBinding() {
        View viewInflate = getLayoutInflater().inflate(2131558506, null, false);
        // i tracks the id of the view being looked up, so the exception names the first missing
        // view: the button, then the input field, then the text view.
        int i = 2131362156;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.find(2131362156, viewInflate);
        if (branotoButton != null) {
            i = 2131362396;
            TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.find(2131362396, viewInflate);
            if (textInputEditText != null) {
                // The text view is only checked for presence; the binding keeps the root, the
                // button and the input field.
                if (((TextView) ViewFinder.find(2131363181, viewInflate)) != null) {
                    return new TextFieldBinding((FrameLayout) viewInflate, branotoButton, textInputEditText);
                }
                i = 2131363181;
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindArguments() {
        ((TextFieldBinding) this.binding).inputField.setText(((ChangeMileageFragmentArgs) this.args.getValue()).model.getMileage());
        // The back-pressed callback wraps a handler bound to this fragment and is registered
        // through NavUtils with the fragment.
        RegistrationUiHandler registrationUiHandler = new RegistrationUiHandler(9, this);
        NavUtils.addBackPressedCallback(this, new CallbackAdapter(0, registrationUiHandler));
    }

    @Override
    public final void setupListeners() {
        ((TextFieldBinding) this.binding).actionButton.setOnClickListener(new ClickActionListener(16, this));
    }
}
