/*
 * Shows a text field for a geozone name and a submit button. initViews fills the field with the
 * name from the fragment arguments, read through the GeozoneNameArgs delegate. It then attaches an
 * InputWatcher for edits and a ViewClickListener for submit, and both receive the binding.
 * createBinding inflates the layout and fails fast, naming the resource of the first required
 * child view it cannot find.
 */
package ua.branoto.auto.presentation.features.main.map.geozone.name;

import app.devicesettings.InputWatcher;

import views.ViewFinder;

import app.geozone2.FragmentArgumentsProvider;
import app.geozone2.GeozoneNameArgs;
import app.geozone2.HiltGeozoneFragment;

import app.support.AppBarConfig;

import V4.Intrinsics;
import V4.Reflection;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.bindings.TextInputBinding;

import app.devices.ViewClickListener;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

public final class ChangeGeozoneNameFragment extends HiltGeozoneFragment<TextInputBinding> {
    /**
     * On getValue, returns the fragment arguments as a GeozoneNameArgs object, supplied by a
     * FragmentArgumentsProvider bound to this fragment.
     */
    public final AppBarConfig viewModel$delegate = new AppBarConfig(Reflection.getOrCreateKotlinClass(GeozoneNameArgs.class), new FragmentArgumentsProvider(0, this));

    @Override
    public final BindingHolder createBinding() {
        View inflate = t().inflate(2131558527, null, false);
        // missingId is updated just before each lookup. When a lookup returns null, the checks
        // stop and the exception names that exact view.
        int missingId = 2131362144;
        BranotoButton button = (BranotoButton) ViewFinder.findChildViewById(2131362144, inflate);
        if (button != null) {
            missingId = 2131362400;
            TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(2131362400, inflate);
            if (textInputEditText != null) {
                missingId = 2131363105;
                BranotoTextInputLayout branotoTextInputLayout = (BranotoTextInputLayout) ViewFinder.findChildViewById(2131363105, inflate);
                if (branotoTextInputLayout != null) {
                    return new TextInputBinding((LinearLayout) inflate, button, textInputEditText);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ((TextInputBinding) this.binding).textInput.setText(((GeozoneNameArgs) this.viewModel$delegate.getValue()).name);
        TextInputEditText textInputEditText = ((TextInputBinding) this.binding).textInput;
        Intrinsics.checkNotNullExpressionValue("etName", textInputEditText);
        textInputEditText.addTextChangedListener(new InputWatcher((TextInputBinding) this.binding, 4, this));
        ((TextInputBinding) this.binding).submitButton.setOnClickListener(new ViewClickListener(this, 20, (TextInputBinding) this.binding));
    }
}
