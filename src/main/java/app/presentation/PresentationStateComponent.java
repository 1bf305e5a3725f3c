package app.presentation;

import app.presentation.state.FragmentInjector;

/**
 * The fragment component's side of FragmentInjector.
 */
public interface PresentationStateComponent extends FragmentInjector {
}
