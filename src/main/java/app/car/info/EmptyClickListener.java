/*
 * Click listener whose clicks change nothing visible: code 0 breaks at once, and any other code
 * only reads CarControlButtonHolder.CLICK_ID.
 */
package app.car.info;

import android.view.View;

public final class EmptyClickListener
implements View.OnClickListener {
    public final int action;

    private void __onNoOpClick__(View view) {
    }

    public EmptyClickListener(int n) {
        this.action = n;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                break;
            default: {
                // Reading the field makes sure the holder class is initialized.
                int clickId = CarControlButtonHolder.CLICK_ID;
                break;
            }
        }
    }
}
