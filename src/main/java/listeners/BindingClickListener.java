package listeners;

import android.view.View;

import ua.branoto.auto.presentation.features.main.map.settings.MapSettingsFragment;

/**
 * A row click that needs the screen's binding as well as the screen; kind picks the action:
 * 23 the map settings screen's map-style row, which opens the map type picker.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final Object binding;
    public final int kind;
    public final Object fragment;

    public BindingClickListener(Object binding, int kind, Object fragment) {
        this.binding = binding;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 23:
                ((MapSettingsFragment) this.fragment).getViewModel().openMapTypePicker();
                break;
            default:
                throw new IllegalStateException("Unknown click action " + this.kind);
        }
    }
}
