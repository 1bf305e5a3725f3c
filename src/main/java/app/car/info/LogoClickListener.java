/*
 * Handles a click on a device indicator's logo row. It shows the hint anchored on the binding's
 * iconView, then passes the indicator to the owning holder's onEditModeDisableClick callback. All
 * four values are captured at construction, so each click reports the indicator the listener was
 * built with.
 */
package app.car.info;

import android.view.View;
import android.widget.ImageView;

import app.ui.bindings.ImageTextItemBinding;

import navigation.NavigationUtils;

import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;

public final class LogoClickListener implements View.OnClickListener {
    public final ImageTextItemBinding binding;
    public final String hint;
    public final DeviceIndicatorViewHolder owner;
    public final DeviceIndicatorViewState indicator;

    public LogoClickListener(ImageTextItemBinding imageTextItemBinding, String str, DeviceIndicatorViewHolder indicatorViewHolder2, DeviceIndicatorViewState deviceIndicatorViewState) {
        this.binding = imageTextItemBinding;
        this.hint = str;
        this.owner = indicatorViewHolder2;
        this.indicator = deviceIndicatorViewState;
    }

    @Override
    public final void onClick(View view) {
        ImageTextItemBinding imageTextItemBinding = this.binding;
        V4.i_2.g("$this_run", imageTextItemBinding);
        String str = this.hint;
        V4.i_2.g("$hint", str);
        DeviceIndicatorViewHolder indicatorViewHolder2 = this.owner;
        V4.i_2.g("this$0", indicatorViewHolder2);
        DeviceIndicatorViewState deviceIndicatorViewState = this.indicator;
        V4.i_2.g("$indicator", deviceIndicatorViewState);
        ImageView imageView = imageTextItemBinding.iconView;
        V4.i_2.f("ivLogo", imageView);
        // On every click the hint is shown first and the callback runs second.
        NavigationUtils.showHint(imageView, str);
        indicatorViewHolder2.onEditModeDisableClick.j(deviceIndicatorViewState);
    }
}
