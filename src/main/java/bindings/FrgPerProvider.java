package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/item_device_tab (a device of the main screen's device strip): the root row,
 * the device's name (title), its type icon and the divider to the next device; also the header of
 * the subscription list (see the 5-argument constructor).
 */
public final class FrgPerProvider implements ViewBinding {
    public final View root;
    public final Object title;
    public final Object icon;
    public final Object divider;
    /** The subscription list's header form (kind 17): its button and second text. */
    public final Object button;
    public final Object text2;
    public final int kind;

    public FrgPerProvider(View root, Object title, Object icon, Object divider) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.divider = divider;
        this.button = null;
        this.text2 = null;
        this.kind = 0;
    }

    /**
     * The header of the subscription list (layout of the current plan, kind 17): the card, its
     * add-device button, the plan's name (title) and its paid-until date (text2).
     */
    public FrgPerProvider(View root, Object button, Object text1, Object text2, int kind) {
        this.root = root;
        this.title = text1;
        this.icon = null;
        this.divider = null;
        this.button = button;
        this.text2 = text2;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FrgPerProvider inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.item_device_tab, parent, false);
        return new FrgPerProvider(root,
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
