/*
 * Holds the views of the custom core-settings screen. Its constructor stores them and then derives
 * a second set of names from them. The only choice the constructor makes is which view serves as
 * the error view. Every field points at a view that already exists, so the two sets of names
 * always refer to the same objects.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import eightbitlab.com.blurview.BlurView;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * View binding of fragment_device_core_settings_custom (DeviceCoreSettingsCustomFragment builds
 * it in createBinding). Besides the layout's views it carries the names the screen's collectors
 * and callbacks use: progress, errorLayout (the empty state's scroll container), contentContainer,
 * containerHasChanges, tvHasChanges, containerButtons, btnPositive/btnNeutral/btnNegative (the
 * three notification button slots) and innerRoot (the frame banners are shown in).
 */
public final class DeviceCoreSettingsCustomBinding implements binding.BindingHolder {
    /**
     * getRoot returns this field. swipeRefresh is a separate parameter, and the constructor does
     * not check whether the two are the same view.
     */
    public final SwipeRefreshLayout rootLayout;
    public final BranotoButton btnSave;
    public final BranotoButton button1;
    public final BranotoButton button2;
    public final BranotoButton button3;
    public final MaterialButton btnSecondaryAction;
    public final BranotoButton btnPrimaryAction;
    public final LinearLayout linearLayout;
    public final LinearLayout llContent;
    public final FrameLayout frameLayout;
    public final EmptyStateBinding emptyState;
    public final FrameLayout frameLayout1;
    public final ProgressBar progressBar;
    public final RecyclerView rvCustomSettings;
    public final BlurView saveButtonContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textView;

    /**
     * The fields from here down are set from the parameters, not passed in, so each one is the
     * same object as its counterpart. For example, progress and progressBar are one ProgressBar,
     * and hiding either one hides both.
     */
    public final ProgressBar progress;
    public final ErrorLayout errorLayout;
    public final LinearLayout contentContainer;
    public final FrameLayout containerHasChanges;
    public final TextView tvHasChanges;
    public final LinearLayout containerButtons;
    public final BranotoButton btnPositive;
    public final BranotoButton btnNeutral;
    public final BranotoButton btnNegative;
    public final FrameLayout innerRoot;

    /** The error view: the scroll container that holds the empty state (or the empty state itself). */
    public static final class ErrorLayout {
        public final View root;

        /**
         * Wraps a single view with no checks. The outer constructor decides whether that view is a
         * ScrollView or the empty state's own root.
         */
        public ErrorLayout(View root) {
            this.root = root;
        }
    }

    /**
     * Arguments are stored by position. btnSave and button1 to button3 share the BranotoButton
     * type, so swapping them still compiles but remaps the positive, neutral and negative slots.
     */
    public DeviceCoreSettingsCustomBinding(SwipeRefreshLayout rootLayout, BranotoButton btnSave, BranotoButton button1,
            BranotoButton button2, BranotoButton button3, MaterialButton btnSecondaryAction, BranotoButton btnPrimaryAction,
            LinearLayout linearLayout, LinearLayout llContent, FrameLayout frameLayout, EmptyStateBinding emptyState,
            FrameLayout frameLayout1, ProgressBar progressBar, RecyclerView rvCustomSettings, BlurView saveButtonContainer,
            SwipeRefreshLayout swipeRefresh, TextView textView) {
        this.rootLayout = rootLayout;
        this.btnSave = btnSave;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.btnSecondaryAction = btnSecondaryAction;
        this.btnPrimaryAction = btnPrimaryAction;
        this.linearLayout = linearLayout;
        this.llContent = llContent;
        this.frameLayout = frameLayout;
        this.emptyState = emptyState;
        this.frameLayout1 = frameLayout1;
        this.progressBar = progressBar;
        this.rvCustomSettings = rvCustomSettings;
        this.saveButtonContainer = saveButtonContainer;
        this.swipeRefresh = swipeRefresh;
        this.textView = textView;
        this.progress = progressBar;
        // emptyState must be non-null, because getRoot is called on it here.
        View emptyRoot = emptyState.getRoot();
        // If the empty state's root sits directly inside a ScrollView, that scroll view becomes
        // the error view, so showing or hiding it covers the scroll container too. A parent of any
        // other type, or no parent (instanceof on null is false), leaves the empty root itself as
        // the error view.
        this.errorLayout = new ErrorLayout(emptyRoot.getParent() instanceof android.widget.ScrollView ? (View) emptyRoot.getParent() : emptyRoot);
        this.contentContainer = llContent;
        this.containerHasChanges = frameLayout;
        this.tvHasChanges = textView;
        this.containerButtons = linearLayout;
        // The slots map in order: button1 to positive, button2 to neutral and button3 to negative.
        this.btnPositive = button1;
        this.btnNeutral = button2;
        this.btnNegative = button3;
        // innerRoot is frameLayout1. frameLayout is already used as containerHasChanges.
        this.innerRoot = frameLayout1;
    }

    @Override
    public View getRoot() {
        // Returns rootLayout, not swipeRefresh, even though both are SwipeRefreshLayouts.
        return this.rootLayout;
    }
}
