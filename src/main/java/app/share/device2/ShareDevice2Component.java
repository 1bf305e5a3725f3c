package app.share.device2;

/**
 * One of the fragment-level injection interfaces the fragment component (app.di2.FragmentInjector)
 * implements; ShareDeviceSettingsBaseFragment casts the component to its ShareDeviceSettingsFragmentInjector.
 */
public interface ShareDevice2Component extends app.sharedevice2.ShareDeviceSettingsFragmentInjector {
}
