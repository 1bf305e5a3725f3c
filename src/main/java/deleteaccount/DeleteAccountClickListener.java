package deleteaccount;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ua.branoto.auto.presentation.features.settings.delete_account.owner.DeleteAccountConfirmationFragment;

/**
 * The delete confirmation dialog's buttons: the index (0 confirm, 1 transfer ownership, 2 share)
 * goes back to the device screen as the "delete_owner_key" result, and the dialog closes.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final DeleteAccountConfirmationFragment fragment;
    public final int index;

    public DeleteAccountClickListener(DeleteAccountConfirmationFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Bundle result = new Bundle();
        result.putInt("delete_owner_key", this.index);
        this.fragment.getParentFragmentManager().setFragmentResult("delete_owner_key", result);
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
