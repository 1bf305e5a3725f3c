/*
 * After a 500 ms pause, hides the agreement's progress bar and shows its web view.
 */
package auth.registration.agreement

import android.view.View
import app.ui.bindings.AgreementBinding
import kotlinx.coroutines.delay

internal suspend fun revealWebView(binding: AgreementBinding) {
    delay(500)
    binding.progressBar.visibility = View.GONE
    binding.webView.visibility = View.VISIBLE
}
