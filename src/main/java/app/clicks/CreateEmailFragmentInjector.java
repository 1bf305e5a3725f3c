package app.clicks;

/**
 * Injection entry of CreateEmailFragment; the fragment component implements it.
 */
public interface CreateEmailFragmentInjector {
}
