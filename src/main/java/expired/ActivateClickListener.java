package expired;

import android.content.Intent;
import android.view.View;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

/**
 * The expired banner's second button: opens support in the account settings, as the same button
 * of the events tab and of the expired-subscription screen does.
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
        fragment.startActivity(new Intent(fragment.requireContext(), AccountSettingsActivity.class).putExtra("navigation", 3));
    }
}
