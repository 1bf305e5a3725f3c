/*
 * Four single-argument callbacks that filter and convert device dashboard and indicator models.
 * Each shared instance is fixed by its kind. Kinds 0 and 2 answer whether a model's name is not
 * blank. Kind 1 turns a dashboard model into a DeviceDashboardViewState. Kind 3 turns an indicator
 * model into a DeviceIndicatorViewState, with an icon id picked by matching its lowercased name
 * against a fixed table.
 */
package app.device;

import java.util.Locale;

import U4.ItemCallback;
import V4.Intrinsics;
import runtime.LambdaBase;
import text.StringUtils;
import ua.branoto.auto.domain.model.response.device.DeviceDashboardModel;
import ua.branoto.auto.domain.model.response.device.DeviceIndicatorModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;
import app.device.convert.DeviceDataUtils;
import app.device.state.DeviceDashboardViewState;

public final class DeviceItemMapper extends LambdaBase implements ItemCallback {

    /**
     * Each constant passes arity 1 to LambdaBase and differs only in kind, which selects its
     * branch in invoke.
     */
    public static final DeviceItemMapper DASHBOARD_NAME_FILTER = new DeviceItemMapper(1, 0);
    public static final DeviceItemMapper DASHBOARD_ITEM_MAPPER = new DeviceItemMapper(1, 1);
    public static final DeviceItemMapper INDICATOR_NAME_FILTER = new DeviceItemMapper(1, 2);
    public static final DeviceItemMapper INDICATOR_VIEW_MAPPER = new DeviceItemMapper(1, 3);

    // Selects which of the four mappings this instance performs.
    public final int kind;

    /**
     * Any kind outside 0 to 2 behaves as the indicator mapper, because invoke routes it to the
     * default branch.
     */
    public DeviceItemMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the model type of its branch. Passing a dashboard model to kind
        // 2 or 3, or an indicator model to kind 0 or 1, throws ClassCastException.
        switch (kind) {
            case 0:
                DeviceDashboardModel deviceDashboardModel = (DeviceDashboardModel) obj;
                Intrinsics.checkNotNullParameter("it", deviceDashboardModel);
                // Returns a boxed Boolean that is true when StringUtils.isBlank is false for the
                // name.
                return Boolean.valueOf(!StringUtils.isBlank(deviceDashboardModel.getName()));
            case 1:
                DeviceDashboardModel deviceDashboardModel2 = (DeviceDashboardModel) obj;
                Intrinsics.checkNotNullParameter("it", deviceDashboardModel2);
                // Dashboard icons come from DeviceDataUtils.getIconResId on the raw name, and
                // state and hint pass through unchanged.
                return new DeviceDashboardViewState(DeviceDataUtils.getIconResId(deviceDashboardModel2.getName()), deviceDashboardModel2.getState(), deviceDashboardModel2.getHint());
            case 2:
                DeviceIndicatorModel deviceIndicatorModel = (DeviceIndicatorModel) obj;
                Intrinsics.checkNotNullParameter("it", deviceIndicatorModel);
                return Boolean.valueOf(!StringUtils.isBlank(deviceIndicatorModel.getName()));
            default:
                DeviceIndicatorModel deviceIndicatorModel2 = (DeviceIndicatorModel) obj;
                Intrinsics.checkNotNullParameter("it", deviceIndicatorModel2);
                String name = deviceIndicatorModel2.getName();
                Intrinsics.checkNotNullParameter("name", name);
                String lowerCase = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
                // Drawable resource id of the indicator icon.
                int iconResId = 2131231362;
                // Matching is exact on the whole lowercased name. "Battery", "VOLTAGE_P" and
                // "external_power" all land on the same icon, while a name such as "battery_2"
                // falls to the default case.
                switch (lowerCase) {
                    case "altitude":
                        iconResId = 2131231259;
                        break;
                    case "balance":
                        iconResId = 2131231506;
                        break;
                    case "balance_1":
                        iconResId = 2131231507;
                        break;
                    case "balance_2":
                        iconResId = 2131231508;
                        break;
                    case "battery":
                    case "voltage_p":
                    case "external_power":
                        iconResId = 2131231271;
                        break;
                    case "internal_battery_voltage":
                        iconResId = 2131231269;
                        break;
                    case "compass_e":
                        iconResId = 2131231324;
                        break;
                    case "compass_n":
                        iconResId = 2131231325;
                        break;
                    case "compass_ne":
                        iconResId = 2131231326;
                        break;
                    case "compass_nw":
                        iconResId = 2131231327;
                        break;
                    case "compass_s":
                        iconResId = 2131231328;
                        break;
                    case "compass_se":
                        iconResId = 2131231329;
                        break;
                    case "compass_sw":
                        iconResId = 2131231330;
                        break;
                    case "compass_w":
                        iconResId = 2131231331;
                        break;
                    case "eng_tmp":
                        iconResId = 2131231344;
                        break;
                    case "env_temp":
                        iconResId = 2131231345;
                        break;
                    case "env_tmp":
                        iconResId = 2131231280;
                        break;
                    case "fuel":
                        iconResId = 2131231354;
                        break;
                    case "gps_1_level":
                        iconResId = 2131231363;
                        break;
                    case "gps_2_level":
                        iconResId = 2131231364;
                        break;
                    // These two names keep the id set before the switch, which differs from the id
                    // the default case gives unknown names.
                    case "gps_count":
                    case "gps_level":
                        // Keep the initial icon.
                        break;
                    case "gsm_1_level":
                        iconResId = 2131231367;
                        break;
                    case "gsm_2_level":
                        iconResId = 2131231368;
                        break;
                    case "gsm_level":
                        iconResId = 2131231366;
                        break;
                    case "humidity_level":
                        iconResId = 2131231371;
                        break;
                    case "input_c":
                        iconResId = 2131231381;
                        break;
                    case "light_level":
                        iconResId = 2131231388;
                        break;
                    case "sharing_count":
                        iconResId = 2131231498;
                        break;
                    case "sharing_counts":
                        iconResId = 2131231499;
                        break;
                    case "voltage":
                        iconResId = 2131231268;
                        break;
                    // Any name not listed in the cases above gets this fallback id.
                    default:
                        iconResId = 2131231456;
                        break;
                }
                // Only the icon is derived. Value, state and hint are passed through from the
                // model in that order.
                return new DeviceIndicatorViewState(iconResId, deviceIndicatorModel2.getValue(), deviceIndicatorModel2.getState(), deviceIndicatorModel2.getHint());
        }
    }
}
