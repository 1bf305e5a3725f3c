/*
 * A suspend block that waits 100 ms and then hides the soft keyboard through KeyboardUtils, using
 * the picker's context. If the coroutine is cancelled during the wait, delay throws and the
 * keyboard is left as it is.
 */
package app.car.info

import app.coroutines.KeyboardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker

class CountryCodePickerRefresher(
    private val picker: CountryCodePicker,
) : suspend (CoroutineScope) -> Unit {
    constructor(picker: CountryCodePicker, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(picker)

    override suspend fun invoke(p1: CoroutineScope) = run(p1)

    suspend fun run(scope: CoroutineScope) {
        delay(100)
        KeyboardUtils.hideKeyboard(picker.context)
    }
}
