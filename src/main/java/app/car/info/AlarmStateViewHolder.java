/*
 * Shows one alarm entry as an icon in a list row. The constructor hands the binding's root layout
 * to the base holder. bind reads the entry's status, lowercases it and picks an image resource for
 * the icon view. Four status values map to fixed drawables here, and every other status goes to
 * DeviceDataUtils.getStatusIcon.
 */
package app.car.info;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

import app.device.convert.DeviceDataUtils;
import app.device.state.AlarmStateListWrapper;
import app.device.state.DeviceIdentifierHolder;
import app.support.ConfigStore;
import ua.branoto.auto.domain.model.response.device.AlarmStateModel;
import V4.Intrinsics;

public final class AlarmStateViewHolder extends BaseItemViewHolder {

    public final ConfigStore binding;

    public AlarmStateViewHolder(ConfigStore configStore) {
        super(requireRoot(configStore));
        this.binding = configStore;
    }

    @Override
    public final void bind(DeviceIdentifierHolder deviceIdentifierHolder) {
        int iconRes;
        Intrinsics.checkNotNullParameter("wrapper", deviceIdentifierHolder);
        // The cast requires the item to be an AlarmStateListWrapper; any other holder type throws
        // ClassCastException here.
        AlarmStateListWrapper alarmStateListWrapper = (AlarmStateListWrapper) deviceIdentifierHolder;
        ImageView imageView = (ImageView) this.binding.iconView;
        AlarmStateModel alarmState = alarmStateListWrapper.alarmState;
        // Lowercasing with Locale.ROOT makes the match ignore case and the device locale, so
        // "ALARM_SOS" and "alarm_sos" select the same icon.
        String lowerCase = alarmState.getStatus().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        switch (lowerCase) {
            case "shock_light_sens":
                iconRes = 2131231254;
                break;
            case "alarm_sos":
                iconRes = 2131231256;
                break;
            case "alarm_ahj":
                iconRes = 2131231251;
                break;
            case "alarm_alarm":
                iconRes = 2131231252;
                break;
            default:
                // The fallback receives the original status string, not the lowercased one, so its
                // own matching sees the case as sent.
                iconRes = DeviceDataUtils.getStatusIcon(alarmState.getStatus());
                break;
        }
        imageView.setImageResource(iconRes);
    }

    private static ConstraintLayout requireRoot(ConfigStore configStore) {
        ConstraintLayout constraintLayout = (ConstraintLayout) configStore.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", constraintLayout);
        return constraintLayout;
    }
}
