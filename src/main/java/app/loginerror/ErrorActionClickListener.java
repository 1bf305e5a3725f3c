/*
 * Handles taps on the login error screen's buttons with one listener class for several buttons,
 * told apart by the action id given at construction. Each branch works on the stored activity, so
 * the listener must be built with the screen it acts on.
 */
package app.loginerror;

import android.content.Intent;
import android.view.View;

import runtime.Checks;

import ua.branoto.auto.presentation.features.auth.error.LoginErrorActivity;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

public final class ErrorActionClickListener implements View.OnClickListener {
	/**
	 * Picks the onClick branch: 0 opens account settings, 1 reruns the version check, and any
	 * other value opens account settings on a web page with a title from resources.
	 */
	public final int actionId;
	public final LoginErrorActivity activity;

	public ErrorActionClickListener(LoginErrorActivity activity, int i) {
		this.actionId = i;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		LoginErrorActivity activity = this.activity;
		switch (actionId) {
			case 0:
				int i = LoginErrorActivity.STABILITY;
				Checks.checkNotNullParameter("this$0", activity);
				Intent intent2 = new Intent(activity, (Class<?>) AccountSettingsActivity.class);
				intent2.putExtra("navigation", 3);
				activity.startActivity(intent2);
				break;
			// Rerunning the check first puts the view model back into the loading state, as
			// checkAppVersion shows.
			case 1:
				int i2 = LoginErrorActivity.STABILITY;
				Checks.checkNotNullParameter("this$0", activity);
				((LoginErrorViewModel) activity.viewModel.getValue()).checkAppVersion();
				break;
			default:
				int i3 = LoginErrorActivity.STABILITY;
				Checks.checkNotNullParameter("this$0", activity);
				String string = activity.getString(2132018082);
				Checks.checkNotNullExpressionValue("getString(...)", string);
				Intent intent3 = new Intent(activity, (Class<?>) AccountSettingsActivity.class);
				intent3.putExtra("navigation", 5);
				intent3.putExtra("url", "https://telematics.example/ufaq/sms-commands/?webview=true");
				intent3.putExtra("title", string);
				activity.startActivity(intent3);
				break;
		}
	}
}
