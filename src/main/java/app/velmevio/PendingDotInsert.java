/*
 * Deferred change to the SwitchListener list y of a VelmeVioView, applied by applyInsert once
 * DotAnimationEndListener sees an animation end. Mode 0 sets the states of the first two entries
 * to 1 and 2; any other mode does the same to the last two entries. Both modes then insert a new
 * entry with state 4 at dotIndex and call invalidate.
 */
package app.velmevio;

import com.hrskrs.instadotlib.VelmeVioView;

public final class PendingDotInsert {
    public final int dotIndex;
    public final VelmeVioView velmeVioView;
    public final int mode;

    public PendingDotInsert(VelmeVioView velmeVioView, int i, int i2) {
        this.mode = i2;
        this.velmeVioView = velmeVioView;
        this.dotIndex = i;
    }

    public final void applyInsert() {
        SwitchListener switchListener;
        // Requires y to hold at least two entries and dotIndex to be between 0 and size, or
        // List.get and List.add throw IndexOutOfBoundsException.
        switch (this.mode) {
            case 0:
                VelmeVioView velmeVioView = this.velmeVioView;
                ((SwitchListener) velmeVioView.y.get(0)).state = 1;
                ((SwitchListener) velmeVioView.y.get(1)).state = 2;
                SwitchListener switchListener2 = new SwitchListener();
                switchListener2.state = 4;
                // Inserting shifts later entries to the right; for example, with five entries and
                // dotIndex 0, the former first entry moves to index 1.
                velmeVioView.y.add(this.dotIndex, switchListener2);
                velmeVioView.invalidate();
                return;
            default:
                // With five entries, the two lookups below touch indices 4 and 3.
                VelmeVioView velmeVioView2 = this.velmeVioView;
                ((SwitchListener) velmeVioView2.y.get(velmeVioView2.y.size() - 1)).state = 1;
                ((SwitchListener) velmeVioView2.y.get(velmeVioView2.y.size() - 2)).state = 2;
                switchListener = new SwitchListener();
                switchListener.state = 4;
                velmeVioView2.y.add(this.dotIndex, switchListener);
                velmeVioView2.invalidate();
                return;
        }
    }
}
