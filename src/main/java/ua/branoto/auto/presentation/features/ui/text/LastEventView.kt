/*
 * Shows a single row with an icon, a location label and a date, laid out by hand during
 * measurement. Setting date or lastEventModel stores the value and calls invalidate. onMeasure
 * then picks the label text, colours and icon from the location flag, the event type and
 * deviceMode, and sizes and positions the three children so the group sits centred. The date
 * setter reads location and deviceMode, so set those first.
 */
package ua.branoto.auto.presentation.features.ui.text

import androidx.core.content.ContextCompat
import app.device.EventType
import app.device.DeviceLogModel as LastEventModel
import views.ViewUtils
import com.google.android.gms.internal.measurement.DisplayUtils
import databinding.LastEventBinding
import time.DateFormatUtils
import app.device.state.DeviceMode
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ua.branoto.auto.R

class LastEventView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding: LastEventBinding
    /**
     * Picks between home-label mode (true) and event mode (false); changed only through
     * setLocation.
     */
    private var location = true

    var date: Long? = null
        set(value) {
            field = value
            // Outside location mode with no connection, only the weekday and time are shown;
            // otherwise the long date from ViewUtils comes before the time. A null value is
            // formatted as 0L.
            binding.date.text = if (!location && deviceMode == DeviceMode.NO_CONNECTION) {
                " \u2014 ${DateFormatUtils.format(2, (value ?: 0L), "E - HH:mm")}"
            } else {
                " \u2014 ${ViewUtils.longDate(binding.root.context, (value ?: 0L), false)}${DateFormatUtils.format(2, (value ?: 0L), "HH:mm")}"
            }
            invalidate()
        }

    var text: String? = null

    /**
     * Its type, time and text are read in onMeasure to pick colours, icon, date and label.
     */
    var lastEventModel: LastEventModel? = null
        set(value) {
            field = value
            invalidate()
        }

    var deviceMode: DeviceMode? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.last_event_layout, this)

        val icon = ViewUtils.findChildView(R.id.last_event_icon, this) as ImageView?
        val location = ViewUtils.findChildView(R.id.last_event_location, this) as TextView?
        val date = ViewUtils.findChildView(R.id.last_event_date, this) as TextView?
        if (icon == null || location == null || date == null) {
            // The views are looked up one by one, so the message names the first missing ID,
            // checked in the order icon, location, date.
            throw NullPointerException(
                "Missing required view with ID: ${
                    resources.getResourceName(
                        if (icon == null) R.id.last_event_icon else if (location == null) R.id.last_event_location else R.id.last_event_date,
                    )
                }",
            )
        }

        binding = LastEventBinding(this, icon, location, date, 16)
    }

    fun setLocation(value: Boolean) {
        location = value
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The label falls back to the shorter home string when the near-home text does not fit
        // beside the date and icon. For example, a width of 300 minus 120 for the date and 24 for
        // the icon leaves 156, so a near-home text 170 px wide falls back.
        if (location) {
            val rect = Rect()
            binding.location.paint.getTextBounds(
                context.getString(R.string.home_label_near_home),
                0,
                context.getString(R.string.home_label_near_home).length,
                rect,
            )
            val w = rect.width()

            binding.date.paint.getTextBounds(
                binding.date.text.toString(),
                0,
                binding.date.text.length,
                rect,
            )
            val w2 = DisplayUtils.dpToPx(4) + rect.width()

            binding.location.text =
                if (measuredWidth - w2 - binding.icon.measuredWidth < w) {
                    context.getString(R.string.home_label_home)
                } else {
                    context.getString(R.string.home_label_near_home)
                }
        } else {
            // Alarm events get red text and a red-tinted security icon. Every other type, and a
            // null model, gets blue.
            if (lastEventModel?.type == EventType.ALARM) {
                binding.location.setTextColor(ContextCompat.getColor(binding.root.context, R.color.alarm_red_light))
                binding.date.setTextColor(ContextCompat.getColor(binding.root.context, R.color.alarm_red_light))
                binding.icon.setImageResource(R.drawable.ic_security_maincard_18)
                binding.icon.imageTintList = ColorStateList.valueOf(
                    binding.root.context.getColor(R.color.alarm_red_light)
                )
            } else {
                binding.location.setTextColor(ContextCompat.getColor(binding.root.context, R.color.blue_label))
                binding.date.setTextColor(ContextCompat.getColor(binding.root.context, R.color.blue_label))
                binding.icon.setImageResource(R.drawable.ic_event_18)
                binding.icon.imageTintList = ColorStateList.valueOf(
                    binding.root.context.getColor(R.color.blue_label)
                )
            }
            val time = lastEventModel?.time ?: 0L
            // The if expression writes the date text as a side effect and returns the label text.
            binding.location.text = if (deviceMode == DeviceMode.NO_CONNECTION) {
                binding.date.text = " \u2014 ${DateFormatUtils.format(2, time, "E - HH:mm")}"
                binding.root.context.getString(R.string.home_label_no_connection)
            } else {
                binding.date.text = " \u2014 ${binding.root.context.run { ViewUtils.longDate(this, time, false) }}${DateFormatUtils.format(
                    2, time, "HH:mm")}"
                lastEventModel?.text.toString()
            }
        }

        val rect = Rect()

        // These widths come from the child measurements made by super.onMeasure, which ran before
        // this pass changed any text.
        var dateWidth = DisplayUtils.dpToPx(4) + binding.date.measuredWidth

        var iconWidth = DisplayUtils.dpToPx(2) + binding.icon.measuredWidth

        // calculate width
        binding.location.paint.getTextBounds(
            binding.location.text.toString(),
            0,
            binding.location.text.length,
            rect,
        )

        val maxWidth = measuredWidth - dateWidth - iconWidth

        val locationWidth = DisplayUtils.dpToPx(8) + rect.width()

        // The label takes its text width plus 8dp, capped at the space left. With maxWidth 150 and
        // locationWidth 180, it gets 150.
        val newWidth = if (maxWidth - locationWidth < 0) {
            maxWidth
        } else {
            locationWidth
        }
        binding.location.apply {
            val params = layoutParams as ViewGroup.LayoutParams
            val width = newWidth

            params.width = width
            // Assigning layoutParams again makes the label pick up the new width.
            layoutParams = params
        }

        // calculate positions
        binding.icon.x = (measuredWidth / 2 - newWidth / 2 - iconWidth / 2 - dateWidth / 2).toFloat()
        // The icon starts at roughly half the free space, so the row is centred. With a width of
        // 300, a label of 150, an icon width of 26 and a date width of 124, the icon sits at 0.
        // The label follows the icon, and the date follows the label plus 4dp.
        binding.location.x = binding.icon.x + iconWidth
        binding.date.x = binding.location.x + newWidth + DisplayUtils.dpToPx(4)
        binding.location.text = binding.location.text
    }
}
