/*
 * Builds one settings row: a vertical layout holding a title, optional subtitle, data and hint
 * texts, an icon, a forward icon, a switch and a divider, all over a card background. The init
 * block applies styled attributes mostly through the public setters. Each text setter also hides
 * its view when the value is null or blank, and the hasAlpha and type setters both redraw the
 * background. Callers then drive the row through the remaining setters and the switch listener.
 */
package ua.branoto.auto.presentation.features.ui.settings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ui.bindings.SettingsItemBinding
import drawable.createLoadingDrawable
import listener.SizeChangeListener
import app.di2.ThemeAttrIds
import ua.branoto.auto.R

class SettingsItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Public, so callers can reach child views directly.
     */
    val binding: SettingsItemBinding

    // xml
    var title: String? = null
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    var subTitle: String? = null
        set(value) {
            field = value
            binding.tvSubTitle.apply {
                text = value
                isVisible = !value.isNullOrBlank()
            }
        }

    // xml
    var data: String? = null
        set(value) {
            field = value
            binding.tvData.text = value
            binding.tvData.isVisible = !value.isNullOrBlank()
        }

    val dataView: TextView
        get() = binding.tvData

    var hint: String? = null
        set(value) {
            field = value
            binding.tvHint.text = value
            binding.tvHint.isVisible = !value.isNullOrBlank()
        }

    /**
     * Recolors the title: white_icon when blocked and light_gray otherwise, replacing any title
     * color from attribute 11.
     */
    var blocked: Boolean = false
        set(value) {
            field = value
            binding.tvTitle.setTextColor(
                if (value) context.getColor(R.color.white_icon)
                else context.getColor(R.color.light_gray)
            )
        }

    var hasAlpha: Boolean = true
        set(value) {
            field = value
            updateBackground()
        }

    /**
     * Background shape selector read by updateBackground: 1 is top, 3 is bottom, 4 is single (the
     * default) and any other value is middle.
     */
    var type: Int = 4
        set(value) {
            field = value
            updateBackground()
        }

    var forwardIconVisible: Boolean
        get() = binding.ivForward.isVisible
        set(value) {
            binding.ivForward.isVisible = value
        }

    var forwardIconAlpha: Float = 1f
        set(value) {
            field = value
            binding.ivForward.alpha = value
        }

    var forwardIconTint: Int = R.color.white_tint
        set(value) {
            field = value
            binding.ivForward.imageTintList = ColorStateList.valueOf(
                context.getColor(value)
            )
        }

    var forwardIcon: Int = R.drawable.ic_forward
        set(value) {
            field = value
            binding.ivForward.setImageResource(value)
        }

    /**
     * The getter reports the measured width. That is 0 before the first measure and does not
     * reflect a newly set width until the next layout pass.
     */
    var startMargin: Int
        get() = binding.startSpace.measuredWidth
        set(value) {
            binding.startSpace.updateLayoutParams {
                width = value
            }
        }

    val isSwitchChecked: Boolean
        get() = binding.smCheck.isChecked

    /** isSwitchChecked, under the name the screens' state collectors call. */
    fun a(): Boolean = isSwitchChecked

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.settings_item, this)
        binding = SettingsItemBinding.bind(view)

        orientation = VERTICAL

        // Attribute indices are 0 hasAlpha, 1 forward icon, 2 switch, 3 icon, 4 icon tint, 5 data,
        // 6 data color, 7 hint, 8 divider, 9 title, 10 type, 11 title color and 12 title max
        // lines. A color of 0 counts as unset, so the layout's own color stays.
        val array = context.obtainStyledAttributes(attrs, ThemeAttrIds.settingsItemView, 0, 0)
        // hasAlpha and type each redraw the background. The type assignment below draws the final
        // shape; until then the default type 4 is used.
        hasAlpha = array.getBoolean(0, true)
        title = array.getString(9)
        data = array.getString(5)
        array.getColor(6, 0).takeIf { it != 0 }?.let {
            binding.tvData.setTextColor(it)
        }
        hint = array.getString(7)
        setDividerVisible(array.getBoolean(8, false))
        type =
            array.getInt(10, 4)

        binding.tvTitle.apply {
            maxLines = array.getInt(12, Integer.MAX_VALUE)
        }

        binding.ivForward.isVisible = array.getBoolean(1, false)
        setSwitchVisible(array.getBoolean(2, false))
        // An id of 0 hides the icon and clears its image.
        array.getResourceId(3, 0).let { id ->
            binding.ivIcon.apply {
                isVisible = id != 0
                setImageResource(id)
            }
        }
        array.getColor(4, 0).takeIf { it != 0 }?.let {
            binding.ivIcon.imageTintList = ColorStateList.valueOf(
                it
            )
        }
        array.getColor(11, 0).takeIf { it != 0 }?.let {
            binding.tvTitle.setTextColor(it)
        }

        array.recycle()

        viewTreeObserver.addOnGlobalLayoutListener(
            SizeChangeListener(this)
        )
    }

    /**
     * Replaces any earlier listener and ignores the callback's return value. The callback also
     * fires when setSwitchChecked changes the state from code.
     */
    fun setOnSwitchListener(onSwitch: (Boolean) -> Any?) {
        binding.smCheck.setOnCheckedChangeListener { _, isChecked ->
            onSwitch(isChecked)
        }
    }

    fun setTitleMaxLines(maxLines: Int) {
        binding.tvTitle.maxLines = maxLines
    }

    fun setDividerVisible(visible: Boolean) {
        binding.separator.isVisible = visible
    }

    fun setNavigationVisible(visible: Boolean) {
        binding.ivForward.isVisible = visible
    }

    fun setNavigationVisibleOrInvisible(visible: Boolean) {
        binding.ivForward.isInvisible = !visible
    }

    fun setSwitchChecked(checked: Boolean) {
        binding.smCheck.apply {
            isChecked = checked
            // Skips the thumb's transition animation, so a change made from code appears at once.
            jumpDrawablesToCurrentState()
        }
    }

    fun setSwitchEnabled(enabled: Boolean) {
        binding.smCheck.isEnabled = enabled
    }

    fun setIcon(@DrawableRes id: Int) {
        binding.ivIcon.apply {
            isVisible = id != 0
            setImageResource(id)
        }
    }

    fun setIconPadding(padding: Int) {
        binding.ivIcon.setPadding(padding, padding, padding, padding)
    }

    /**
     * Takes a color resource id, unlike attribute 4, which holds a resolved color.
     */
    fun setIconTint(@ColorRes color: Int) {
        binding.ivIcon.imageTintList = ColorStateList.valueOf(
            context.getColor(color)
        )
    }

    /**
     * Borrows the forward icon slot for an animated loading drawable. Turning loading off hides
     * the slot and clears its image, so an arrow only shows again after a later forwardIcon
     * assignment.
     */
    fun setLoading(visible: Boolean) {
        binding.ivForward.apply {
            val drawable = if (visible) context.createLoadingDrawable() else null
            isVisible = drawable != null
            setImageDrawable(drawable)
            (drawable as? Animatable)?.start()
        }
    }

    fun setSwitchVisible(visible: Boolean) {
        binding.smCheck.isVisible = visible
        binding.tvTitle.maxLines = if (visible) 2 else 1

        // Constraining the text container's end to the switch with width 0 (match constraint)
        // makes a long title wrap onto its two lines instead of running under the switch.
        if (visible) {
            binding.textContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToStart = R.id.smCheck
                width = 0
            }
        } else {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                SizeChangeListener(this)
            )
        }
    }

    // background shape depends on the item's position type
    fun updateBackground() {
        // For example, type 2 with hasAlpha false falls into the else branch and draws
        // card_middle_background.
        binding.background.setBackgroundResource(
            when (type) {
                1 ->
                    if (hasAlpha) R.drawable.card_top_alpha_background
                    else R.drawable.card_top_background

                3 ->
                    if (hasAlpha) R.drawable.card_bottom_alpha_background
                    else R.drawable.card_bottom_background

                4 ->
                    if (hasAlpha) R.drawable.card_single_alpha_background
                    else R.drawable.card_single_background

                else ->
                    if (hasAlpha) R.drawable.card_middle_alpha_background
                    else R.drawable.card_middle_background
            }
        )
    }

    /**
     * Same constraint change as for a visible switch, but here the text ends at the forward icon.
     */
    fun adjustTextContainer() {
        binding.textContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            endToStart = R.id.ivForward
            width = 0
        }
    }
}
