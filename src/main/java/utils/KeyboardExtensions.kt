package utils

import android.content.Context
import app.coroutines.KeyboardUtils

/** Hides the soft keyboard of the window this context shows (KeyboardUtils.hideKeyboard). */
fun Context.hideKeyboard() = KeyboardUtils.hideKeyboard(this)
