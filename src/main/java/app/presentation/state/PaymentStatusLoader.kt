/*
 * Loads the theme keyed by the view model's theme source through the payment status provider's
 * ThemeRepository. Only a failure reaches the view model, through handleFailure2; a loaded value
 * is dropped.
 */
package app.presentation.state

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.remote.ThemeRepository
import theme.toThemeKey

class PaymentStatusLoader(
    private val viewModel: SubscriptionViewModel,
) {

    suspend operator fun invoke() {
        (viewModel.paymentStatusProvider.service as ThemeRepository).loadTheme(
            viewModel.themeSource().toThemeKey()
        ).let { result ->
            when (result) {
                is DataFlowError -> viewModel.handleFailure2(result.error)
                is DataFlowValue -> { /* no-op */ }
            }
        }
    }
}
