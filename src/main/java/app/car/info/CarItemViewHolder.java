/*
 * Device-list row holder that shows a fixed string resource as its title and hides its icon,
 * whatever model it is bound to.
 */
package app.car.info;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.device.state.DevicesViewModel;
import app.device.state.DeviceStateBase;
import bindings.FrgPerProvider;
import views.ViewFinder;
import kotlin.jvm.functions.Function0;
import V4.Intrinsics;

public final class CarItemViewHolder
extends CarModelViewHolder {
    public final FrgPerProvider binding;

    public CarItemViewHolder(FrgPerProvider cipherHolder, Function0 actionCallback) {
        super((LinearLayout)cipherHolder.root);
        Intrinsics.checkNotNullParameter("onClick", actionCallback);
        LinearLayout linearLayout = (LinearLayout)cipherHolder.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout);
        this.binding = cipherHolder;
    }

    @Override
    public final void bind(DevicesViewModel carModel, boolean selected) {
        Intrinsics.checkNotNullParameter("carModel", carModel);
        // The model must be a DeviceStateBase or the cast throws; beyond this cast nothing is read
        // from it, so every bound row looks the same.
        DeviceStateBase deviceState = (DeviceStateBase)carModel;
        FrgPerProvider cipherHolder = this.binding;
        TextView textView = (TextView)cipherHolder.title;
        Context context = ((LinearLayout)cipherHolder.root).getContext();
        // The title comes from a string resource rather than from the model, resolved through the
        // root view's context.
        textView.setText(context.getString(2132017803));
        ImageView imageView = (ImageView)cipherHolder.icon;
        Intrinsics.checkNotNullExpressionValue("ivIcon", imageView);
        ViewFinder.hide(imageView);
    }
}
