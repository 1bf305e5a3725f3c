package alvivan

import kotlinx.coroutines.delay
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker
import app.coroutines.KeyboardUtils

internal suspend fun hideKeyboardForPicker(countryCodePicker: CountryCodePicker) {
    // Waits 100 ms, then hides the keyboard using the picker's context.
    delay(100)
    KeyboardUtils.hideKeyboard(countryCodePicker.context)
}

/**
 * hideKeyboardForPicker as a coroutine body (the trailing constructor argument is the launching
 * continuation, always null): DeferredViewAction variant 1 launches it after a country pick in
 * the phone entry dialog.
 */
class CountryPickerKeyboardContinuation(private val picker: CountryCodePicker) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(
        picker: CountryCodePicker,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(picker)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = hideKeyboardForPicker(picker)
}
