package app.account.phone;

/**
 * The fragment component's side of ChangeAccountPhoneComponent.
 */
public interface AccountPhoneComponent extends ChangeAccountPhoneComponent {
}
