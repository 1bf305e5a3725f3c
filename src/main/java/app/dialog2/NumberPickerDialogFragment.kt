/*
 * Shows a cancelable bottom sheet where a NumberPicker selects one string from state's list and a
 * confirm button submits it. If state is null, the dialog cancels itself at once and nothing is
 * set up. The picker's index range maps one to one onto list positions and starts at state's
 * position. Value changes go to PickerValueListener with this fragment, and confirm goes to
 * ViewClickListener with the dialog.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.FrameLayout
import app.devices.ViewClickListener
import app.ui.util.DialogShowListener
import base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import track.settings.PickerValueListener
import ua.branoto.auto.R
import ua.branoto.auto.databinding.DialogSliderBinding

class NumberPickerDialogFragment : BaseDialogFragment() {

    var state: BottomSelectDialogModel? = null
    var onValueConfirmed: (Int, String) -> Unit = DialogCallbacks.FIRST as (Int, String) -> Unit

    var selectedIndex: Int = 0

    private lateinit var binding: DialogSliderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_slider, container)
        binding = DialogSliderBinding.bind(view)
        isCancelable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every later step reads state with !!, so a missing state must end setup here.
        if (state == null) {
            dialog?.cancel()
            return
        }

        val dialog = dialog ?: return

        dialog.setOnShowListener(DialogShowListener(dialog))

        val bottom: FrameLayout =
            dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottom).let { behavior ->
            bottom.setBackgroundResource(android.R.color.transparent)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.message.text = state!!.message

        binding.picker.minValue = 0
        // The index range matches the list, e.g. three items give 0..2.
        binding.picker.maxValue = state!!.list.size - 1
        // A null position starts on the first item.
        binding.picker.value = state!!.position ?: 0
        // Shows the item strings instead of the raw indexes; the array's length equals the range.
        binding.picker.displayedValues = state!!.list.toTypedArray()
        binding.picker.setOnValueChangedListener(PickerValueListener(2, this))

        binding.confirm.setOnClickListener(ViewClickListener(this, 24, dialog))
    }
}
