/*
 * Binds MainActivity's layout into one object of typed fields. inflate creates the view tree and
 * passes it to bind, which looks up thirteen required views by id in a fixed order. Two of those
 * views, the empty state and the toolbar content, are roots of included layouts and get their own
 * nested bindings. A missing view stops bind with a NullPointerException naming that view, so a
 * binding returned by bind has every field set.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import databinding.ToolbarContentBinding;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.FullDrawerLayout;

/**
 * View binding of activity_main: MainActivity's drawer root with the app bar, the tab strip, the
 * nav host, the bottom navigation and the drawer's device list.
 */
public final class ActivityMainBinding implements ViewBinding, binding.BindingHolder {
    public final FullDrawerLayout root;
    public final AppBarLayout appBar;
    public final View borderAllDevices;
    public final BottomNavigationView bottomNavigation;
    /**
     * Nested binding built by EmptyStateBinding.bind from the view found under R.id.emptyBinding.
     */
    public final EmptyStateBinding emptyBinding;
    public final FloatingActionButton fab;
    public final FrameLayout flAllDevices;
    public final FragmentContainerView fragmentContainer;
    public final FragmentContainerView navHost;
    public final RecyclerView recycler;
    public final LinearLayout tabHeader;
    public final MaterialToolbar toolbar;
    public final FrameLayout toolbarContainer;
    /**
     * Nested binding built by ToolbarContentBinding.bind from the view found under
     * R.id.toolbarContent.
     */
    public final ToolbarContentBinding toolbarContent;
    /** The same view as bottomNavigation, under the name its screens read. */
    public final BottomNavigationView bottomNav;


    public ActivityMainBinding(FullDrawerLayout root, AppBarLayout appBar, View borderAllDevices,
            BottomNavigationView bottomNavigation, EmptyStateBinding emptyBinding, FloatingActionButton fab,
            FrameLayout flAllDevices, FragmentContainerView fragmentContainer, FragmentContainerView navHost,
            RecyclerView recycler, LinearLayout tabHeader, MaterialToolbar toolbar, FrameLayout toolbarContainer,
            ToolbarContentBinding toolbarContent) {
        this.root = root;
        this.appBar = appBar;
        this.borderAllDevices = borderAllDevices;
        this.bottomNavigation = bottomNavigation;
        this.emptyBinding = emptyBinding;
        this.fab = fab;
        this.flAllDevices = flAllDevices;
        this.fragmentContainer = fragmentContainer;
        this.navHost = navHost;
        this.recycler = recycler;
        this.tabHeader = tabHeader;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.toolbarContent = toolbarContent;
            // Copied from bottomNavigation, so it must come after that assignment. Both names hold
            // the same object, and a change made through either is seen through the other.
            this.bottomNav = this.bottomNavigation;
}

    @Override
    public FullDrawerLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no layout params from a parent and is not attached to
     * anything.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root rather than parent.
        // attachToParent true therefore needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id is reassigned before each lookup and only then checked. When a check fails and
        // control falls out of the nest, id still holds the id of the failed lookup for the
        // message below. For example, if fab is absent, id is R.id.fab at exit and none of the
        // later lookups run.
        int id = R.id.appBar;
        AppBarLayout appBar = rootView.findViewById(id);
        if (appBar != null) {
            id = R.id.borderAllDevices;
            View borderAllDevices = rootView.findViewById(id);
            if (borderAllDevices != null) {
                id = R.id.bottomNavigation;
                BottomNavigationView bottomNavigation = rootView.findViewById(id);
                if (bottomNavigation != null) {
                    id = R.id.emptyBinding;
                    View emptyView = rootView.findViewById(id);
                    if (emptyView != null) {
                        // Any failure inside EmptyStateBinding.bind propagates straight out of
                        // this bind, before fab is looked up.
                        EmptyStateBinding emptyBinding = EmptyStateBinding.bind(emptyView);
                        id = R.id.fab;
                        FloatingActionButton fab = rootView.findViewById(id);
                        if (fab != null) {
                            id = R.id.flAllDevices;
                            FrameLayout flAllDevices = rootView.findViewById(id);
                            if (flAllDevices != null) {
                                id = R.id.fragmentContainer;
                                FragmentContainerView fragmentContainer = rootView.findViewById(id);
                                if (fragmentContainer != null) {
                                    // The lookup uses R.id.nav_host, while the field is named
                                    // navHost.
                                    id = R.id.nav_host;
                                    FragmentContainerView navHost = rootView.findViewById(id);
                                    if (navHost != null) {
                                        id = R.id.recycler;
                                        RecyclerView recycler = rootView.findViewById(id);
                                        if (recycler != null) {
                                            id = R.id.tabHeader;
                                            LinearLayout tabHeader = rootView.findViewById(id);
                                            if (tabHeader != null) {
                                                id = R.id.toolbar;
                                                MaterialToolbar toolbar = rootView.findViewById(id);
                                                if (toolbar != null) {
                                                    id = R.id.toolbarContainer;
                                                    FrameLayout toolbarContainer = rootView.findViewById(id);
                                                    if (toolbarContainer != null) {
                                                        id = R.id.toolbarContent;
                                                        View toolbarContentView = rootView.findViewById(id);
                                                        if (toolbarContentView != null) {
                                                            ToolbarContentBinding toolbarContent = ToolbarContentBinding.bind(toolbarContentView);
                                                            // This cast requires activity_main's top-level
                                                            // element to be a FullDrawerLayout. Otherwise it
                                                            // throws ClassCastException, but only after all
                                                            // thirteen lookups have succeeded.
                                                            return new ActivityMainBinding((FullDrawerLayout) rootView, appBar,
                                                                    borderAllDevices, bottomNavigation, emptyBinding, fab,
                                                                    flAllDevices, fragmentContainer, navHost, recycler, tabHeader,
                                                                    toolbar, toolbarContainer, toolbarContent);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check has failed. getResourceName turns the int id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
