package app.settings.codes;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import ua.branoto.auto.presentation.features.settings.double_codes.delete_data.CodesDeleteDataFragment;

/**
 * The buttons of the delete-data failure dialog, told apart by index: 0 closes the screen, 1 asks
 * for the code again, 2 opens support.
 */
public final class DeleteDataClickListener implements DialogInterface.OnClickListener {
    public final CodesDeleteDataFragment fragment;
    public final int index;

    public DeleteDataClickListener(CodesDeleteDataFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.index) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                this.fragment.getViewModel().fetchCode();
                return;
            default:
                this.fragment.getDeviceCodeViewModel().supportEvent.k(null);
        }
    }
}
