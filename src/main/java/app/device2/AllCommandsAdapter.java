/*
 * Feeds a RecyclerView with the rows of the command list: headers, toggle commands and other
 * commands, each drawn by its own view holder. The row list lives behind a property delegate keyed
 * by the KProperty built in the static block, and every read goes through it. getItemViewType
 * picks one of three view types, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands the row to that holder's bind. The two listener fields are copied into
 * holders when they are created, so they must be assigned before rows are first drawn.
 */
package app.device2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import java.util.List;

import app.devices.PropertyChangeHandler;

import app.calendarmap.CalendarMapAdapter;

import app.support.ViewModelProviderHelper;

import app.ui.bindings.WebItemBinding;

import U4.ItemCallback;
import U4.ValueCallback;

import devicecommands.AllCommandHeader;
import devicecommands.DeviceCommandViewWrapper;
import devicecommands.ListItem;

import util.HashUtils;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.reflect.KProperty;

import V4.Reflection;

import buttons.ButtonType;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

import views.ViewFinder;

public final class AllCommandsAdapter extends Adapter {

    public final PropertyChangeHandler collectionDelegate;
    /**
     * Both listeners start as no-op callbacks, so a holder created before real listeners are
     * assigned still has something to call. Holders copy the value at creation, so a later
     * reassignment reaches only holders created afterwards.
     */
    public ValueCallback commandListener = NoOpCommandListener.instance;
    public ItemCallback smsClickListener = NoOpClickListener.ignoreInstance;
    /**
     * Its single entry names the "collection" property and is the key for every get and set on
     * collectionDelegate.
     */
    public static final KProperty[] properties;

    static {
        V4.k_2 collection = new V4.k_2(AllCommandsAdapter.class, "collection", "getCollection()Ljava/util/List;");
        Reflection.factory.getClass();
        properties = new KProperty[]{collection};
    }

    public AllCommandsAdapter() {
        // The delegate is given this adapter and holds the row list that every other method reads.
        this.collectionDelegate = new PropertyChangeHandler(this);
    }

    /** The rows shown. */
    public final List getCollection() {
        return (List) this.collectionDelegate.getValue(properties[0]);
    }

    /** Replaces the rows; the whole list is redrawn. */
    public final void submitList(List list) {
        this.collectionDelegate.setValue(properties[0], list);
    }

    @Override
    public final int getItemCount() {
        return ((List) this.collectionDelegate.getValue(properties[0])).size();
    }

    @Override
    public final int getItemViewType(int i9) {
        // Maps rows to view types. AllCommandHeader gives 1, a DeviceCommandViewWrapper whose
        // model type is ButtonType.TOGGLE gives 2, and anything else gives 0, including wrappers
        // of non-toggle commands.
        ListItem listItem = (ListItem) ((List) this.collectionDelegate.getValue(properties[0])).get(i9);
        if (listItem instanceof AllCommandHeader) {
            return 1;
        }
        if (!(listItem instanceof DeviceCommandViewWrapper) || ((DeviceCommandViewWrapper) listItem).deviceCommandModel.getType() != ButtonType.TOGGLE) {
            return 0;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i9) {
        // The cast holds because onCreateViewHolder only returns CommandViewHolder subclasses. The
        // holder chosen for the row's view type decides how the row is drawn.
        CommandViewHolder commandViewHolder = (CommandViewHolder) viewHolder;
        commandViewHolder.bind((ListItem) ((List) this.collectionDelegate.getValue(properties[0])).get(i9));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i9) {
        LayoutInflater layoutInflater = HashUtils.getLayoutInflater(viewGroup, "parent");
        // Type 1 skips to the header binding at the end, type 2 builds the toggle row, and any
        // other value builds the plain command row.
        if (i9 != 1) {
            int i10 = R.id.space;
            if (i9 != 2) {
                View inflate = layoutInflater.inflate(2131558621, viewGroup, false);
                // Before each lookup, the id being searched for is stored in i11. If a required
                // view is absent, the exception below therefore names the first one not found.
                int i11 = R.id.divider;
                MaterialDivider materialDivider = (MaterialDivider) ViewFinder.findViewById(R.id.divider, inflate);
                if (materialDivider != null) {
                    i11 = R.id.mapAdapter;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findViewById(R.id.mapAdapter, inflate);
                    if (linearLayout != null) {
                        i11 = R.id.mcvSms;
                        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findViewById(R.id.mcvSms, inflate);
                        if (materialCardView != null) {
                            i11 = R.id.pb;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findViewById(R.id.pb, inflate);
                            if (progressBar != null) {
                                i11 = R.id.space;
                                Space space = (Space) ViewFinder.findViewById(R.id.space, inflate);
                                if (space != null) {
                                    i11 = R.id.tvHint;
                                    TextView textView = (TextView) ViewFinder.findViewById(R.id.tvHint, inflate);
                                    if (textView != null) {
                                        i11 = R.id.tvName;
                                        TextView textView2 = (TextView) ViewFinder.findViewById(R.id.tvName, inflate);
                                        if (textView2 != null) {
                                            LinearLayout linearLayout2 = (LinearLayout) inflate;
                                            // The holder takes the current listener values and
                                            // keeps them for its whole life.
                                            return new CommandItemViewHolder(new CalendarMapAdapter(linearLayout2, materialDivider, linearLayout, materialCardView, progressBar, space, textView, textView2, 4), this.commandListener, this.smsClickListener);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the seven lookups above returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i11)));
            }
            View inflate2 = layoutInflater.inflate(2131558620, viewGroup, false);
            // i10 still holds R.id.space here, so a missing space view is the one reported. It
            // switches to switchButton only after space is found.
            Space space2 = (Space) ViewFinder.findViewById(R.id.space, inflate2);
            if (space2 != null) {
                i10 = R.id.switchButton;
                SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findViewById(R.id.switchButton, inflate2);
                if (settingsItemView != null) {
                    LinearLayout linearLayout3 = (LinearLayout) inflate2;
                    // Toggle rows get only the command listener; they have no SMS action.
                    return new SettingsViewHolder(new ViewModelProviderHelper(linearLayout3, space2, settingsItemView, 18), this.commandListener);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i10)));
        }
        // Header rows use a binding with a single text view, drawn by TextViewHolder.
        WebItemBinding inflate3 = WebItemBinding.inflate(layoutInflater, viewGroup);
        return new TextViewHolder(inflate3);
    }
}
