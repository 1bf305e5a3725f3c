/*
 * List adapter that shows Emptyable items read through a delegated collection property; item
 * count, view type and binding all read that same list. Items whose isEmpty is true get view type
 * 1, which inflates the add-device row and a kind 0 holder wired to onAddClick. All other items
 * get type 0, a device row and a kind 1 holder wired to onItemClick.
 */
package devicesettings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.devices.PropertyChangeHandler;
import app.devices.model.Emptyable;
import app.support.AppBarConfig;

import app.ui.bindings.SingleChildBinding;

import U4.ActionCallback;
import U4.ItemCallback;

import app.util.HashUtils;

import java.util.List;

import V4.MutablePropertyReference;
import V4.Reflection;

import q0.Adapter;
import q0.ViewHolder;

import kotlin.reflect.KProperty;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

import views.ViewFinder;

public final class DevicesAdapter extends Adapter {

    // Metadata of the delegated "collection" property
    public static final KProperty[] $$delegatedProperties;
    public final PropertyChangeHandler collectionDelegate = new PropertyChangeHandler(this);
    /**
     * Both click callbacks default to no-op singletons. Each holder copies the current value when
     * it is created, so a replacement assigned later reaches only holders created after it.
     */
    public ItemCallback onItemClick = NoOpDeviceClick.INSTANCE;
    public ActionCallback onAddClick = NoOpAction.INSTANCE;

    static {
        MutablePropertyReference property = new MutablePropertyReference(DevicesAdapter.class, "collection", "getCollection()Ljava/util/List;");
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{property};
    }

    @Override
    public final int getItemCount() {
        KProperty property = $$delegatedProperties[0];
        return ((List) this.collectionDelegate.getValue(property)).size();
    }

    @Override
    public final int getItemViewType(int position) {
        KProperty property = $$delegatedProperties[0];

        // A true isEmpty maps to 1, not 0, and onCreateViewHolder treats any nonzero type as the
        // add-device row.
        return ((Emptyable) ((List) this.collectionDelegate.getValue(property)).get(position)).isEmpty() ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        KProperty property = $$delegatedProperties[0];
        deviceViewHolder.bind((Emptyable) ((List) this.collectionDelegate.getValue(property)).get(position));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflaterFor = HashUtils.inflaterFor(parent, "parent");
        // i2 tracks which view ID to name if a lookup fails. Trace: if btn_add_device is missing
        // it is set to that ID, if settings_item is missing it keeps this default, and if only the
        // last lookup fails it holds 2131362651.
        int i2 = R.id.settings_item;

        if (viewType != 0) {
            View inflate2 = inflaterFor.inflate(2131558629, parent, false);
            TextView textView = (TextView) ViewFinder.findView(R.id.btn_add_device, inflate2);
            if (textView != null) {
                SettingsItemView settingsItemView2 = (SettingsItemView) ViewFinder.findView(R.id.settings_item, inflate2);
                if (settingsItemView2 != null) {
                    i2 = 2131362651;
                    if (ViewFinder.findView(2131362651, inflate2) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                        return new DeviceViewHolder(new AppBarConfig(constraintLayout, textView, settingsItemView2, 17), this.onAddClick);
                    }
                }
            } else {
                i2 = R.id.btn_add_device;
            }
            // Reached whenever any of the three lookups returns null; the message names the
            // resource for the ID held in i2.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
        View inflate = inflaterFor.inflate(2131558637, parent, false);
        SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findView(R.id.settings_item, inflate);
        if (settingsItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.settings_item)));
        }
        FrameLayout frameLayout = (FrameLayout) inflate;
        return new DeviceViewHolder(new SingleChildBinding(frameLayout, 23, settingsItemView), this.onItemClick);
    }

}
