/*
 * Waits until the dialog's lifecycle reaches STARTED, then expands the dialog to full height.
 */
package app.ui.util

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import com.google.android.material.bottomsheet.BottomSheetDialog

suspend inline fun showBottomSheet(
    bottomSheet: Dialog,
    disableExpandedPeek: Boolean = false,
) {
    (bottomSheet as LifecycleOwner).lifecycle.withStarted {
        // Both casts throw unless the dialog is a BottomSheetDialog that also owns a lifecycle.
        expandBottomSheet(bottomSheet as BottomSheetDialog, disableExpandedPeek)
    }
}
