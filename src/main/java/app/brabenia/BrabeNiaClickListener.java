package app.brabenia;

import android.view.View;

import ua.branoto.auto.presentation.features.all_commands.anti_hijack.BrabeNiaFragment;

/**
 * The anti-hijack screen's two buttons: 0 the primary (confirm) button, 1 the secondary (cancel)
 * one. Both end the screen through the view model's close event once no command is being sent;
 * the tree has no anti-hijack command request to send on confirm (see the report).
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
        viewModel.closeEvents.k(null);
    }
}
