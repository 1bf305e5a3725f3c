/*
 * Draws a plain command row from a DeviceCommandViewWrapper. It shows the title, an optional
 * description, a background and divider chosen by the row's type, a progress bar while loading,
 * and an SMS card when the command offers one. It also decides whether the row reacts to input.
 * Row click, long click and SMS-card click are wired only for commands that are active, not
 * loading and not blocked.
 */
package app.device2;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import app.calendarmap.CalendarMapAdapter;

import app.car.info.CommandLongClickListener;

import U4.ItemCallback;
import U4.ValueCallback;

import devicecommands.DeviceButtonCommandModel;
import devicecommands.DeviceCommandModel;
import devicecommands.DeviceCommandViewWrapper;
import devicecommands.ListItem;

import V4.Intrinsics;

import text.StringUtils;

public final class CommandItemViewHolder extends CommandViewHolder {

    public final CalendarMapAdapter binding;
    public final ValueCallback commandListener;
    public final ItemCallback smsClickListener;

    public CommandItemViewHolder(CalendarMapAdapter calendarMapAdapter, ValueCallback valueCallback, ItemCallback itemCallback) {
        super((LinearLayout) calendarMapAdapter.mapView);
        Intrinsics.g("commandListener", valueCallback);
        Intrinsics.g("onSmsClick", itemCallback);
        Intrinsics.f("getRoot(...)", calendarMapAdapter.mapView);
        this.binding = calendarMapAdapter;
        this.commandListener = valueCallback;
        this.smsClickListener = itemCallback;
    }

    @Override
    public final void bind(ListItem listItem) {
        DeviceCommandViewWrapper deviceCommandViewWrapper;
        Intrinsics.g("wrapper", listItem);
        // Rows of any other type are ignored and the views keep what they showed before, so only
        // wrapper rows should reach this holder.
        if (listItem instanceof DeviceCommandViewWrapper) {
            deviceCommandViewWrapper = (DeviceCommandViewWrapper) listItem;
        } else {
            deviceCommandViewWrapper = null;
        }
        if (deviceCommandViewWrapper == null) {
            return;
        }
        CalendarMapAdapter calendarMapAdapter = this.binding;
        Space space = (Space) calendarMapAdapter.startBackground;
        Intrinsics.f("space", space);
        int i9 = 8;
        // The values 0 and 8 are View.VISIBLE and View.GONE. The spacer shows only when the
        // wrapper's space flag is set.
        space.setVisibility(deviceCommandViewWrapper.space ? 0 : 8);
        DeviceCommandModel deviceCommandModel = deviceCommandViewWrapper.deviceCommandModel;
        TextView textView = (TextView) calendarMapAdapter.zoomLevels;
        textView.setText(deviceCommandModel.getName());
        TextView textView2 = (TextView) calendarMapAdapter.state;
        textView2.setText(deviceCommandModel.getDescription());
        String description = deviceCommandModel.getDescription();
        // A null or blank description hides the hint line entirely.
        textView2.setVisibility((description != null && !StringUtils.isBlank(description)) ? 0 : 8);
        int type = deviceCommandViewWrapper.type;
        LinearLayout linearLayout = (LinearLayout) calendarMapAdapter.mapAdapter;
        // The background follows the wrapper type: 1, 3 and 4 each have their own drawable, and
        // any other value gets the default one.
        if (type != 1) {
            if (type != 3) {
                if (type != 4) {
                    linearLayout.setBackgroundResource(2131230921);
                } else {
                    linearLayout.setBackgroundResource(2131230919);
                }
            } else {
                linearLayout.setBackgroundResource(2131230917);
            }
        } else {
            linearLayout.setBackgroundResource(2131230923);
        }
        MaterialDivider materialDivider = (MaterialDivider) calendarMapAdapter.mapController;
        Intrinsics.f("divider", materialDivider);
        // The divider shows only for types 1 and 2; type 3, for example, gets none.
        materialDivider.setVisibility((type == 1 || type == 2) ? 0 : 8);
        ProgressBar progressBar = (ProgressBar) calendarMapAdapter.rangeBackground;
        Intrinsics.f("pb", progressBar);
        boolean isLoading = deviceCommandViewWrapper.isLoading;
        progressBar.setVisibility(isLoading ? 0 : 8);
        MaterialCardView materialCardView = (MaterialCardView) calendarMapAdapter.selectedBackground;
        Intrinsics.f("mcvSms", materialCardView);
        boolean isBlocked = deviceCommandViewWrapper.isBlocked;
        // The SMS card shows only when the row is not loading and not blocked, and the model is a
        // DeviceButtonCommandModel with a non-null sms. For example, a loading button command with
        // sms set still hides the card.
        if (!isLoading && !isBlocked && (deviceCommandModel instanceof DeviceButtonCommandModel) && ((DeviceButtonCommandModel) deviceCommandModel).sms != null) {
            i9 = 0;
        }
        materialCardView.setVisibility(i9);
        LinearLayout linearLayout2 = (LinearLayout) calendarMapAdapter.mapView;
        Context context = linearLayout2.getContext();
        int i11 = 2131100478;
        // Blocked or inactive commands get the second text colour, whatever their loading state.
        if (isBlocked || !deviceCommandModel.isActive()) {
            i11 = 2131100481;
        }
        textView.setTextColor(context.getColor(i11));
        // Listeners are set or cleared on every bind because views are recycled between rows.
        // Without the clearing branch, a disabled row could keep the handlers of a previous active
        // row.
        if (deviceCommandModel.isActive() && !isLoading && !isBlocked) {
            linearLayout2.setOnClickListener(new CommandClickListener(this, deviceCommandViewWrapper, 0));
            linearLayout2.setOnLongClickListener(new CommandLongClickListener(this, 1, deviceCommandViewWrapper));
            materialCardView.setOnClickListener(new CommandClickListener(this, deviceCommandViewWrapper, 1));
            return;
        }
        linearLayout2.setOnClickListener(null);
        linearLayout2.setOnLongClickListener(null);
        materialCardView.setOnClickListener(null);
    }
}
