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

/**
 * delayedKeyboardHide as a coroutine body (the trailing constructor argument is the launching
 * continuation, always null): DeferredViewAction variant 0 launches it after a country pick.
 */
class DelayedKeyboardHide(private val picker: CountryCodePicker) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(
        picker: CountryCodePicker,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(picker)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = delayedKeyboardHide(picker)
}
