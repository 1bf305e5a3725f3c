/*
 * Maps an index and an ActionSettingsButtonEntity to an ActionButtonModel, through the shared
 * two-argument INSTANCE. A missing title becomes an empty string, and subtitle, hint, value and
 * action pass through as they are, even when null. Data that is present becomes an
 * ActionButtonDataModel with its section id. The action type is upper-cased and used to look up an
 * ActionButtonStyle constant, with CLOSE as the fallback.
 */
package app.device.mapping;

import U4.ValueCallback;
import app.model.ActionButtonStyle;

import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ua.branoto.auto.data.branoto.model.response.device.ActionButtonDataEntity;
import ua.branoto.auto.data.branoto.model.response.device.ActionSettingsButtonEntity;
import ua.branoto.auto.presentation.features.model.ActionButtonDataModel;
import ua.branoto.auto.presentation.features.model.ActionButtonModel;
import java.util.Locale;

public final class ActionButtonMapper extends Lambda<Object> implements ValueCallback {
    public static final ActionButtonMapper INSTANCE = new ActionButtonMapper(2);

    public ActionButtonMapper(int arity) {
        super(arity);
    }

    public final Object invoke(Object first, Object second) {
        int index = ((Number) first).intValue();
        ActionSettingsButtonEntity actionSettingsButtonEntity = (ActionSettingsButtonEntity) second;
        Intrinsics.g("button", actionSettingsButtonEntity);
        String title = actionSettingsButtonEntity.getTitle();
        if (title == null) {
            title = "";
        }
        String subTitle = actionSettingsButtonEntity.getSubTitle();
        String hint = actionSettingsButtonEntity.getHint();
        String value = actionSettingsButtonEntity.getValue();
        ActionButtonDataEntity data = actionSettingsButtonEntity.getData();
        ActionButtonDataModel actionButtonDataModel = data != null ? new ActionButtonDataModel(Integer.valueOf(data.getSectionId())) : null;
        String action = actionSettingsButtonEntity.getAction();
        String actionType = actionSettingsButtonEntity.getActionType();
        String upperCase;
        if (actionType != null) {
            // Locale.ROOT keeps the result independent of the device locale; under a Turkish
            // locale, for example, "i" would upper-case to a dotted capital and miss a constant
            // name.
            upperCase = actionType.toUpperCase(Locale.ROOT);
            Intrinsics.f("toUpperCase(...)", upperCase);
        } else {
            upperCase = null;
        }
        ActionButtonStyle actionButtonStyle = null;
        try {
            // valueOf throws NullPointerException for null and IllegalArgumentException for an
            // unknown name. Both are caught, so a missing or unrecognised type ends up as CLOSE.
            actionButtonStyle = ActionButtonStyle.valueOf(upperCase);
        } catch (Exception ignored) {
        }
        if (actionButtonStyle == null) {
            actionButtonStyle = ActionButtonStyle.CLOSE;
        }
        // The index passed in as the first lambda argument becomes the model's first field.
        return new ActionButtonModel(index, title, subTitle, hint, value, actionButtonDataModel, actionButtonStyle, action);
    }
}
