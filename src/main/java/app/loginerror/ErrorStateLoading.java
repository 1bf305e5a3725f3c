/*
 * State set while the version check runs; shows the progress bar.
 */
package app.loginerror;

public final class ErrorStateLoading extends LoginErrorState {
	public static final ErrorStateLoading INSTANCE = new ErrorStateLoading();
}
