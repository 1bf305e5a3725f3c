package app.adddevice.sms;

import mivaNia.SendSmsFragment_GeneratedInjector;

/**
 * The fragment component's part for the screen that adds a device by SMS.
 */
public interface MivaNiaComponent extends SendSmsFragment_GeneratedInjector {
}
