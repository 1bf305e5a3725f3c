/*
 * Binds the device-list screen's layout to typed fields, either from a fresh inflation or from a
 * view tree that already exists. inflate builds the tree and hands it to bind. bind looks up each
 * child by id in a fixed order and binds the nested empty-state layout through
 * EmptyStateBinding.bind. It builds the binding only when every view is found, and otherwise
 * throws naming the first id it could not find. The root must be a SwipeRefreshLayout, and it is
 * stored twice, as root and as swipeRefresh.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;


import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

import ua.branoto.auto.R;

/**
 * View binding of fragment_device_list: the subscription's device slots with the payment controls, an empty state and a loading cover.
 */
public final class DeviceListBinding implements ViewBinding, binding.BindingHolder {
    public final SwipeRefreshLayout root;
    public final BranotoButton button;
    public final FrameLayout emptyStateContainer;
    public final EmptyStateBinding emptyStateLayout;
    public final LinearLayout dataContainer;
    public final FrameLayout payButtonContainer;
    public final SelectPaymentLayout paymentLayout;
    public final RecyclerView recyclerView;
    /**
     * The same object as root, because bind passes the cast root view for both, so the
     * pull-to-refresh control is the screen's top-level view.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final FrameLayout loadingView;

    public DeviceListBinding(SwipeRefreshLayout root, BranotoButton button, FrameLayout emptyStateContainer, EmptyStateBinding emptyStateLayout, LinearLayout dataContainer, FrameLayout payButtonContainer, SelectPaymentLayout paymentLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, FrameLayout loadingView) {
        this.root = root;
        this.button = button;
        this.emptyStateContainer = emptyStateContainer;
        this.emptyStateLayout = emptyStateLayout;
        this.dataContainer = dataContainer;
        this.payButtonContainer = payButtonContainer;
        this.paymentLayout = paymentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.loadingView = loadingView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attach set to false, so the layout params come from parent without adding the
     * view yet, then adds the view by hand when asked. parent must be non-null whenever
     * attachToParent is true, since addView is called on it.
     */
    public static DeviceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DeviceListBinding bind(View rootView) {
        int id = 0;
        // id always holds the id being looked up. When a lookup returns null, control falls
        // through the nested ifs to the throw with that id still set; with no rvDevices view, for
        // example, id is left at R.id.rvDevices.
        id = R.id.btnPayDevices;
        BranotoButton button = rootView.findViewById(id);
        if (button != null) {
            id = R.id.emptyLayout;
            FrameLayout emptyStateContainer = rootView.findViewById(id);
            if (emptyStateContainer != null) {
                id = R.id.emptyStateLayout;
                View emptyStateLayoutView = rootView.findViewById(id);
                if (emptyStateLayoutView != null) {
                    // The included empty-state view is bound through EmptyStateBinding.bind, which
                    // throws on its own if one of its four children is missing. That error names
                    // the child's id, not one of this layout's ids.
                    EmptyStateBinding emptyStateLayout = EmptyStateBinding.bind(emptyStateLayoutView);
                    id = R.id.llPayment;
                    LinearLayout dataContainer = rootView.findViewById(id);
                    if (dataContainer != null) {
                        id = R.id.paymentContainer;
                        FrameLayout payButtonContainer = rootView.findViewById(id);
                        if (payButtonContainer != null) {
                            id = R.id.paymentLayout;
                            SelectPaymentLayout paymentLayout = rootView.findViewById(id);
                            if (paymentLayout != null) {
                                id = R.id.rvDevices;
                                RecyclerView recyclerView = rootView.findViewById(id);
                                if (recyclerView != null) {
                                    // This cast runs before the vLoading lookup, so a root that is
                                    // not a SwipeRefreshLayout fails with ClassCastException even
                                    // when every child view exists.
                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
                                    id = R.id.vLoading;
                                    FrameLayout loadingView = rootView.findViewById(id);
                                    if (loadingView != null) {
                                        return new DeviceListBinding((SwipeRefreshLayout) rootView, button, emptyStateContainer, emptyStateLayout, dataContainer, payButtonContainer, paymentLayout, recyclerView, swipeRefresh, loadingView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns that
        // numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
