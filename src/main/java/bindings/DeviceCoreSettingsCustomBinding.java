/*
 * Holds the views of the device's custom settings screen as typed fields and reports rootLayout as
 * its top view. Unlike the inflated bindings, it has no inflate or bind of its own and checks
 * nothing, so any field may be null if the builder passes null.
 */
package bindings;

import android.view.View;

/**
 * View binding of the device's custom settings screen; the screen finds the views and builds it.
 */
public final class DeviceCoreSettingsCustomBinding implements binding.BindingHolder {
    /**
     * Top view returned by getRoot. swipeRefresh has the same type but is a separate field, and
     * whether the two hold the same instance depends only on what the builder passes.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootLayout;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnSave;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button1;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button2;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button3;
    public final com.google.android.material.button.MaterialButton btnSecondaryAction;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnPrimaryAction;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.LinearLayout llContent;
    public final android.widget.FrameLayout frameLayout;
    /**
     * A nested binding object rather than a view; the views inside it are reached through it, not
     * through fields of this class.
     */
    public final app.ui.bindings.EmptyStateBinding emptyState;
    public final android.widget.FrameLayout frameLayout1;
    public final android.widget.ProgressBar progressBar;
    /**
     * This class configures nothing on the list; adapter and layout setup are left to whoever uses
     * the binding.
     */
    public final androidx.recyclerview.widget.RecyclerView rvCustomSettings;
    public final android.widget.LinearLayout saveButtonContainer;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView textView;

    /**
     * Copies each argument into the field of the same name. The argument order must be kept, since
     * many parameters share a type and swapping two of them would still compile.
     */
    public DeviceCoreSettingsCustomBinding(androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootLayout, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnSave, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button1, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button2, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button3, com.google.android.material.button.MaterialButton btnSecondaryAction, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnPrimaryAction, android.widget.LinearLayout linearLayout, android.widget.LinearLayout llContent, android.widget.FrameLayout frameLayout, app.ui.bindings.EmptyStateBinding emptyState, android.widget.FrameLayout frameLayout1, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvCustomSettings, android.widget.LinearLayout saveButtonContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView textView) {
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
    }

    @Override
    public View getRoot() {
        // Returns rootLayout, not swipeRefresh, so BindingHolder's c() also yields rootLayout.
        return this.rootLayout;
    }
}
