package app.car.info

import app.coroutines.KeyboardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker

class CountryCodePickerRefresher(
    private val picker: CountryCodePicker,
) {
    suspend fun run(scope: CoroutineScope) {
        // Hiding follows the 100 ms wait; cancellation during the wait skips it.
        delay(100)
        KeyboardUtils.hideKeyboard(picker.context)
    }
}
