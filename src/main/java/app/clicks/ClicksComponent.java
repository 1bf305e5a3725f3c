package app.clicks;

/**
 * The fragment component's side of CreateEmailFragmentInjector.
 */
public interface ClicksComponent extends CreateEmailFragmentInjector {
}
