package app.viewmodel;

/**
 * The fragment component's side of ShareAllDevicesFragment_GeneratedInjector.
 */
public interface FragmentComponentManager extends ShareAllDevicesFragment_GeneratedInjector {
}
