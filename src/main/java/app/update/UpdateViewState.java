/*
 * Holds four flags that say which update indicators are visible, plus a derived shown flag that is
 * true when any of them is set. copy rebuilds a state and takes a flag from the source wherever
 * its mask bit is set. equals and hashCode use only the four flags, because shown follows from
 * them.
 */
package app.update;

public final class UpdateViewState {
    public final boolean showNeedUpdatePopUp;
    public final boolean showNeedUpdateToolbarAction;
    public final boolean showUpdateDownloaded;
    public final boolean showUpdateLoading;
    /** Some update indicator (pop-up, toolbar action, loading or downloaded banner) is showing. */
    public final boolean shown;

    public UpdateViewState(boolean showNeedUpdatePopUp, boolean showNeedUpdateToolbarAction, boolean showUpdateLoading, boolean showUpdateDownloaded) {
        this.showNeedUpdatePopUp = showNeedUpdatePopUp;
        this.showNeedUpdateToolbarAction = showNeedUpdateToolbarAction;
        this.showUpdateLoading = showUpdateLoading;
        this.showUpdateDownloaded = showUpdateDownloaded;
        // Computed once here, so a copy always recomputes it from its own flags.
        this.shown = showNeedUpdatePopUp || showNeedUpdateToolbarAction || showUpdateLoading || showUpdateDownloaded;
    }

    /**
     * Bits 1, 2, 4 and 8 select popUp, toolbar action, loading and downloaded in that order. A set
     * bit keeps the source's value and ignores the argument; for example, i = 13 (1+4+8) takes
     * only z2 from the caller.
     */
    public static UpdateViewState copy(UpdateViewState updateViewState, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        if ((i & 1) != 0) {
            z = updateViewState.showNeedUpdatePopUp;
        }
        if ((i & 2) != 0) {
            z2 = updateViewState.showNeedUpdateToolbarAction;
        }
        if ((i & 4) != 0) {
            z3 = updateViewState.showUpdateLoading;
        }
        if ((i & 8) != 0) {
            z4 = updateViewState.showUpdateDownloaded;
        }
        return new UpdateViewState(z, z2, z3, z4);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateViewState)) {
            return false;
        }
        UpdateViewState updateViewState = (UpdateViewState) other;
        return this.showNeedUpdatePopUp == updateViewState.showNeedUpdatePopUp && this.showNeedUpdateToolbarAction == updateViewState.showNeedUpdateToolbarAction && this.showUpdateLoading == updateViewState.showUpdateLoading && this.showUpdateDownloaded == updateViewState.showUpdateDownloaded;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 0 or 1 in base 31, so only showUpdateDownloaded set gives 1 and only
        // showNeedUpdatePopUp set gives 29791 (31³).
        return ((((this.showNeedUpdatePopUp ? 1 : 0) * 31 + (this.showNeedUpdateToolbarAction ? 1 : 0)) * 31 + (this.showUpdateLoading ? 1 : 0)) * 31) + (this.showUpdateDownloaded ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "UpdateViewState(showNeedUpdatePopUp=" + this.showNeedUpdatePopUp + ", showNeedUpdateToolbarAction=" + this.showNeedUpdateToolbarAction + ", showUpdateLoading=" + this.showUpdateLoading + ", showUpdateDownloaded=" + this.showUpdateDownloaded + ")";
    }
}
