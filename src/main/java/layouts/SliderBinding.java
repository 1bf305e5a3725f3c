package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/item_device_tab_compact (a device of the compact device strip): the root row,
 * the device's name (tvTitle), its type icon (ivIcon) and the divider to the next device.
 */
public final class SliderBinding implements ViewBinding {
    public final View root;
    public final Object tvTitle;
    public final Object ivIcon;
    public final Object divider;

    public SliderBinding(View root, Object tvTitle, Object ivIcon, Object divider) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SliderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.item_device_tab_compact, parent, false);
        return new SliderBinding(root,
                require(root, ua.branoto.auto.R.id.device_tab_title),
                require(root, ua.branoto.auto.R.id.device_tab_icon),
                require(root, ua.branoto.auto.R.id.device_tab_divider));
    }

    private static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
