package app.mileage;

import app.mileage.ui.ChangeMileageActionFragmentInjector;

/**
 * The fragment component's side of ChangeMileageActionFragmentInjector.
 */
public interface MileageSettingsComponent extends ChangeMileageActionFragmentInjector {
}
