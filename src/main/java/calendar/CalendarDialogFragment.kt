/*
 * Builds a bottom-aligned calendar picker dialog: it inflates the layout, checks each required
 * view, and sets a CalendarMapAdapter and month headers on the CalendarView. The public fields
 * decide the month range, title, button text and header row, and they are copied into a
 * CalendarState. That state is shared by the adapter, the positive button's listener and the range
 * setup. Canceling and dismissing run the stored callbacks.
 */
package calendar

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.calendarmap.CalendarMapAdapter
import app.graphics.KeyboardUtils
import app.menu.compat.MonthHeaderBinder
import app.support.AppBarConfig
import com.google.android.gms.internal.measurement.DisplayUtils
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.CalendarView
import devicelist.DeviceActionListener
import java.time.LocalDate
import java.time.MonthDay
import java.time.YearMonth
import java.util.Locale
import notifications.ClickDispatcher
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

class CalendarDialogFragment : DialogFragment() {

    @JvmField
    var onSelect: (LocalDate?, LocalDate?) -> Unit = SelectionCallback.defaultKind
    @JvmField
    var onDismissAction: () -> Unit = ConstantSupplier.thirdKind
    /**
     * Unlike the other callbacks this one is a val and cannot be replaced; onCancel invokes it.
     */
    val onCancelCallback: ConstantSupplier = ConstantSupplier.firstKind
    @JvmField
    var onCloseAction: () -> Unit = ConstantSupplier.secondKind

    @JvmField
    var titleRes: Int = 2132018314
    @JvmField
    var buttonTextRes: Int = 2132018318
    /**
     * Read when the dialog is built. It becomes the state's offset and the title's format
     * argument, and when showFuture is false it sets how many months back the calendar starts.
     */
    @JvmField
    var daysRange: Int = 0
    /**
     * When true, the calendar runs forward from the current month for five years and the header
     * row is hidden. When false, the range ends at the current month.
     */
    @JvmField
    var showFuture: Boolean = false
    /**
     * Copied to the state's selectionEnabled. When showFuture is false it adds one month to the
     * start of the range and shows the header row.
     */
    @JvmField
    var showHeader: Boolean = true

    /** Shows the dialog, under the name its Java callers use. */
    fun n0(manager: androidx.fragment.app.FragmentManager, tag: String) = show(manager, tag)

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val view = LayoutInflater.from(context)
            .inflate(2131558454, null, false)

