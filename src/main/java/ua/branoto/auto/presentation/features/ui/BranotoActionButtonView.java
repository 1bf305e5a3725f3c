/*
 * Shows one action button whose look follows a state object. setState picks a handler by the
 * state's runtime type, and each handler sets the root's background, visibility and label. The
 * constructor inflates the layout and keeps the root, progress bar and text view in the binding,
 * which every later method reads. Several handlers share setLoading, which swaps the label for the
 * progress bar and turns off click and focus while loading.
 */
package ua.branoto.auto.presentation.features.ui;

import androidx.appcompat.content.res.AppCompatResources;

import views.ViewFinder;

import app.car.info.AlarmState;
import app.car.info.BeaconAddress;
import app.car.info.BeaconError;
import app.car.info.BeaconNoConnection;
import app.car.info.ContentObservable;
import app.car.info.SliderState;

import app.ui.bindings.ViewModelProviderHelper;

import V4.i_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ua.branoto.auto.R;

/**
 * A button that shows an action label or a progress indicator depending on its state.
 */
public final class BranotoActionButtonView extends ConstraintLayout {

    /**
     * Holds the inflated root, the progress bar as firstChild and the action text as secondChild.
     * It is set once in the constructor, so every other method casts these fields directly.
     */
    public final ViewModelProviderHelper binding;

    public BranotoActionButtonView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflating with this view as the parent attaches the layout's children under it, so the
        // lookups below search this view's own subtree.
        LayoutInflater.from(context).inflate(2131558706, this);

        // id tracks the view being looked up (progress first, then tvAction), so the exception
        // below names whichever lookup returned null.
        int id = R.id.progress;
        final ProgressBar bar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress, this);
        if (bar != null) {
            id = R.id.tvAction;
            final TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvAction, this);
            if (textView != null) {
                binding = new ViewModelProviderHelper(this, bar, textView, 20);
                return;
            }
        }
        // Reached only when one of the two views is missing; the constructor throws instead of
        // leaving the final binding unassigned.
        final String resourceName = this.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Set state for BeaconAddress - hide button
     */
    private void setBeaconAddressState(final String address) {
        // Hides the root and applies the same background that the other hidden states use.
        View root = (View) binding.root;
        root.setVisibility(GONE);
        root = (View) binding.root;
        root.setBackground(AppCompatResources.getDrawable(root.getContext(), 2131230861));
    }

    /**
     * Set state for BeaconNoConnection - hide button
     */
    private void setBeaconNoConnectionState(final String lastAddress) {
        View root = (View) binding.root;
        root.setVisibility(GONE);
        root = (View) binding.root;
        root.setBackground(AppCompatResources.getDrawable(root.getContext(), 2131230861));
        // Unlike the address and slider cases, this case also clears loading, so the label is
        // visible and the root clickable again the next time the button is shown.
        setLoading(false);
    }

    /**
     * Set state for SliderState - hide button
     */
    private void setSliderAddressState(final String address) {
        View root = (View) binding.root;
        root.setVisibility(GONE);
        root = (View) binding.root;
        root.setBackground(AppCompatResources.getDrawable(root.getContext(), 2131230861));
    }

    /**
     * Set state for BeaconError - visible button with the error message
     */
    private void setupAhjState(final BeaconError state) {
        ViewModelProviderHelper viewModelProviderHelper = binding;
        View root = (View) viewModelProviderHelper.root;
        root.setBackground(AppCompatResources.getDrawable(root.getContext(), 2131230862));
        root = (View) viewModelProviderHelper.root;
        root.setVisibility(VISIBLE);
        // A null message is shown as empty text.
        String message = state.message;
        if (message == null) {
            message = "";
        }
        final TextView tvAction = (TextView) viewModelProviderHelper.secondChild;
        tvAction.setText(message);
        tvAction.setTextColor(this.getContext().getColor(2131100478));
        // The error state never shows the spinner, so the message stays readable and the button
        // clickable.
        setLoading(false);
    }

    /**
     * Set state for AlarmState - visible button with the arm/disarm label
     */
    private void setupAlarmScreenState(final AlarmState state) {
        ViewModelProviderHelper binding = this.binding;
        View root = (View) binding.root;
        root.setBackground(AppCompatResources.getDrawable(root.getContext(), 2131230863));
        root = (View) binding.root;
        root.setVisibility(VISIBLE);
        final TextView tvAction = (TextView) binding.secondChild;
        // setLoading below sets the label's visibility again from isLoading, so a loading alarm
        // still ends with the text hidden.
        tvAction.setVisibility(VISIBLE);
        tvAction.setTextColor(this.getContext().getColor(2131100501));
        // isNewAlarm picks one of two string resources for the label.
        tvAction.setText(state.isNewAlarm ? 2132017647 : 2132017634);
        setLoading(state.isLoading);
    }

    /**
     * Update button state based on the slider state type
     */
    public void setState(final ContentObservable state) {
        i_2.g("state", state);
        // The first matching branch wins, so a state that is an instance of more than one of these
        // types gets the earliest handler in this chain.
        if (state instanceof BeaconNoConnection) {
            setBeaconNoConnectionState(((BeaconNoConnection) state).lastAddress);
        } else if (state instanceof BeaconAddress) {
            setBeaconAddressState(((BeaconAddress) state).address);
        } else if (state instanceof AlarmState) {
            setupAlarmScreenState((AlarmState) state);
        } else if (state instanceof BeaconError) {
            setupAhjState((BeaconError) state);
        } else if (state instanceof SliderState) {
            setSliderAddressState(((SliderState) state).address);
        } else {
            // Any other state type only hides the root; the background, text and loading flags
            // from the previous state stay as they were.
            final View root = (View) binding.root;
            i_2.f("getRoot(...)", root);
            root.setVisibility(GONE);
        }
    }

    public String getActionText() {
        // Returns whatever text the last handler put into tvAction, or the inflated layout's text
        // if no handler has run yet.
        return ((TextView) binding.secondChild).getText().toString();
    }

    /**
     * Set loading state
     */
    public void setLoading(final boolean isLoading) {
        ViewModelProviderHelper viewModelProviderHelper = binding;
        final TextView tvAction = (TextView) viewModelProviderHelper.secondChild;
        i_2.f("tvAction", tvAction);
        // The text and the spinner are mutually exclusive: loading shows only the progress bar,
        // otherwise only the label.
        tvAction.setVisibility(!isLoading ? VISIBLE : GONE);
        final ProgressBar progress = (ProgressBar) viewModelProviderHelper.firstChild;
        i_2.f("progress", progress);
        progress.setVisibility(isLoading ? VISIBLE : GONE);
        final View root = (View) viewModelProviderHelper.root;
        // While loading, the root can be neither clicked nor focused, so taps have no effect until
        // loading ends.
        root.setClickable(!isLoading);
        root.setFocusable(!isLoading);
    }
}
