/*
 * RecyclerView holder for the device events list, built from either an event-row binding or a
 * header binding. The constructor used fixes viewType, and bind casts both the binding and the
 * DataState to match it. Because rows are reused, each visual property is set on every path rather
 * than only when it applies.
 */
package app.deviceevents

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.device.EventType
import app.branoto.security.AppSecurityHelper
import app.ui.bindings.DeviceEventsHeaderBinding
import time.DateFormatUtils
import com.google.android.gms.internal.measurement.DisplayUtils
import model.DataState
import model.InvalidState
import model.ValidState

class DeviceEventViewHolder : RecyclerView.ViewHolder {
  // 0: event row, 1: header row
  val viewType: Int
  val binding: ViewBinding

  /**
   * Event-row form, viewType 0; the item view is the binding's primary ConstraintLayout.
   */
  constructor(binding: AppSecurityHelper) : super(binding.primary as ConstraintLayout) {
    viewType = 0
    this.binding = binding
  }

  /**
   * Header form, viewType 1.
   */
  constructor(binding: DeviceEventsHeaderBinding) : super(binding.root) {
    viewType = 1
    this.binding = binding
  }

  fun bind(wrapper: DataState) = when (viewType) {
    0 -> (binding as AppSecurityHelper).run {
      // Event rows expect an InvalidState; any other DataState throws ClassCastException here.
      wrapper as InvalidState
      (auxiliary as TextView).text = wrapper.label
      val nameView = tertiary as TextView
      nameView.text = wrapper.name
      (quaternary as TextView).text = DateFormatUtils.format(2, wrapper.timestamp, "HH:mm:ss")

      val flag = wrapper.processed

      val active = wrapper.active

      // The four active/processed combinations each pick their own background, for example active
      // but not processed takes the second branch.
      val backgroundRes = when {
        active && flag -> 2131230903
        active -> 2131230905
        flag -> 2131230902
        else -> 2131230904
      }
      val root: View = primary as ConstraintLayout
      root.setBackgroundResource(backgroundRes)
      (secondary as View).visibility = if (!flag) View.VISIBLE else View.GONE

      // Tint colour depends on the event type
      when (wrapper.payload.ordinal) {
        4 -> 2131100465

        5 -> 2131100464

        7 -> 2131100463

        else -> 2131099694
      }.let {
        root.backgroundTintList = ColorStateList.valueOf(
          ContextCompat.getColor(root.context, it)
        )
      }

      // Only AHJ, SERVICE and ALARM events get a start drawable; passing null otherwise clears any
      // drawable left from a previous bind.
      nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(
        if (wrapper.payload == EventType.AHJ || wrapper.payload == EventType.SERVICE || wrapper.payload == EventType.ALARM) {
          ContextCompat.getDrawable(
            root.context, 2131231346
          )
        } else {
          null
        }, null, null, null
      )
    }

    else -> (binding as DeviceEventsHeaderBinding).run {
      // Header rows expect a ValidState and throw ClassCastException for any other DataState.
      wrapper as ValidState
      title.text = wrapper.name
      // Only the top margin changes: 16dp when active, otherwise 0; the left, right and bottom
      // margins are kept.
      root.layoutParams = (root.layoutParams as RecyclerView.LayoutParams).apply {
        setMargins(
          leftMargin, if (wrapper.active) DisplayUtils.dpToPx(16) else 0, rightMargin, bottomMargin
        )
      }
    }
  }
}
