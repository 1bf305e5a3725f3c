package app.account.phone;

/**
 * Injection entry of ChangeAccountPhoneFragment; the fragment component implements it.
 */
public interface ChangeAccountPhoneComponent {
}