        // Each required view is looked up by id, and a missing one throws NullPointerException
        // naming the resource, so a layout mismatch fails here at once.
        val positiveButton: BranotoButton = view.findViewById<BranotoButton>(R.id.positive_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.positive_button)
            )
        val negativeButton: BranotoButton = view.findViewById<BranotoButton>(R.id.negative_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.negative_button)
            )
        val calendarView: CalendarView = view.findViewById<CalendarView>(R.id.calendarView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.calendarView)
            )
        // Required by the layout, but not kept in the binding
        view.findViewById<LinearLayout>(2131362582)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362582)
            )
        val headerLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.topLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.topLayout)
            )
        val titleView: TextView = view.findViewById<TextView>(R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
            )
        // The root view is cast to LinearLayout, so the layout's root must be one.
        val binding = AppBarConfig(
            view as LinearLayout,
            positiveButton,
            negativeButton,
            calendarView,
            headerLayout,
            titleView,
        )

        val builder = AlertDialog.Builder(requireContext()).setView(view)
        val dialog = builder.create()
        // A tap outside cancels the dialog, which reaches onCancel.
        dialog.setCanceledOnTouchOutside(true)

        val state = CalendarState()
        val context: Context = requireContext()
        state.offset = daysRange
        state.scrollEnabled = showFuture
        state.selectionEnabled = showHeader

        val locale = Locale("uk", "UA")
        // Both drawables get level 5000 before going to the adapter; the other four keep their own
        // level.
        val selectedLong = KeyboardUtils.getDrawable(context, 2131230877).also {
            it.level = 5000
        }
        val selectedShort = KeyboardUtils.getDrawable(context, 2131230875).also {
            it.level = 5000
        }

        val selectedDrawable = KeyboardUtils.getDrawable(context, 2131230876)
        val enabledDrawable = KeyboardUtils.getDrawable(context, 2131230878)
        val disabledDrawable = KeyboardUtils.getDrawable(context, 2131230879)
        val visibleDrawable = KeyboardUtils.getDrawable(context, 2131230880)

        val adapter = CalendarMapAdapter(
            state,
            binding,
            visibleDrawable,
            selectedLong,
            enabledDrawable,
            disabledDrawable,
            selectedDrawable,
            selectedShort,
            5,
        )
        calendarView.dayBinder = adapter
        calendarView.monthHeaderBinder = MonthHeaderBinder(locale)

        if (showFuture) {
            val currentMonth = YearMonth.now()
            val currentDay = MonthDay.now()
            // Counts the whole weeks left in the month after today. For a 31-day month on the
            // 10th, (31 - 10) / 7 = 3.
            val weekCount =
                (currentMonth.lengthOfMonth() - currentDay.dayOfMonth) / 7
            val startMonth = currentMonth
            val endMonth = startMonth.plusYears(5)
            // The range runs from the current month to the same month five years later, with weeks
            // starting on the first day that daysOfWeek() returns.
            calendarView.setup(
                startMonth,
                endMonth,
                daysOfWeek().first()
            )
            calendarView.scrollToMonth(currentMonth)

            // Adjusting the calendarView height and bottom margin
            val layoutParams = calendarView.layoutParams as ViewGroup.MarginLayoutParams
            val additionalMargin = DisplayUtils.dpToPx(40)
            val originalMargin = DisplayUtils.dpToPx(16)
            // The bottom margin shrinks and the height grows by the same weekCount multiple of
            // dpToPx(40). With 3 weeks left, bottom = dpToPx(16) - 3 * dpToPx(40) and height =
            // cell dimension + 3 * dpToPx(40).
            layoutParams.setMargins(
                layoutParams.leftMargin,
                originalMargin,
                layoutParams.rightMargin,
                originalMargin - additionalMargin * weekCount
            )

            val cellSide = calendarView.context.resources.getDimension(2131165266).toInt()
            val cellHeight = cellSide + (additionalMargin * weekCount)
            layoutParams.height = cellHeight
            calendarView.layoutParams = layoutParams
        } else {
            val currentMonth = YearMonth.now()
            val currentDay = MonthDay.now()
            val weekCount = (currentMonth.lengthOfMonth() - currentDay.dayOfMonth) / 7
            // Starts offset / 30 months back, plus one more month when selectionEnabled is set.
            // daysRange 90 with showHeader gives 90 / 30 + 1 = 4 months before the current month,
            // and integer division makes 45 count as 1.
            val startMonth = currentMonth.minusMonths(
                state.offset / 30 + if (state.selectionEnabled) 1L else 0L
            )
            val endMonth = currentMonth
            calendarView.setup(
                startMonth,
                endMonth,
                daysOfWeek().first()
            )
            // Scrolls to today, which lies in the last month of the range.
            calendarView.scrollToDate(LocalDate.now())

            // Adjusting the calendarView height
            val layoutParams = calendarView.layoutParams as ViewGroup.MarginLayoutParams
            val additionalMargin = DisplayUtils.dpToPx(40)
            val originalMargin = DisplayUtils.dpToPx(16)
            // Uses the same margin and height rule as the forward mode.
            layoutParams.setMargins(
                layoutParams.leftMargin,
                originalMargin,
                layoutParams.rightMargin,
                originalMargin - additionalMargin * weekCount
            )

            val cellSide = calendarView.context.resources.getDimension(2131165266).toInt()
            val cellHeight = cellSide + (additionalMargin * weekCount)
            layoutParams.height = cellHeight
            calendarView.layoutParams = layoutParams
        }

        positiveButton.setOnClickListener(DeviceActionListener(state, 3, this))
        // The title resource is formatted with daysRange as its argument.
        titleView.text = view.context.getString(titleRes, daysRange)
        negativeButton.text = view.context.getString(buttonTextRes)
        // The header row shows only when showFuture is false and showHeader is true.
        val vis = !showFuture && showHeader
        headerLayout.visibility = if (vis) View.VISIBLE else View.GONE

        negativeButton.setOnClickListener(
            ClickDispatcher(14, this)
        )

        calendarView.addOnScrollListener(SubLimitScrollListener(binding, this))
        // A transparent window background leaves only the inflated layout drawn, pinned to the
        // bottom of the screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)

        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss callback runs before the base class handles the dismissal.
        onDismissAction.invoke()
        super.onDismiss(dialog)
    }
}
