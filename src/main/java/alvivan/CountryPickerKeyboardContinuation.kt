package alvivan

import kotlinx.coroutines.delay
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker
import app.coroutines.KeyboardUtils

internal suspend fun hideKeyboardForPicker(countryCodePicker: CountryCodePicker) {
    // Waits 100 ms, then hides the keyboard using the picker's context.
    delay(100)
    KeyboardUtils.hideKeyboard(countryCodePicker.context)
}
