/*
 * Error state set for ClearEvent failures; callers share its INSTANCE.
 */
package app.loginerror;

public final class ErrorStateInvalidCredentials extends LoginErrorState {
	public static final ErrorStateInvalidCredentials INSTANCE = new ErrorStateInvalidCredentials();
}
