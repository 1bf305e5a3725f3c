package app.agreement;

/**
 * The fragment component's side of the registration agreement screen's injection
 * (HiltAgreementFragmentBase).
 */
public interface AgreementComponent {
}
