package emailcode;

/**
 * Injection entry of the e-mail code screen (EmailSmsCodeFragment); the fragment component implements it.
 */
public interface EmailSmsCodeFragment_GeneratedInjector {
}
