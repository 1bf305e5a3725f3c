package app.agreement

import android.view.View
import app.calendarmap.CalendarMapAdapter
import kotlinx.coroutines.delay
import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity

private suspend fun SignAgreementActivity.showWebViewCoroutine(binding: CalendarMapAdapter) {
    // Waits half a second before resetting the submission state and showing the web view.
    delay(500)
    with(viewModel) {
        isSubmitting = false
        done.value = agreed
    }
    binding.webView.visibility = View.VISIBLE
}
