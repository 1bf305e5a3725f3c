/*
 * Handles a fragment result made of a key string and a Bundle; kind, fixed at construction, picks
 * the branch. Both branches first put into the view model's uiState a copy of the current state
 * with the same model and time and inProgress true. They then hand a new task object for the view
 * model to f5.w_2.p. Kind 0 builds a ShareRequestDefaultState and passes the whole bundle to
 * ChangeSharedSettingsContinuation. Any other kind builds a ShareRequestTimedState and passes the
 * bundle's "time" value to ChangeSharedSettingsAction.
 */
package app.sharing2;

import android.os.Bundle;

import androidx.lifecycle.Y_2;

import distinct.w_2;

import V4.i_2;
import V4.j_2;

import U4.p_2;

import ua.branoto.auto.presentation.features.settings.share_device.request.ShareRequestFragment;

public final class FragmentResultHandler extends j_2 implements p_2 {
    public final int kind;
    public final ShareRequestFragment fragment;

    public FragmentResultHandler(ShareRequestFragment shareRequestFragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = shareRequestFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // Only 0 selects the default-state branch; every other value, not just 1, takes the timed
        // branch.
        switch (kind) {
            case 0:
                i_2.g("key", str);
                i_2.g("bundle", bundle);
                ShareRequestViewModel viewModel = this.fragment.getViewModel();
                w_2 mutableStateFlow = viewModel.uiState;
                Object value;
                // mark the current state as in progress, retrying until the update wins
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.g(value,
                        new ShareRequestDefaultState(((ShareRequestState) value).model, ((ShareRequestState) value).time, true)));
                f5.w_2.p(Y_2.h(viewModel), null,
                        new ChangeSharedSettingsContinuation(viewModel, bundle, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                i_2.g("key", str);
                i_2.g("bundle", bundle);
                ShareRequestViewModel viewModel2 = this.fragment.getViewModel();
                // Bundle.getLong returns 0 for a missing "time" key, so an absent time is sent on
                // as 0.
                long time = bundle.getLong("time");
                w_2 mutableStateFlow2 = viewModel2.uiState;
                Object value2;
                // Same loop as above: it re-reads the current value until g accepts the copy built
                // from that value.
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.g(value2,
                        new ShareRequestTimedState(((ShareRequestState) value2).model, ((ShareRequestState) value2).time, true)));
                f5.w_2.p(Y_2.h(viewModel2), null, new ChangeSharedSettingsAction(viewModel2, time, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
