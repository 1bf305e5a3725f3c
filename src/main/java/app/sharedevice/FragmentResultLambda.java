/*
 * Receives a result as a key and a bundle for ShareDeviceResponseFragment and starts a sharing
 * update on its view model through w_2.p. The type fixed at construction picks which update, and
 * both branches return Unit.
 */
package app.sharedevice;

import kotlin.Unit;

import U4.p_2;

import android.os.Bundle;

import androidx.lifecycle.Y_2;

import app.coroutines.w_2;

import ua.branoto.auto.presentation.features.settings.share_device.response.ShareDeviceResponseFragment;

// Listener de resultados: según el tipo, lanza la actualización con el bundle o con su valor "time"
public final class FragmentResultLambda extends V4.j_2 implements p_2 {
    /**
     * 0 selects the permissions update, which gets the whole bundle; every other value selects the
     * settings update.
     */
    public final int type;
    public final ShareDeviceResponseFragment fragment;

    public FragmentResultLambda(final ShareDeviceResponseFragment fragment, final int type) {
        super(2);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        final int type = this.type;
        final String key = (String) o;
        final Bundle bundle = (Bundle) o2;
        switch (type) {
            case 0: {
                V4.i_2.g("key", key);
                V4.i_2.g("bundle", bundle);
                final ShareDeviceResponseViewModel viewModel = this.fragment.getViewModel();
                w_2.p(Y_2.h(viewModel), null, new UpdateSharingUserPermissions(viewModel, bundle, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                V4.i_2.g("key", key);
                V4.i_2.g("bundle", bundle);
                final ShareDeviceResponseViewModel viewModel = this.fragment.getViewModel();
                // Bundle.getLong returns 0 when the bundle has no "time" entry, so in that case
                // the update runs with time 0.
                final long time = bundle.getLong("time");
                w_2.p(Y_2.h(viewModel), null, new UpdateSharingUserSettings(viewModel, time, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
