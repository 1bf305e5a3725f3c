package listener

import android.view.View
import android.view.ViewTreeObserver
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView

/**
 * After the next layout of a settings row: when the text block reaches under the visible forward
 * icon, the text is constrained to end at the icon. Runs once, then removes itself.
 */
class SizeChangeListener(private val item: SettingsItemView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        item.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val binding = item.binding
        val forward = binding.ivForward
        if (forward.visibility == View.VISIBLE && binding.smCheck.visibility != View.VISIBLE &&
            binding.textContainer.right > forward.left
        ) {
            item.adjustTextContainer()
        }
    }
}
