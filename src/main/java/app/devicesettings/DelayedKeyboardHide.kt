package app.devicesettings

import app.coroutines.KeyboardUtils
import kotlinx.coroutines.delay
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker

/**
 * Suspends for 100 ms first, so cancelling the caller during the wait skips the hide.
 */
suspend fun delayedKeyboardHide(picker: CountryCodePicker) {
    delay(100)

    KeyboardUtils.hideKeyboard(picker.context)
}
