/*
 * Collects flow values for the login error screen, and the stored type number decides how each
 * value is read. Type 0 reads values as SplashRouteModel routes and leaves for the update or login
 * screen, finishing this one. Any other type reads values as LoginErrorState and redraws the
 * binding's icon, texts, two buttons, error container and progress bar. Every path of emit
 * finishes without suspending and returns Unit.
 */
package app.loginerror;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.auth.route.SplashRouteModel;

import holders.GeozoneMapHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import views.ViewFinder;

import runtime.Checks;

import ua.branoto.auto.presentation.features.auth.error.LoginErrorActivity;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.auth.update.AppUpdateActivity;
import ua.branoto.auto.presentation.features.model.NotificationDataModel;

public final class ErrorUiHandler implements FlowCollector<Object> {
	/**
	 * 0 selects routing and any other value selects rendering; it is fixed for the life of the
	 * instance.
	 */
	public final int stateType;
	public final LoginErrorActivity activity;

	public ErrorUiHandler(CoroutineScope scope, LoginErrorActivity loginErrorActivity, int i) {
		this.stateType = i;
		this.activity = loginErrorActivity;
	}

	@Override
	public final Object emit(Object obj, Continuation<? super Unit> continuation) {
		Unit unit = Unit.INSTANCE;
		int i = 0;
		int i2 = 0;
		LoginErrorActivity activity = this.activity;
		switch (stateType) {
			case 0:
				int i4 = LoginErrorActivity.STABILITY;
				SplashRouteModel splashRouteModel = (SplashRouteModel) obj;
				Bundle extras = activity.getIntent().getExtras();
				// A missing extras bundle gives a null device id and, below, a false
				// forgot-password flag, and both are forwarded to the login screen as they are.
				String string = extras != null ? extras.getString("device_id") : null;
				Bundle extras2 = activity.getIntent().getExtras();
				if (extras2 != null) {
					i2 = extras2.getBoolean("forgot_password") ? 1 : 0;
				}
				Intent intent;
				// The update route wins when both flags are set, and the update intent carries
				// none of the login extras.
				if (splashRouteModel.navigateToUpdate) {
					intent = new Intent(activity, (Class<?>) AppUpdateActivity.class);
				} else {
					// Stay on the error screen until login is allowed
					if (!splashRouteModel.navigateToLogin) {
						return unit;
					}
					intent = new Intent(activity, (Class<?>) LoginActivity.class);
					intent.putExtra("device_id", string);
					intent.putExtra("forgot_password", i2 != 0);
					// The notification payload is forwarded only when the extras hold one;
					// otherwise the key is left out of the login intent.
					Bundle extras3 = activity.getIntent().getExtras();
					if (extras3 != null) {
						NotificationDataModel notificationDataModel = (NotificationDataModel) extras3.getParcelable("notification_data");
						if (notificationDataModel != null) {
							intent.putExtra("notification_data", notificationDataModel);
						}
					}
				}
				// Finishing after starting takes the error screen off the back stack, so back from
				// login or update does not return here.
				activity.startActivity(intent);
				activity.finish();
				break;
			default:
				LoginErrorState loginErrorState = (LoginErrorState) obj;
				GeozoneMapHolder geozoneMapHolder = activity.viewBinding;
				// Emitting a state before the binding exists throws an uninitialized-property
				// error instead of drawing.
				if (geozoneMapHolder == null) {
					Checks.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// Each branch sets icon, message and title from resources and fixes both buttons:
				// Other shows only firstButton, Network shows both, and Server and
				// InvalidCredentials hide both.
				boolean z = loginErrorState instanceof ErrorStateOther;
				MaterialButton materialButton = (MaterialButton) geozoneMapHolder.firstButton;
				MaterialButton materialButton2 = (MaterialButton) geozoneMapHolder.secondButton;
				TextView textView = (TextView) geozoneMapHolder.title;
				TextView textView2 = (TextView) geozoneMapHolder.message;
				ImageView imageView = (ImageView) geozoneMapHolder.icon;
				if (z) {
					imageView.setImageResource(2131231399);
					textView2.setText(2132018086);
					textView.setText(2132018085);
					Checks.checkNotNullExpressionValue("btnSupport", materialButton2);
					ViewFinder.hide(materialButton2);
					Checks.checkNotNullExpressionValue("btnSmsCommand", materialButton);
					ViewFinder.show(materialButton);
				} else if (loginErrorState instanceof ErrorStateNetwork) {
					imageView.setImageResource(2131231431);
					textView2.setText(2132017951);
					textView.setText(2132017950);
					Checks.checkNotNullExpressionValue("btnSupport", materialButton2);
					ViewFinder.show(materialButton2);
					Checks.checkNotNullExpressionValue("btnSmsCommand", materialButton);
					ViewFinder.show(materialButton);
				} else if (loginErrorState instanceof ErrorStateServer) {
					imageView.setImageResource(2131231469);
					textView2.setText(2132018081);
					textView.setText(2132018080);
					Checks.checkNotNullExpressionValue("btnSupport", materialButton2);
					ViewFinder.hide(materialButton2);
					Checks.checkNotNullExpressionValue("btnSmsCommand", materialButton);
					ViewFinder.hide(materialButton);
				} else if (loginErrorState instanceof ErrorStateInvalidCredentials) {
					imageView.setImageResource(2131231470);
					textView2.setText(2132018084);
					textView.setText(2132018083);
					Checks.checkNotNullExpressionValue("btnSupport", materialButton2);
					ViewFinder.hide(materialButton2);
					Checks.checkNotNullExpressionValue("btnSmsCommand", materialButton);
					ViewFinder.hide(materialButton);
				} else if (loginErrorState instanceof ErrorStateLoading) {
				}
				// Loading changes no icon, text or button above, so the last error's contents stay
				// in place under the hidden container; visibility 0 is VISIBLE and 8 is GONE.
				View view = (ConstraintLayout) geozoneMapHolder.errorContainer;
				Checks.checkNotNullExpressionValue("errorContainer", view);
				view.setVisibility(!Checks.areEqual(loginErrorState, ErrorStateLoading.INSTANCE) ? 0 : 8);
				View view2 = (ProgressBar) geozoneMapHolder.progressBar;
				Checks.checkNotNullExpressionValue("pb", view2);
				// The progress bar is shown only while loading
				if (!Checks.areEqual(loginErrorState, ErrorStateLoading.INSTANCE)) {
					// i starts at 0 (VISIBLE); for example ErrorStateServer sets it to 8 (GONE),
					// so the container and the progress bar are never shown at the same time.
					i = 8;
				}
				view2.setVisibility(i);
				break;
		}
		return unit;
	}
}
