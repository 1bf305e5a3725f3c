package calendar;

import app.ui.bindings.ViewModelProviderHelper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import runtime.Checks;

/**
 * Holder for a month header in the calendar view. It looks up two required children, a container
 * and a title TextView, and wraps them with the root LinearLayout in a ViewModelProviderHelper. A
 * missing child throws NullPointerException naming the first ID not found.
 */
public final class MonthHeaderViewHolder extends com.kizitonwose.calendar.view.ViewContainer {
    public final ViewModelProviderHelper binding;

    public MonthHeaderViewHolder(View view) {
        super(view);
        Checks.checkParameter("view", view);
        int i;
        View container = views.ViewFinder.findChildViewById(2131362320, view);
        // The title is looked up only once the container is found, so i names the earlier missing
        // view.
        if (container == null) {
            i = 2131362320;
        } else {
            View title = views.ViewFinder.findChildViewById(2131363160, view);
            if (title != null) {
                this.binding = new ViewModelProviderHelper((LinearLayout) view, (LinearLayout) container, (TextView) title, 15);
                return;
            }
            i = 2131363160;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
