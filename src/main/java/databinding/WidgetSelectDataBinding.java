/*
 * Holds a screen with a title TextView above a RecyclerView. inflate creates
 * fragment_widget_select_data with no parent and passes it to bind, which finds title and then
 * recyclerView and builds the holder. If either lookup fails, bind throws a NullPointerException
 * naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ua.branoto.auto.R;

import views.ViewFinder;

/**
 * View binding of layout/fragment_widget_select_data.xml: a title above the list of choices (the
 * widget's data or device picker).
 */
public final class WidgetSelectDataBinding implements binding.BindingHolder {
    public final LinearLayout root;
    public final TextView title;
    public final RecyclerView recyclerView;

    public WidgetSelectDataBinding(LinearLayout root, TextView title, RecyclerView recyclerView) {
        this.root = root;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    /**
     * With no parent, the root gets no layout parameters from a container and is left unattached.
     */
    public static WidgetSelectDataBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_widget_select_data, null, false));
    }

    public static WidgetSelectDataBinding bind(View root) {
        // id tracks the lookup in progress, title first and then recyclerView, so the throw below
        // names whichever one was missing. root must also be a LinearLayout for the final cast.
        int id = R.id.title;
        TextView title = ViewFinder.findChildViewById(id, root);
        if (title != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(id, root);
            if (recyclerView != null) {
                return new WidgetSelectDataBinding((LinearLayout) root, title, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
