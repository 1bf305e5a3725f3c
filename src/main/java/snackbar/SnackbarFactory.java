package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import slider.TopSnackbar;

/**
 * Shows the car screen's top snackbars. The snackbar is tied to the scope it is shown from: when
 * that scope ends (the screen goes away) the snackbar is dismissed.
 */
public final class SnackbarFactory {
    private SnackbarFactory() {
    }

    public static TopSnackbar show(View anchor, CharSequence message, CoroutineScope scope) {
        TopSnackbar snackbar = new TopSnackbar(Snackbar.make(anchor, message, Snackbar.LENGTH_LONG));
        snackbar.show();
        if (scope != null) {
            Job job = scope.getCoroutineContext().get(Job.Key);
            if (job != null) {
                DisposableHandle handle = job.invokeOnCompletion(cause -> {
                    snackbar.dismiss();
                    return kotlin.Unit.INSTANCE;
                });
                snackbar.snackbar.addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar dismissed, int event) {
                        handle.dispose();
                    }
                });
            }
        }
        return snackbar;
    }
}
