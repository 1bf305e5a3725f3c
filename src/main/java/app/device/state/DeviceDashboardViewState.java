/*
 * One dashboard entry of type DASHBOARD: an int icon, an IndicatorState and an optional hint text,
 * with value equality over all three.
 */
package app.device.state;

import V4.i_2;

import app.device.IndicatorState;

import text.StringUtils;

public final class DeviceDashboardViewState implements DashboardItem {
    public final String hint;
    public final int icon;
    public final IndicatorState state;

    public DeviceDashboardViewState(int icon, IndicatorState state, String hint) {
        i_2.g("state", state);
        this.icon = icon;
        this.state = state;
        this.hint = hint;
    }

    @Override
    public final DashboardType getType() {
        return DashboardType.DASHBOARD;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDashboardViewState)) {
            return false;
        }
        DeviceDashboardViewState other = (DeviceDashboardViewState) obj;
        // icon and state are compared with ==, so state by reference; hint goes through i_2.b.
        return this.icon == other.icon && this.state == other.state && i_2.b(this.hint, other.hint);
    }

    @Override
    public final int hashCode() {
        // Computed as (state hash + icon*31)*31 plus the hint hash, or 0 for a null hint; icon 2
        // with state hash 5 and no hint gives (5+62)*31 = 2077.
        int result = (this.state.hashCode() + (Integer.hashCode(this.icon) * 31)) * 31;
        String hint = this.hint;
        return result + (hint == null ? 0 : hint.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceDashboardViewState(icon=");
        sb.append(this.icon);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", hint=");
        return StringUtils.finishString(sb, this.hint, ')');
    }
}
