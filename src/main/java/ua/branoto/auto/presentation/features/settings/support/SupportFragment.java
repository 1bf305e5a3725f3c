/*
 * Shows a support settings section made of three SettingsItemView rows and gives each row a
 * SupportClickListener.
 */
package ua.branoto.auto.presentation.features.settings.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseSpannableFragment;

import binding.BindingHolder;

import app.ui.bindings.SettingsSectionBinding;

import supportclicks.SupportClickListener;

import views.ViewFinder;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class SupportFragment extends BaseSpannableFragment<SettingsSectionBinding> {

    /**
     * Checks four views in turn, keeping id on the view being checked so the exception names the
     * missing one. The fourth view, a TextView, only has to exist and is not stored in the
     * binding.
     */
    @Override
    public final BindingHolder createBinding() {
        View v = t().inflate(2131558556, null, false);
        int id = 2131362170;
        SettingsItemView firstItemView = (SettingsItemView) ViewFinder.findView(2131362170, v);
        if (firstItemView != null) {
            id = 2131362201;
            SettingsItemView secondItemView = (SettingsItemView) ViewFinder.findView(2131362201, v);
            if (secondItemView != null) {
                id = 2131362210;
                SettingsItemView thirdItemView = (SettingsItemView) ViewFinder.findView(2131362210, v);
                if (thirdItemView != null) {
                    id = 2131363245;
                    if (((TextView) ViewFinder.findView(2131363245, v)) != null) {
                        return new SettingsSectionBinding((LinearLayout) v, firstItemView, secondItemView, thirdItemView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void bindViews() {
        SettingsSectionBinding viewBinding = (SettingsSectionBinding) binding;
        // Each listener gets this fragment and an index, assigned in reverse row order: third row
        // 0, second row 1, first row 2. Keep each index with its row when rows are moved.
        viewBinding.thirdItem.setOnClickListener(new SupportClickListener(this, 0));
        viewBinding.secondItem.setOnClickListener(new SupportClickListener(this, 1));
        viewBinding.firstItem.setOnClickListener(new SupportClickListener(this, 2));
    }
}
