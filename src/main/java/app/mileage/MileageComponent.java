package app.mileage;

import app.mileage.ui.ChangeMileageFragmentInjector;

/**
 * The fragment component's side of ChangeMileageFragmentInjector.
 */
public interface MileageComponent extends ChangeMileageFragmentInjector {
}
