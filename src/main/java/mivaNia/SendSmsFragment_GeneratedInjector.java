package mivaNia;

/**
 * Injects the screen that adds a device by SMS.
 */
public interface SendSmsFragment_GeneratedInjector {
}
