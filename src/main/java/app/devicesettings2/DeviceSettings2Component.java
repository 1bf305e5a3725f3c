package app.devicesettings2;

import devicesettings2.FragmentComponent;

/**
 * The fragment component's side of FragmentComponent.
 */
public interface DeviceSettings2Component extends FragmentComponent {
}
