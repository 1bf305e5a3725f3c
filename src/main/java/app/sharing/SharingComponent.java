package app.sharing;

/**
 * The fragment component's side of SharingChangeNameFragmentInjector.
 */
public interface SharingComponent extends SharingChangeNameFragmentInjector {
}
