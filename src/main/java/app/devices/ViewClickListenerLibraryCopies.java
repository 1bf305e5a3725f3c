package app.devices;

import android.view.View;

import clicks.ClickTracker;

/**
 * Kind 11 of ViewClickListener moved verbatim: a click wrapper that records the click on a
 * clicks.ClickTracker, a class that exists nowhere in the project; nothing constructs
 * ViewClickListener with kind 11.
 */
final class ViewClickListenerLibraryCopies {
    public Object first;
    public Object second;

    public final void onClick(View view, int kind) {
        switch (kind) {
            case 11:
                ClickTracker clickTracker = (ClickTracker) this.first;
                ((View.OnClickListener) this.second).onClick(view);
                clickTracker.record(1);
                break;

        }
    }
}
