package app.email.change;

/**
 * Injection entry of ChangeEmailFragment; the fragment component implements it.
 */
public interface ChangeEmailComponent {
}
