/*
 * Shows a bottom sheet that lists the strings from state and opens at full height. It cannot be
 * cancelled by back or an outside tap. onCreateView only inflates and binds the layout.
 * onViewCreated then reads state, so state must be set before the view is created; a null state
 * gives an empty list and hides the title and description. Row taps go to DialogItemClickListener
 * with this fragment and the dialog, and the close button goes to ClickActionListener.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import app.clicks.ClickActionListener
import app.ui.util.DialogShowListener
import base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ua.branoto.auto.R
import ua.branoto.auto.databinding.DialogSelectBinding

class BottomSelectorDialogFragment : BaseDialogFragment() {

    var state: BottomSelectDialogModel? = null
    private lateinit var binding: DialogSelectBinding

    /** The chosen row's position and the sheet's id (the state's id), as DialogItemClickListener passes them. */
    var onItemClick: (Int, Int) -> Unit = DialogCallbacks.ALL as (Int, Int) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_select, container)
        binding = DialogSelectBinding.bind(view)
        // Back presses and outside taps do nothing, so the close button is the shown way out.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val attrs = view.context

        val list = state?.list ?: emptyList()
        val adapter = ArrayAdapter(attrs, R.layout.dialog_spinner_radio_item, R.id.text, list)

        // Without a dialog, none of the adapter, listeners or texts below are set.
        val dialog = dialog ?: return

        dialog.setOnShowListener(DialogShowListener(dialog))
        // The dialog must contain the Material bottom sheet container, or the !! throws here.
        val bottom: FrameLayout =
            dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
        // Expanded state lets a long list open fully instead of at the peek height.
        BottomSheetBehavior.from(bottom).let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.list.adapter = adapter
        binding.list.setOnItemClickListener(DialogItemClickListener(this, dialog, 0))

        val title = state?.title
        val message = state?.message

        binding.title.text = title
        binding.description.text = message

        // A blank title such as "  " is hidden, the same as a null one.
        binding.title.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.description.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.close.setOnClickListener(ClickActionListener(28, dialog))
    }
}
