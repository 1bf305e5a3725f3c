/*
 * Renders one car command as a card that switches between an active look and an inactive look. The
 * look fields are filled from XML attributes in init or from a DeviceMainCommand in setDataModel.
 * The status, activeColor and activeTextColor setters repaint everything through updateViews,
 * while the icon and tint setters only touch the logo when the current status matches. For
 * disabled cards, setEnabled and setDataModel lay a transparent background over whatever
 * updateViews painted.
 */
package ua.branoto.auto.presentation.features.ui.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import app.device.command.DeviceMainCommand
import layout.CarControlButtonBinding
import app.di2.ThemeAttrIds
import ua.branoto.auto.R
import view.setGone
import view.setVisible
import view.setVisibleOrInvisible
import java.util.Locale

class CarControlButton(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs, com.google.android.material.R.attr.materialCardViewStyle) {

    companion object {
        private val DEFAULT_VALUE = R.color.surface_variant_40
    }

    private val binding: CarControlButtonBinding

    /**
     * Repaints from status and the look fields. When checked, the status label shows only if
     * showOnMarker is set, and the card uses activeColor. When unchecked, the card and title fall
     * back to fixed grey_blue and light_gray, whatever the fields hold.
     */
    fun updateViews() {
        if (status) {
            binding.tvStatus.setVisible(showOnMarker)
            setCardBackgroundColor(ColorStateList.valueOf(context.getColor(activeColor)))
            binding.ivLogo.setImageResource(activeIcon)
            binding.ivLogo.imageTintList = ColorStateList.valueOf(
                context.getColor(activeIconTint),
            )
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(context, activeTextColor)
            )
        } else {
            binding.ivLogo.setImageResource(unactiveIcon)
            binding.ivLogo.imageTintList = ColorStateList.valueOf(
                context.getColor(unactiveIconTint),
            )

            binding.tvStatus.setGone()
            setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.grey_blue)))
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(context, R.color.light_gray)
            )
        }
    }

    fun setDataModel(model: DeviceMainCommand) {
        isEnabled = model.isEnabled

        title = model.text
        showOnMarker = model.type.showOnMarker
        unactiveIcon = model.type.unactiveIcon
        activeIcon = model.type.activeIcon
        activeColor = model.type.activeColor
        activeTextColor = model.type.activeTextColor
        activeIconTint = model.type.activeIconTint
        unactiveIconTint = model.type.unactiveIconTint
        // Set after the fields because its setter calls updateViews, which reads every field above, so the
        // card renders with the full new model.
        status = model.isChecked
        // Assigning isEnabled above already made a disabled card transparent, but the status
        // setter then repainted it opaque, so the transparency is applied again here.
        if (!isEnabled) setCardBackgroundColor(Color.TRANSPARENT)

        binding.ivLogo.setVisibleOrInvisible(!model.isLoading)
        binding.progress.setVisible(model.isLoading)
    }

    /**
     * Lowercases the text, splits it on single spaces and capitalizes the first word, putting the
     * rest on a second line. For example "OPEN TRUNK" becomes "Open" above "trunk", "LOCK" becomes
     * "Lock", and null becomes an empty title.
     */
    var title: String?
        get() = binding.tvTitle.text.toString()
        set(value) {
            binding.tvTitle.text = value?.let { text ->
                val words = text.lowercase(Locale.ROOT)
                    .split(" ")

                if (words.size > 1) {
                    val first = words[0].replaceFirstChar { it.uppercase() }
                    val other = words.drop(1).joinToString(" ")
                    "$first\n$other"
                } else {
                    words[0].replaceFirstChar { it.uppercase() }
                }
            } ?: ""
        }

    var status = false
        set(value) {
            field = value
            updateViews()
        }

    // xml
    var showOnMarker = true

    // xml
    var unactiveIcon: Int = 0
        set(value) {
            field = value
            // Shows the new image only while inactive; otherwise the value waits for the next
            // updateViews.
            if (!status) binding.ivLogo.setImageResource(value)
        }

    // xml
    var activeIcon = 0
        set(value) {
            field = value
            if (status) binding.ivLogo.setImageResource(value)
        }

    // xml
    var activeColor: Int = DEFAULT_VALUE
        set(value) {
            field = value
            // Repaints even when inactive, in which case updateViews simply keeps the grey
            // background.
            updateViews()
        }

    var activeTextColor: Int = R.color.light_gray
        set(value) {
            field = value
            updateViews()
        }

    // xml
    var activeIconTint: Int = R.color.white_tint
        set(value) {
            field = value
            if (status) {
                binding.ivLogo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, value),
                )
            }
        }

    // xml
    var unactiveIconTint: Int = R.color.white_tint
        set(value) {
            field = value
            if (!status) {
                binding.ivLogo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, value),
                )
            }
        }

    init {
        // Passing this as root attaches the layout to the card, and binding must exist before any
        // setter below touches the logo.
        val view = LayoutInflater.from(context).inflate(R.layout.car_control_button, this)
        binding = CarControlButtonBinding.bind(view)

        // Attribute indices are 0 active color, 1 active icon, 2 active tint, 3 inactive icon, 4
        // showOnMarker, 5 title, 6 bottom-pinned title and 7 inactive tint. The inactive icon is
        // read first because it is the default for the active icon, so one icon can serve both
        // states.
        val array = context.obtainStyledAttributes(attrs, ThemeAttrIds.carControlButton, 0, 0)
        unactiveIcon = array.getResourceId(3, 0)
        // Sets the text view directly, so the XML title skips the title setter's case and
        // line-break formatting.
        binding.tvTitle.text = array.getString(5)
        showOnMarker = array.getBoolean(4, true)
        activeColor = array.getResourceId(0, DEFAULT_VALUE)
        unactiveIconTint = array.getResourceId(
            7,
            R.color.white_tint
        )
        activeIconTint = array.getResourceId(
            2,
            R.color.white_tint
        )
        activeIcon = array.getResourceId(1, unactiveIcon)

        // Clones the container's current constraints, adds a bottom-to-parent link for the title
        // and writes them back, leaving the other constraints as they were.
        if (array.getBoolean(6, false)) {
            // pins the title to the bottom of the card
            ConstraintSet().apply {
                clone(binding.container)
                connect(
                    R.id.tvTitle,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                applyTo(binding.container)
            }
        }

        array.recycle()
    }

    /**
     * Disabling dims the card to 32 percent opacity and clears its background. Enabling restores
     * full opacity and a background chosen from status, leaving icon and text colors untouched.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            alpha = 0.32f
            setCardBackgroundColor(Color.TRANSPARENT)
        } else {
            alpha = 1f
            val bgColor = if (status) R.color.surface_variant_40 else R.color.grey_blue
            setCardBackgroundColor(
                ColorStateList.valueOf(context.getColor(bgColor))
            )
        }
    }
}
