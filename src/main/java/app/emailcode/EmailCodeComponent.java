package app.emailcode;

import app.auth.emailcode.EmailCodeFragmentInjector;

/**
 * The fragment component's side of EmailCodeFragmentInjector.
 */
public interface EmailCodeComponent extends EmailCodeFragmentInjector {
}
