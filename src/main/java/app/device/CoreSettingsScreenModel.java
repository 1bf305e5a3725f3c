/*
 * Screen model for a settings screen, holding a list of views, an optional change time and an
 * optional list of buttons, with equality, hashing and text over all three.
 */
package app.device;

import runtime.Checks;
import util.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class CoreSettingsScreenModel extends ScreenModel {
    public final List views;
    public final Long changedTime;
    public final List buttons;

    /**
     * views is typed ArrayList here but stored as List; no field is null-checked.
     */
    public CoreSettingsScreenModel(ArrayList views, Long changedTime, List buttons) {
        this.views = views;
        this.changedTime = changedTime;
        this.buttons = buttons;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreSettingsScreenModel)) {
            return false;
        }
        CoreSettingsScreenModel coreSettingsScreenModel = (CoreSettingsScreenModel) obj;
        // Comparison order is views, changedTime, buttons; the first difference returns false.
        if (!Checks.areEqual(this.views, coreSettingsScreenModel.views)) {
            return false;
        }
        if (!Checks.areEqual(this.changedTime, coreSettingsScreenModel.changedTime)) {
            return false;
        }
        return Checks.areEqual(this.buttons, coreSettingsScreenModel.buttons);
    }

    @Override
    public int hashCode() {
        // views is dereferenced, so hashing needs it non-null, while a null changedTime or buttons
        // contributes 0. Example: a views hash v with both others null gives v × 961.
        int hashCode = this.views.hashCode() * 31;
        Long changedTime = this.changedTime;
        int hashCode2 = (hashCode + (changedTime == null ? 0 : changedTime.hashCode())) * 31;
        List buttons = this.buttons;
        return hashCode2 + (buttons != null ? buttons.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CoreSettingsScreenModel(views=");
        sb.append(this.views);
        sb.append(", changedTime=");
        sb.append(this.changedTime);
        sb.append(", buttons=");
        return HashUtils.closeWithValue(sb, this.buttons, ')');
    }
}
