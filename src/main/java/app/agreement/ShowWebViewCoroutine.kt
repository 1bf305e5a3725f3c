/*
 * After a half-second delay, clears the view model's submitting flag, sets done to keepLoading and
 * makes the web view visible.
 */
package app.agreement

import android.view.View
import screens.ScreenBinding
import kotlinx.coroutines.delay
import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity

private suspend fun SignAgreementActivity.showWebViewCoroutine(binding: ScreenBinding) {
    delay(500)
    with(getViewModel()) {
        isSubmitting = false
        done.value = keepLoading
    }
    (binding.webView as View).visibility = View.VISIBLE
}
