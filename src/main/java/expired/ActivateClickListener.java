package expired;

import android.content.Intent;
import android.view.View;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

/**
 * The expired banner's second button: opens the account settings, where subscriptions are
 * activated (for example with a code or another plan).
 */
public final class ActivateClickListener implements View.OnClickListener {
    public final int kind;
    public final CarInfoFragment fragment;

    public ActivateClickListener(int kind, CarInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settingsLauncher.a(new Intent(fragment.requireContext(), AccountSettingsActivity.class));
    }
}
