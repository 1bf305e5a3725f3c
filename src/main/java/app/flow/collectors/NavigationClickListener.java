package app.flow.collectors;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

/**
 * The payment screen's two text buttons: kind 0 leaves the screen (back in its navigation), any
 * other kind opens the subscription section of the account settings.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment owner;

    public NavigationClickListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            NavHostFragment.findNavController(owner).navigateUp();
            return;
        }
        owner.requireContext().startActivity(new Intent(owner.requireContext(), AccountSettingsActivity.class).putExtra("navigation", 3));
    }
}
