/*
 * A dialog fragment that shows a header title above a list of settings items, with a settings
 * icon, a close button and a blurred save-button container. onCreateView inflates the layout and
 * builds the binding. onViewCreated then sets the title, click listeners and blur, and gives the
 * adapter its collection and callbacks. updateSaveButton later shows or hides the container. Each
 * callback field starts as a default and may be replaced. The adapter reads the fields only in
 * onViewCreated, so a replacement must be assigned before the view is created to take effect.
 * Every dismissal runs dismissCallback.
 */
package app.devicesettings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.buttons.ButtonState;
import app.ui.buttons.SecondaryButtonStyle;
import app.util.AppHelpers;
import blur.BlurStrategy;
import blur.BlurStrategyApi31;
import blur.BlurStrategyLegacy;
import blur.DrawBlurController;
import U4.ActionCallback;
import U4.ItemCallback;
import U4.ValueCallback;
import V4.NullChecks;
import base.BaseDialogFragment;
import dialogs.SheetDialog;
import eightbitlab.com.blurview.BlurView;
import app.ui.bindings.OutputButtonsBinding;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class HeaderListDialogFragment extends BaseDialogFragment {

    public final String header;

    /**
     * Handed to the adapter, unchanged, in each onViewCreated.
     */
    public final List items;

    public final DeviceSettingsAdapter adapter;

    /**
     * Null until onCreateView finds every required view. While it is null, getBinding throws and
     * updateSaveButton does nothing.
     */
    public OutputButtonsBinding binding;

    /**
     * Invoked after the base class has handled each dismissal.
     */
    public ActionCallback dismissCallback;
    public ItemCallback primaryCallback;
    public ValueCallback firstValueCallback;
    public ValueCallback secondValueCallback;
    public ValueCallback thirdValueCallback;
    public ValueCallback fourthValueCallback;
    public ValueCallback fifthValueCallback;
    public ItemCallback sixthCallback;
    public ActionCallback seventhCallback;

    public HeaderListDialogFragment(String header, ArrayList items) {
        this.header = header;
        this.items = items;
        adapter = new DeviceSettingsAdapter();
        dismissCallback = EmptyAction.DISMISS;
        primaryCallback = NoOpCallbacks.ITEM_CLICK;
        firstValueCallback = DefaultValueCallbacks.SLIDER_CHANGE;
        secondValueCallback = DefaultValueCallbacks.PHONE_CHANGE;
        thirdValueCallback = DefaultValueCallbacks.INPUT_CHANGE;
        fourthValueCallback = DefaultValueCallbacks.SWITCH_CHANGE;
        fifthValueCallback = DefaultValueCallbacks.COUNTRY_CHANGE;
        sixthCallback = NoOpCallbacks.ACTION_CLICK;
        seventhCallback = EmptyAction.SECONDARY;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_output_buttons, container);
        // i holds the id being looked up at each step, so the exception below names the first view
        // that was missing. For example, if the recycler view is absent, i is R.id.recyclerView.
        int i = R.id.btnClose;
        BranotoButton button = (BranotoButton) ViewUtils.findView(R.id.btnClose, view);
        if (button != null) {
            i = R.id.btnSettings;
            ImageView imageView = (ImageView) ViewUtils.findView(R.id.btnSettings, view);
            if (imageView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewUtils.findView(R.id.recyclerView, view);
                if (recyclerView != null) {
                    i = R.id.saveButtonContainer;
                    BlurView blurView = (BlurView) ViewUtils.findView(R.id.saveButtonContainer, view);
                    if (blurView != null) {
                        i = R.id.tvPanelTitle;
                        TextView textView = (TextView) ViewUtils.findView(R.id.tvPanelTitle, view);
                        if (textView != null) {
                            binding = new OutputButtonsBinding((FrameLayout) view, button, imageView, recyclerView, blurView, textView, 4);
                            FrameLayout root = (FrameLayout) getBinding().root;
                            NullChecks.checkExpression("getRoot(...)", root);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of id i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter("view", view);
        OutputButtonsBinding binding = getBinding();
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        ((TextView) binding.tvPanelTitle).setText(header);
        ((ImageView) binding.btnSettings).setOnClickListener(new DialogClickListener(this, 0));
        ((BranotoButton) binding.btnClose).setOnClickListener(new DialogClickListener(this, 1));
        // Blur is set up only when the dialog, its window and its decor view all exist; otherwise
        // the container is left as it was.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // The decor's current background is read first and later handed to the
                    // controller as its clear drawable.
                    Drawable background = decorView.getBackground();
                    OutputButtonsBinding binding2 = getBinding();
                    // API 31 and later uses BlurStrategyApi31; older versions use the legacy
                    // strategy, which needs the context.
                    BlurStrategy blurStrategy = Build.VERSION.SDK_INT >= 31 ? new BlurStrategyApi31() : new BlurStrategyLegacy(requireContext());
                    BlurView blurView = (BlurView) binding.blurView;
                    blurView.m.release();
                    // The new controller blurs the dialog's root into the container with a radius
                    // of 5 and replaces the blur view's previous m, which is released first.
                    DrawBlurController blurController = new DrawBlurController(blurView, (FrameLayout) binding2.root, blurView.n, blurStrategy);
                    blurView.m = blurController;
                    blurController.clearDrawable = background;
                    blurController.blurRadius = 5.0f;
                }
            }
        }

        // The collection and callbacks are pushed again on each view creation. The checks throw if
        // a caller has set any of these fields to null.
        DeviceSettingsAdapter deviceSettingsAdapter = adapter;

        List list = items;
        NullChecks.checkParameter("<set-?>", list);
        deviceSettingsAdapter.setCollection(list);
        ItemCallback itemCallback = primaryCallback;
        NullChecks.checkParameter("<set-?>", itemCallback);
        adapter.setOnItemClick(itemCallback);
        ValueCallback valueCallback = firstValueCallback;
        NullChecks.checkParameter("<set-?>", valueCallback);
        adapter.setOnSliderChange(valueCallback);
        ValueCallback valueCallback2 = secondValueCallback;
        NullChecks.checkParameter("<set-?>", valueCallback2);
        adapter.setOnPhoneChange(valueCallback2);
        ValueCallback valueCallback3 = thirdValueCallback;
        NullChecks.checkParameter("<set-?>", valueCallback3);
        adapter.setOnInputChange(valueCallback3);
        ValueCallback valueCallback4 = fourthValueCallback;
        NullChecks.checkParameter("<set-?>", valueCallback4);
        adapter.setOnSwitchChange(valueCallback4);
        ValueCallback valueCallback5 = fifthValueCallback;
        NullChecks.checkParameter("<set-?>", valueCallback5);
        adapter.setOnCountryChange(valueCallback5);
        ItemCallback itemCallback2 = sixthCallback;
        NullChecks.checkParameter("<set-?>", itemCallback2);
        adapter.setOnActionClick(itemCallback2);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SheetDialog dialog = (SheetDialog) super.onCreateDialog(savedInstanceState);
        AppHelpers.launchCoroutine(dialog);
        return dialog;
    }

    public final void updateSaveButton(ButtonState buttonState) {
        NullChecks.checkParameter("buttonState", buttonState);
        // Calls made before the view exists are dropped, not stored, so the state must be sent
        // again once the view is created.
        if (binding == null) {
            return;
        }
        BlurView blurView = (BlurView) getBinding().blurView;
        NullChecks.checkExpression("saveButtonContainer", blurView);
        // 0 is VISIBLE and 8 is GONE: the container shows only for a SecondaryButtonStyle state.
        blurView.setVisibility(buttonState instanceof SecondaryButtonStyle ? 0 : 8);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        NullChecks.checkParameter("dialog", dialog);
        super.onDismiss(dialog);
        // Runs after the base class has finished its dismissal work.
        dismissCallback.invoke();
    }

    public final OutputButtonsBinding getBinding() {
        OutputButtonsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // The throw null lets the method compile without a return value; if throwUninitialized
        // returned, a NullPointerException would result.
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
