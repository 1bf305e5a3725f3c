package app.brabenia;

import android.view.View;

import ua.branoto.auto.presentation.features.all_commands.anti_hijack.BrabeNiaFragment;

/**
 * The anti-hijack screen's two buttons: 0 the primary (confirm) button sends the anti-hijack-on
 * request (the screen closes when it went through), 1 the secondary (cancel) one ends the screen
 * through the view model's close event. Neither acts while the request is being sent.
 */
public final class BrabeNiaClickListener implements View.OnClickListener {
    public final BrabeNiaFragment fragment;
    public final int which;

    public BrabeNiaClickListener(BrabeNiaFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        BrabeNiaViewModel viewModel = (BrabeNiaViewModel) this.fragment.viewModel$delegate.getValue();
        // While a command is being sent neither button leaves the screen.
        if (((BrabeNiaUiState) viewModel.uiState.getValue()).isLoading()) {
            return;
        }
        if (which == 0) {
            viewModel.sendCommand();
        } else {
            viewModel.closeEvents.k(null);
        }
    }
}
