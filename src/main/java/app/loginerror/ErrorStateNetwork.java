/*
 * Error state set for StopEvent and StartEvent failures; shows both buttons.
 */
package app.loginerror;

public final class ErrorStateNetwork extends LoginErrorState {
	public static final ErrorStateNetwork INSTANCE = new ErrorStateNetwork();
}
