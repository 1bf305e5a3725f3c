package app.emailcode.inject;

import emailcode.EmailSmsCodeFragment_GeneratedInjector;

/**
 * The fragment component's side of EmailSmsCodeFragment_GeneratedInjector.
 */
public interface EmailCodeInjectable extends EmailSmsCodeFragment_GeneratedInjector {
}
