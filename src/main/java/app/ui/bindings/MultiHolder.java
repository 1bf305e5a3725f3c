package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the car screen's one-line action blocks (analytics, device settings, widget): layout
 * item_car_info_action, a LinearLayout root with one TextView (extra) that carries the text and
 * the icon.
 */
public final class MultiHolder implements ViewBinding {
    public final View root;
    public final Object extra;

    public MultiHolder(View root, Object extra) {
        this.root = root;
        this.extra = extra;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MultiHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.item_car_info_action, parent, false);
        View text = root.findViewById(ua.branoto.auto.R.id.car_info_action_text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(ua.branoto.auto.R.id.car_info_action_text)));
        }
        return new MultiHolder(root, text);
    }
}
