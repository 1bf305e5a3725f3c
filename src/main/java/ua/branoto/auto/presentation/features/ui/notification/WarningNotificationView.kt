package ua.branoto.auto.presentation.features.ui.notification

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import ua.branoto.auto.databinding.ViewWarningNotificationBinding

/**
 * Warning card of the settings screens: icon, title, message, a main action button, an ignore
 * button and a neutral button. Each button runs the callback set for it; a button without a
 * callback does nothing.
 */
class WarningNotificationView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    val viewBinding: ViewWarningNotificationBinding =
        ViewWarningNotificationBinding.inflate(LayoutInflater.from(context), this)

    private var action: (() -> Any?)? = null
    private var ignoreAction: (() -> Any?)? = null
    private var neutralAction: (() -> Any?)? = null

    init {
        viewBinding.actionButton.setOnClickListener { action?.invoke() }
        viewBinding.ignoreButton.setOnClickListener { ignoreAction?.invoke() }
        viewBinding.neutralButton.setOnClickListener { neutralAction?.invoke() }
        // The neutral button shows only once a callback is set for it.
        viewBinding.neutralButton.visibility = View.GONE
    }

    fun setTitle(@StringRes res: Int) {
        viewBinding.tvTitle.setText(res)
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.tvTitle.text = text
    }

    fun setMessage(@StringRes res: Int) {
        viewBinding.tvMessage.setText(res)
    }

    fun setMessage(text: CharSequence?) {
        viewBinding.tvMessage.text = text
    }

    fun setTitleVisibility(visible: Boolean) {
        viewBinding.tvTitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMessageVisibility(visible: Boolean) {
        viewBinding.tvMessage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setActionVisibility(visible: Boolean) {
        viewBinding.actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setIgnoreVisibility(visible: Boolean) {
        viewBinding.ignoreButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setActionText(@StringRes res: Int) {
        viewBinding.actionButton.setText(res)
    }

    fun setIgnoreText(@StringRes res: Int) {
        viewBinding.ignoreButton.setText(res)
    }

    fun setAction(callback: () -> Any?) {
        action = callback
    }

    fun setIgnoreAction(callback: () -> Any?) {
        ignoreAction = callback
    }

    fun setNeutralAction(callback: () -> Any?) {
        neutralAction = callback
        viewBinding.neutralButton.visibility = View.VISIBLE
    }

    /** While loading the main button shows its spinner and takes no clicks. */
    fun setActionLoading(loading: Boolean) {
        viewBinding.actionButton.setLoading(loading)
    }

    fun setIconTint(@ColorRes colorRes: Int) {
        viewBinding.ivIcon.imageTintList = ColorStateList.valueOf(context.getColor(colorRes))
    }
}
