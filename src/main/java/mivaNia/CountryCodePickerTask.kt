/*
 * Suspending task that waits 100 ms, then hides the soft keyboard through the country code
 * picker's context.
 */
package mivaNia

import kotlinx.coroutines.delay
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker
import utils.hideKeyboard

internal class CountryCodePickerTask(
    private val picker: CountryCodePicker,
) {

    suspend operator fun invoke() {
        // Short delay before hiding the keyboard
        delay(100L)
        picker.context.hideKeyboard()
    }
}
