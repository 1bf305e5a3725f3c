/*
 * Builds a panel screen for one device passed in through navigation arguments. createBinding
 * inflates the view, checks five children and keeps four of them in a ButtonsPanelBinding.
 * initViews hands the argument's DeviceIdentifierModel to BrabeNiaViewModel, wires both buttons to
 * BrabeNiaClickListener, and picks the title and subtitle strings by device type. The view model
 * and the arguments are lazy delegates made in the constructor, so neither is resolved until first
 * read.
 */
package ua.branoto.auto.presentation.features.all_commands.anti_hijack;

import G0.a_2;


import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.brabenia.BrabeNiaClickListener;
import app.brabenia.BrabeNiaFragmentArgs;
import app.brabenia.BrabeNiaFragmentBase;
import app.brabenia.BrabeNiaViewModel;

import app.dialog.BaseViewModel;

import app.ui.bindings.ButtonsPanelBinding;

import fragmentlambdas.FragmentLambda;

import ownerlambdas.OwnerProducerLambda;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

import viewmodellambdas.FactoryProducerLambda;
import viewmodellambdas.LazyOwnerLambda;

public final class BrabeNiaFragment extends BrabeNiaFragmentBase<ButtonsPanelBinding> {
    /**
     * Resolved on the first getValue; createViewModel and initViews both read through it, so they
     * share one BrabeNiaViewModel.
     */
    public final Lazy viewModel$delegate;
    public final NavArgsLazy navArgs$delegate;

    @Override
    public final a_2 createBinding() {
        // Inflating with a null parent and attachToRoot false returns the inflated root itself,
        // which is the LinearLayout given to the binding.
        View view = t().inflate(2131558499, null, false);
        // Required child views are looked up in order; the first missing one is reported.
        int missingId = 2131362132;
        BranotoButton primaryButton = ViewBindings.findChildViewById(view, 2131362132);
        if (primaryButton != null) {
            missingId = 2131362163;
            BranotoButton secondaryButton = ViewBindings.findChildViewById(view, 2131362163);
            if (secondaryButton != null) {
                missingId = 2131363154;
                TextView titleText = ViewBindings.findChildViewById(view, 2131363154);
                if (titleText != null) {
                    missingId = 2131363294;
                    // This child must exist for the binding to be built, yet it is not kept in
                    // ButtonsPanelBinding.
                    if ((TextView) ViewBindings.findChildViewById(view, 2131363294) != null) {
                        missingId = 2131363295;
                        TextView subtitleText = ViewBindings.findChildViewById(view, 2131363295);
                        if (subtitleText != null) {
                            // Only this return leaves the method; any null above falls through
                            // with missingId still naming the first child that was not found.
                            return new ButtonsPanelBinding((LinearLayout) view, primaryButton, secondaryButton, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a readable resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (BrabeNiaViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void initViews() {
        BrabeNiaViewModel viewModel = (BrabeNiaViewModel) viewModel$delegate.getValue();
        NavArgsLazy navArgs = this.navArgs$delegate;
        DeviceIdentifierModel model = ((BrabeNiaFragmentArgs) navArgs.getValue()).model;
        // Stores the device from the arguments on the shared view model, where it stays after this
        // method returns.
        viewModel.selectedDevice = model;
        ButtonsPanelBinding buttonsPanelBinding = (ButtonsPanelBinding) this.binding;
        // The listeners differ only in their second argument: 0 for the primary button and 1 for
        // the secondary.
        buttonsPanelBinding.primaryButton.setOnClickListener(new BrabeNiaClickListener(this, 0));
        // Type 6 selects the first ID of each pair for title and subtitle; any other type, such as
        // 5, selects the second.
        int titleRes = ((BrabeNiaFragmentArgs) navArgs.getValue()).model.getType() == 6 ? 2132017306 : 2132017305;
        buttonsPanelBinding.titleText.setText(titleRes);
        int subtitleRes = ((BrabeNiaFragmentArgs) navArgs.getValue()).model.getType() == 6 ? 2132017310 : 2132017309;
        buttonsPanelBinding.subtitleText.setText(subtitleRes);
        BrabeNiaClickListener secondaryClick = new BrabeNiaClickListener(this, 1);
        buttonsPanelBinding.secondaryButton.setOnClickListener(secondaryClick);
    }

    public BrabeNiaFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(17, this);
        H4.d_2 lazyOwner = L5.e_2.n(new OwnerProducerLambda(9, ownerProducer));
        // The one lazyOwner feeds both LazyOwnerLambda instances and the FactoryProducerLambda, so
        // all three are built from the same owner.
        viewModel$delegate = w5.d_2.n(this, V4.q_2.a(BrabeNiaViewModel.class), new LazyOwnerLambda(lazyOwner, 14), new LazyOwnerLambda(lazyOwner, 15), new FactoryProducerLambda(this, lazyOwner, 7));
        navArgs$delegate = new NavArgsLazy(V4.q_2.a(BrabeNiaFragmentArgs.class), new FragmentLambda(16, this));
    }
}
