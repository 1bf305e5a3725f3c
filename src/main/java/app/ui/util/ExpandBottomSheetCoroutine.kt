/*
 * Resizes an open bottom sheet dialog to nearly the full display height and locks it expanded; it
 * returns without changes if the dialog has no standard sheet view.
 */
package app.ui.util

import android.view.ViewGroup
import com.google.android.gms.internal.measurement.DisplayUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import util.getDisplayHeight

fun expandBottomSheet(dialog: BottomSheetDialog, disableExpandedPeek: Boolean = false) {
    val bottomSheet = dialog.findViewById<ViewGroup>(
        com.google.android.material.R.id.design_bottom_sheet
    ) ?: return

    val layoutParams = bottomSheet.layoutParams
    val context = bottomSheet.context
    // Sheet fills the display height minus a 32 unit top gap
    layoutParams.height = context.getDisplayHeight() - DisplayUtils.dpToPx(32)
    // Reassigning the params object makes the view lay out again with the new height.
    bottomSheet.layoutParams = layoutParams

    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    dialog.behavior.skipCollapsed = disableExpandedPeek
    // With dragging off, the user cannot swipe the sheet out of the expanded state.
    dialog.behavior.isDraggable = false
}
