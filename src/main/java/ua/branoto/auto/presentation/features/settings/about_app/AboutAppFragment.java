/*
 * Shows an about screen built from a layout that must contain three settings items, an update
 * button and a version text. createBinding fails with the name of the first missing view.
 * bindViews registers an observer on an info object obtained from AddDeviceFlowMapper, sets the
 * version text and its long-click handler, and gives each of the four tappable views an
 * AboutAppClickListener with its own index.
 */
package ua.branoto.auto.presentation.features.settings.about_app;

import widgets.BottomNavMenuView;

import binding.BindingHolder;

import views.ViewFinder;

import app.work.AddDeviceFlowMapper;

import listeners.LongClickListener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import tasks.ActivityRetainedComponent;
import tasks.BaseViewHolder;

import app.dialog.BaseSpannableFragment;

import app.dispatch2.SwitchLambda;

import databinding.AboutAppBinding;

import app.ui.about.AboutAppClickListener;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class AboutAppFragment extends BaseSpannableFragment<AboutAppBinding> {
    @Override
    public final BindingHolder createBinding() {
        View root = getLayoutInflater().inflate(R.layout.view_about_app, null, false);
        // i always holds the id being looked up; for example, if item_terms is missing, the
        // exception message names item_terms.
        int i = R.id.item_connect_car;

        SettingsItemView connectItem = (SettingsItemView) ViewFinder.findChildViewById(R.id.item_connect_car, root);
        if (connectItem != null) {
            i = R.id.item_insurance;
            SettingsItemView insuranceItem = (SettingsItemView) ViewFinder.findChildViewById(R.id.item_insurance, root);
            if (insuranceItem != null) {
                i = R.id.item_terms;
                SettingsItemView termsItem = (SettingsItemView) ViewFinder.findChildViewById(R.id.item_terms, root);
                if (termsItem != null) {
                    i = R.id.item_update_app;
                    BranotoButton updateButton = (BranotoButton) ViewFinder.findChildViewById(R.id.item_update_app, root);
                    if (updateButton != null) {
                        i = R.id.tv_version;
                        TextView versionText = (TextView) ViewFinder.findChildViewById(R.id.tv_version, root);
                        if (versionText != null) {
                            return new AboutAppBinding((LinearLayout) root, connectItem, insuranceItem, termsItem, updateButton, versionText);
                        }
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void bindViews() {
        // The observer is added with ActivityRetainedComponent.EXECUTOR, so its callbacks run on
        // that executor rather than on the caller's thread.
        BaseViewHolder watcher = AddDeviceFlowMapper.create(b0()).getInfo();
        BottomNavMenuView observer = new BottomNavMenuView(3, new SwitchLambda(2, this));
        watcher.addListener(ActivityRetainedComponent.EXECUTOR, observer);

        AboutAppBinding binding = (AboutAppBinding) this.binding;
        // The version label comes from a string resource formatted with the fixed version literal.
        binding.versionText.setText(getString(2132017327, "2.0.1 «Роберт»"));

        // The long-click listener is given the whole binding.
        LongClickListener longClickListener = new LongClickListener(6, binding);
        binding.versionText.setOnLongClickListener(longClickListener);

        // Indexes 0 to 3 tell the four listeners apart; termsClick is created first but is
        // attached third, to the terms item.
        AboutAppClickListener termsClick = new AboutAppClickListener(this, 2);
        binding.connectItem.setOnClickListener(new AboutAppClickListener(this, 0));
        binding.insuranceItem.setOnClickListener(new AboutAppClickListener(this, 1));
        binding.termsItem.setOnClickListener(termsClick);
        binding.updateButton.setOnClickListener(new AboutAppClickListener(this, 3));
    }
}
