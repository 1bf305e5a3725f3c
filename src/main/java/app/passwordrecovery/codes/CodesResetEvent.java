/*
 * A field-free CodesUiState, shared through its INSTANCE constant.
 */
package app.passwordrecovery.codes;

public final class CodesResetEvent extends CodesUiState {
    public static final CodesResetEvent INSTANCE = new CodesResetEvent();
}
