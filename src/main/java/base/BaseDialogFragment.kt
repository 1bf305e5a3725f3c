package base

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialogs.SheetDialog

/**
 * Base of the app's bottom-sheet dialogs (selector, number picker, header list): the Material
 * bottom-sheet dialog fragment, whose dialog holds the design_bottom_sheet container they expand.
 * Its dialog is a SheetDialog, so work can wait on the dialog's lifecycle.
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = SheetDialog(requireContext(), theme)

    /** Closes the sheet (the name the merged callbacks use for dismiss). */
    fun dismissDialog() = dismiss()
}
