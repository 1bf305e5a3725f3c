/*
 * Error state for failures that match no other branch; shared INSTANCE.
 */
package app.loginerror;

public final class ErrorStateOther extends LoginErrorState {
	public static final ErrorStateOther INSTANCE = new ErrorStateOther();
}
