/*
 * Error state set for PauseEvent failures; hides both action buttons.
 */
package app.loginerror;

public final class ErrorStateServer extends LoginErrorState {
	public static final ErrorStateServer INSTANCE = new ErrorStateServer();
}
