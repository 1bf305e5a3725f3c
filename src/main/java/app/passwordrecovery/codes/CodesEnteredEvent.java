/*
 * The state updateCodesState posts once both the SMS and email codes are stored.
 */
package app.passwordrecovery.codes;

public final class CodesEnteredEvent extends CodesUiState {
    public static final CodesEnteredEvent INSTANCE = new CodesEnteredEvent();
}
