package app.passwordrecovery.codes;

/**
 * UI state of the recovery codes screen: CodesSentEvent, CodesEnteredEvent or CodesResetEvent.
 */
public abstract class CodesUiState {
}
