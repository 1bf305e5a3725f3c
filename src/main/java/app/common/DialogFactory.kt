package app.common

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Builds the app's alert dialogs: a Material alert dialog builder over the given context. */
object DialogFactory {
    @JvmStatic
    fun create(context: Context): MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)
}
