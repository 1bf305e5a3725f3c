package app.viewmodel;

/**
 * Injection entry that BaseHiltFragment casts its fragment component to; the fragment
 * component (app.di2.FragmentInjector) implements it. The fragment has no injected fields, so it
 * has no methods.
 */
public interface ShareAllDevicesFragment_GeneratedInjector {
}
