package app.sharedevice2;

/**
 * Injection entry that ShareDeviceSettingsBaseFragment casts its fragment component to; the
 * fragment component (app.di2.FragmentInjector, through app.share.device2.ShareDevice2Component)
 * implements it. The screen has no injected fields, so it has no methods.
 */
public interface ShareDeviceSettingsFragmentInjector {
}
