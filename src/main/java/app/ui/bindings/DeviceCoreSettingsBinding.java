package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import binding.BindingHolder;
import ua.branoto.auto.R;

/**
 * View binding of layout/fragment_device_core_settings.xml: the device's core settings list in a
 * pull-to-refresh root, with a container that banners attach to and a loading cover.
 */
public final class DeviceCoreSettingsBinding implements BindingHolder {
    public final SwipeRefreshLayout rootView;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final FrameLayout bottomContainer;
    /** The same view as container, under another name its users read. */
    public final FrameLayout innerRoot;
    /** The same view as recyclerView, under another name its users read. */
    public final RecyclerView settingsRecycler;
    /** The same view as swipeRefresh (the root), under another name its users read. */
    public final SwipeRefreshLayout refreshLayout;
    /** The same view as bottomContainer, under another name its users read. */
    public final FrameLayout loadingView;

    public DeviceCoreSettingsBinding(SwipeRefreshLayout rootView, FrameLayout container, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, FrameLayout bottomContainer) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.bottomContainer = bottomContainer;
        this.innerRoot = container;
        this.settingsRecycler = recyclerView;
        this.refreshLayout = swipeRefresh;
        this.loadingView = bottomContainer;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static DeviceCoreSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceCoreSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_device_core_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DeviceCoreSettingsBinding bind(View rootView) {
        int id;
        id = R.id.flContainer;
        FrameLayout container = rootView.findViewById(id);
        if (container == null) {
            throw missing(rootView, id);
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
        id = R.id.vLoading;
        FrameLayout bottomContainer = rootView.findViewById(id);
        if (bottomContainer == null) {
            throw missing(rootView, id);
        }
        return new DeviceCoreSettingsBinding((SwipeRefreshLayout) rootView, container, recyclerView, swipeRefresh, bottomContainer);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
