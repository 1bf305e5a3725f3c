package devicesettings2;

/**
 * Injection entry that HiltDevicesFragment casts its fragment component to; the fragment
 * component (app.di2.FragmentInjector) implements it. The fragment has no injected fields, so it
 * has no methods.
 */
public interface FragmentComponent {
}
