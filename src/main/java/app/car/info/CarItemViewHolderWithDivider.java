/*
 * Tab holder for one device in a device list. bind stores the DeviceTabModel, then sets title
 * text, icon, icon padding, tints and divider visibility from its alarm, expired, online, viewType
 * and hasDivider flags. The onAttach and onDetach hooks start and stop a pulse coroutine on the
 * main dispatcher, only for alarm models. updateJob keeps that coroutine's scope between the two
 * calls, so bind must run before onAttach for the alarm check to see the model. Clicks on the root
 * pass whatever carModel is current to the callback given at construction.
 */
package app.car.info;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

import app.device.state.DevicesViewModel;
import app.device.state.DeviceTabModel;
import bindings.FrgPerProvider;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;

public final class CarItemViewHolderWithDivider
extends CarModelViewHolder {
    public final FrgPerProvider binding;
    /**
     * Assigned on each bind and null before the first one; the click lambda and both pulse methods
     * read whatever value is current.
     */
    public DeviceTabModel carModel;
    /**
     * Scope of the running pulse coroutine, or null when none runs; it is replaced on each start
     * and cleared on stop.
     */
    public kotlinx.coroutines.CoroutineScope updateJob;
    /**
     * Copies of the model's isAlarm and isExpired taken at bind; the color choices below read
     * these.
     */
    public boolean isActive;
    public boolean isSelected;

    public CarItemViewHolderWithDivider(FrgPerProvider cipherHolder, Function1 itemCallback) {
        super((LinearLayout)cipherHolder.root);
        Intrinsics.checkNotNullParameter("onClick", itemCallback);
        LinearLayout linearLayout = (LinearLayout)cipherHolder.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout);
        this.binding = cipherHolder;
        // A tap on the tab hands its row to onClick (the main screen selects that device).
        linearLayout.setOnClickListener(clicked -> itemCallback.invoke(this.carModel));
    }

    private final void startPulseAnimation() {
        DeviceTabModel deviceTabModel = this.carModel;
        // Only alarm models pulse; a null (unbound) or non-alarm model leaves updateJob unchanged.
        if (deviceTabModel != null && deviceTabModel.isAlarm) {
            kotlinx.coroutines.CoroutineScope coroutineScope = this.updateJob;
            if (coroutineScope != null) {
                // Cancels the previous scope before replacing it, so repeated attaches do not
                // leave two pulse loops running.
                kotlinx.coroutines.CoroutineScopeKt.cancel(coroutineScope, null);
            }
            kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = app.coroutines.E_2.a;
            // A fresh Job plus the main dispatcher gives a separate scope that is cancelled only
            // through updateJob, and the PulseLoopCoroutine launched on it runs on the main
            // thread.
            this.updateJob = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
            f5.w_2.p(this.updateJob, null, new PulseLoopCoroutine(this, null), 3);
        }
    }

    /**
     * The isAlarm check reads the current carModel. An existing updateJob is cancelled even after
     * a rebind to a non-alarm model.
     */
    private final void stopPulseAnimation() {
        DeviceTabModel deviceTabModel = this.carModel;
        if (this.updateJob != null || (deviceTabModel != null && deviceTabModel.isAlarm)) {
            kotlinx.coroutines.CoroutineScope coroutineScope = this.updateJob;
            if (coroutineScope != null) {
                kotlinx.coroutines.CoroutineScopeKt.cancel(coroutineScope, null);
            }
            // Clearing the field lets the next start skip cancelling a scope that is already
            // cancelled.
            this.updateJob = null;
        }
    }

    @Override
    public final void bind(DevicesViewModel carModel, boolean selected) {
        Intrinsics.checkNotNullParameter("carModel", carModel);
        DeviceTabModel deviceTabModel = (DeviceTabModel)carModel;
        this.carModel = deviceTabModel;
        this.isActive = deviceTabModel.isAlarm;
        this.isSelected = deviceTabModel.isExpired;
        FrgPerProvider cipherHolder = this.binding;
        ((TextView)cipherHolder.title).setText(deviceTabModel.name);
        View root = (LinearLayout)cipherHolder.root;
        Context context = root.getContext();
        // Text color: an alarm or expired tab gets 2131099791; otherwise an online tab gets
        // 2131099705 and an offline one falls back to 2131099791. E.g. not alarm, not expired and
        // online gives 2131099705.
        boolean bl = this.isActive;
        int defaultColor = 2131099791;
        int textColor;
        if (!bl && !this.isSelected) {
            DeviceTabModel model = this.carModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("carModel");
                throw null;
            }
            textColor = model.isOnline ? 2131099705 : 2131099791;
        } else {
            textColor = 2131099791;
        }
        ColorStateList colorStateList = ColorStateList.valueOf(context.getColor(textColor));
        ((TextView)cipherHolder.title).setTextColor(colorStateList);
        DeviceTabModel model = this.carModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carModel");
            throw null;
        }
        int padding0 = 0;
        int viewType = model.viewType;
        // viewType 1 or 6 selects the first icon with 6 dp padding on every side; any other type
        // gets the second icon with 1 dp, converted to pixels by dpToPx.
        boolean largeIcon = viewType == 1 || viewType == 6;
        ImageView imageView = (ImageView)cipherHolder.icon;
        Intrinsics.checkNotNullExpressionValue("ivIcon", imageView);
        int iconRes;
        if (largeIcon) {
            int padding = com.google.android.gms.internal.measurement.DisplayUtils.dpToPx(6);
            imageView.setPadding(padding, padding, padding, padding);
            iconRes = 2131231296;
        } else {
            int padding = com.google.android.gms.internal.measurement.DisplayUtils.dpToPx(1);
            imageView.setPadding(padding, padding, padding, padding);
            iconRes = 2131231270;
        }
        imageView.setImageResource(iconRes);
        Context iconContext = root.getContext();
        int backgroundColor;
        // Icon background: the alarm check comes first, so an alarm tab that is also expired still
        // gets 2131100501; tabs that are neither pick by online state.
        if (this.isActive) {
            backgroundColor = 2131100501;
        } else if (!this.isSelected) {
            DeviceTabModel current = this.carModel;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("carModel");
                throw null;
            }
            backgroundColor = current.isOnline ? 2131100467 : 2131099791;
        } else {
            backgroundColor = 2131099791;
        }
        imageView.setBackgroundTintList(ColorStateList.valueOf(iconContext.getColor(backgroundColor)));
        // Icon tint is 2131100501 unless the tab is an alarm and not expired, which gets
        // defaultColor; e.g. isAlarm true and isExpired false gives 2131099791.
        imageView.setImageTintList(ColorStateList.valueOf(root.getContext().getColor(this.isSelected || !this.isActive ? 2131100501 : defaultColor)));
        View divider = (MaterialDivider)cipherHolder.divider;
        Intrinsics.checkNotNullExpressionValue("divider", divider);
        DeviceTabModel current = this.carModel;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carModel");
            throw null;
        }
        // GONE (8) when hasDivider is false, otherwise padding0, which is 0, i.e. VISIBLE.
        divider.setVisibility(!current.hasDivider ? 8 : padding0);
    }

    @Override
    public final void onAttach() {
        // Overrides the base no-op hook; pulsing starts only when the bound model is an alarm.
        this.startPulseAnimation();
    }

    @Override
    public final void onDetach() {
        this.stopPulseAnimation();
    }
}
