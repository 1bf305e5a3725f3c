/*
 * RecyclerView adapter for the users list. getCollection supplies the DeviceViewState rows, and
 * getItemViewType sorts each one into a user row, an add-user row or a sub header.
 * onCreateViewHolder inflates and checks the matching layout, and onBindViewHolder hands the row's
 * state to the holder's bind. Both click callbacks start as no-ops, and each holder captures the
 * current callback when it is created, so a later reassignment does not reach existing holders.
 */
package app.device.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.device.state.DeviceViewState;
import app.devices.PropertyChangeHandler;
import app.support.ViewModelProviderHelper;
import app.support.WebViewBinding;
import app.ui.bindings.DeviceEventsHeaderBinding;

import kotlin.reflect.KProperty;

import d1.HashUtils;

import q0.Adapter;
import q0.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import V4.Reflection;

import java.util.List;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class UserListAdapter extends Adapter {
    public static final KProperty[] properties;
    /**
     * Holds the current list, read through the property descriptor in getCollection.
     */
    public final PropertyChangeHandler collectionState = new PropertyChangeHandler(this);
    /**
     * Replaced by DeviceUsersBaseFragment.initViews; until then, a click does nothing.
     */
    public Function1 onUserClick = NoOpFunction1.INSTANCE;
    public Function0 onAddUserClick = NoOpFunction0.INSTANCE;

    static {
        // Describes the collection property so that getCollection can read it through
        // collectionState.
        V4.k_2 collectionProperty = new V4.k_2(UserListAdapter.class, "collection", "getCollection()Ljava/util/List;");
        Reflection.a.getClass();
        properties = new KProperty[]{collectionProperty};
    }

    public final List getCollection() {
        return (List) this.collectionState.getValue(properties[0]);
    }

    @Override
    public final int getItemCount() {
        return getCollection().size();
    }

    // 0: shared user, 1: add user button, 2: sub header
    @Override
    public final int getItemViewType(int position) {
        DeviceViewState deviceViewState = (DeviceViewState) getCollection().get(position);
        // isEmpty is tested before isPending, so a state that reports both becomes an add-user
        // row.
        if (deviceViewState.isEmpty()) {
            return 1;
        }
        return deviceViewState.isPending() ? 2 : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i2) {
        ((BaseUserViewHolder) viewHolder).bind((DeviceViewState) getCollection().get(i2));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        BaseUserViewHolder baseUserViewHolder;
        LayoutInflater layoutInflaterI = util.HashUtils.getLayoutInflater(viewGroup, "parent");
        // Type 0 builds a shared-user row around settingUser and the current onUserClick.
        if (i2 == 0) {
            View viewInflate = layoutInflaterI.inflate(R.layout.item_device_shared_user, viewGroup, false);
            SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findViewById(R.id.settingUser, viewInflate);
            if (settingsItemView != null) {
                return new SettingsViewHolder(new WebViewBinding((FrameLayout) viewInflate, 23, settingsItemView), this.onUserClick);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.settingUser)));
        }
        // Every type other than 0 and 2, type 1 included, gets the add-user layout and the current
        // onAddUserClick.
        if (i2 != 2) {
            View viewInflate2 = layoutInflaterI.inflate(R.layout.layout_add_user, viewGroup, false);
            // missingId names the view to report. It is addUserBtn if the button is absent,
            // settingUser if the button exists but the setting view does not, and view if only
            // that last child is missing.
            int missingId = R.id.settingUser;
            BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.findViewById(R.id.addUserBtn, viewInflate2);
            if (branotoTextButton != null) {
                SettingsItemView settingsItemView2 = (SettingsItemView) ViewFinder.findViewById(R.id.settingUser, viewInflate2);
                if (settingsItemView2 != null) {
                    missingId = R.id.view;
                    if (ViewFinder.findViewById(R.id.view, viewInflate2) != null) {
                        return new SettingsViewHolder(new ViewModelProviderHelper((ConstraintLayout) viewInflate2, branotoTextButton, settingsItemView2, 19), this.onAddUserClick);
                    }
                }
            } else {
                missingId = R.id.addUserBtn;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingId)));
        }
        // Type 2 builds a sub header holder around item_sub_header's tvTitle.
        View viewInflate3 = layoutInflaterI.inflate(R.layout.item_sub_header, viewGroup, false);
        TextView textView = (TextView) ViewFinder.findViewById(R.id.tvTitle, viewInflate3);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(R.id.tvTitle)));
        }
        baseUserViewHolder = new SubscriptionHeaderViewHolder(new DeviceEventsHeaderBinding((FrameLayout) viewInflate3, textView, 2));
        return baseUserViewHolder;
    }
}
