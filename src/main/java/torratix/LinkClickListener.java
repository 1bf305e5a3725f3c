package torratix;

import android.view.View;

import app.torratix.TorraTixClickListener;

import ua.branoto.auto.presentation.features.add_device.link.TorraTixFragment;

/**
 * The add-device-by-link screen's buttons, under the name the screen imports; the index picks the
 * button's action in {@link TorraTixClickListener}.
 */
public final class LinkClickListener implements View.OnClickListener {
    private final TorraTixClickListener delegate;

    public LinkClickListener(TorraTixFragment fragment, int index) {
        this.delegate = new TorraTixClickListener(fragment, index);
    }

    @Override
    public void onClick(View view) {
        this.delegate.onClick(view);
    }
}
