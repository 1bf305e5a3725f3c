package app.model;

/**
 * How a subscription renews: MONTHLY or ANNUALLY (the billing period of a slot or payment), and
 * MANUAL or USING_PM (the account's renewal: paid by hand, or charged to the saved payment
 * method).
 */
public enum RegularMode {
    MONTHLY,
    ANNUALLY,
    MANUAL,
    USING_PM
}
