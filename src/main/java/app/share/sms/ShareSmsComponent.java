package app.share.sms;

import app.sharesms.ShareSmsCodeFragment_GeneratedInjector;

/**
 * The fragment component's side of ShareSmsCodeFragment_GeneratedInjector.
 */
public interface ShareSmsComponent extends ShareSmsCodeFragment_GeneratedInjector {
}
