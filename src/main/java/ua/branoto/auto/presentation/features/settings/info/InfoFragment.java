/*
 * Shows a static info screen: createBinding inflates fragment_info and wraps its root, which must
 * be a ScrollView, in a ScrollViewBinding, and nothing on the screen is wired to a view model.
 */
package ua.branoto.auto.presentation.features.settings.info;

import binding.BindingHolder;

import android.view.View;
import android.widget.ScrollView;

import app.dialog.BaseSpannableFragment;

import app.ui.bindings.ScrollViewBinding;

import ua.branoto.auto.R;

public final class InfoFragment extends BaseSpannableFragment<ScrollViewBinding> {
    @Override
    public final BindingHolder createBinding() {
        View viewInflate = t().inflate(R.layout.fragment_info, null, false);
        if (viewInflate != null) {
            return new ScrollViewBinding((ScrollView) viewInflate);
        }
        // Reached only when inflation yields null; the message names the root view.
        throw new NullPointerException("rootView");
    }

    @Override
    public final void bindViews() {
        ScrollViewBinding scrollViewBinding = (ScrollViewBinding) this.binding;
    }
}
