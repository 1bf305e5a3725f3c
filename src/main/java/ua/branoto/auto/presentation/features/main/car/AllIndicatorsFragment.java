/*
 * Shows the indicators passed in navigation arguments as a list inside a full-height bottom-sheet
 * dialog. K inflates the layout and keeps the recycler and a text view in binding. W reads
 * binding, so it depends on K having run: it sets the text view's click listener, attaches an
 * adapter and layout manager, fills the adapter from the arguments and expands the sheet. U widens
 * the dialog window to fill the screen both ways.
 */
package ua.branoto.auto.presentation.features.main.car;


import kotlin.collections.CollectionsKt;

import app.device.transfer.FragmentArgumentProvider;

import app.car.info.AllIndicatorsFragmentArgs;
import app.car.info.AllIndicatorsAdapter;

import app.support.ViewModelProviderHelper;

import androidx.navigation.NavArgsLazy;

import V4.q_2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.clicks.ClickActionListener;
import app.car.info.SheetStateCallback;

import app.fragment.BaseDialogFragment;

public final class AllIndicatorsFragment extends BaseDialogFragment {

    /**
     * Assigned only in K; W reads firstView as the RecyclerView and secondView as the
     * AppCompatTextView.
     */
    public ViewModelProviderHelper binding;
    /**
     * NavArgsLazy parses AllIndicatorsFragmentArgs on the first getValue, which happens in W, and
     * reuses that result afterwards.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(q_2.a(AllIndicatorsFragmentArgs.class), new FragmentArgumentProvider(5, this));

    @Override
    public final void J(Bundle bundle) {
        super.J(bundle);
        l0(2, 2132082697);
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        V4.i_2.g("inflater", inflater);
        final View inflate = t().inflate(2131558498, container, false);
        int i = 2131362313;
        // Each lookup first stores its id in i, so a missing view is named in the exception below;
        // the card and the text view at 2131363145 are only checked for presence and are not kept.
        if (((MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362313)) != null) {
            i = 2131362819;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, 2131362819);
            if (recyclerView != null) {
                i = 2131363145;
                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363145)) != null) {
                    i = 2131363169;
                    AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, 2131363169);
                    if (appCompatTextView != null) {
                        this.binding = new ViewModelProviderHelper((LinearLayout) inflate, recyclerView, appCompatTextView, 16);
                        LinearLayout root = (LinearLayout) inflate;
                        V4.i_2.f("getRoot(...)", root);
                        return root;
                    }
                }
            }
        }
        // Example: if the recycler is absent, i still holds 2131362819 from the step before its
        // lookup, so the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void U() {
        Window window;
        super.U();
        Dialog dialog = this.u0;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -1 is MATCH_PARENT for width and height; this is skipped while there is no dialog or
            // window.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void W(View view) {
        V4.i_2.g("view", view);
        ViewModelProviderHelper viewModelProviderHelper = this.binding;
        // binding is assigned only in K, so when it is null W stops here before touching any view.
        if (viewModelProviderHelper == null) {
            V4.i_2.m("binding");
            throw null;
        }
        ((AppCompatTextView) viewModelProviderHelper.secondView).setOnClickListener(new ClickActionListener(17, this));
        AllIndicatorsAdapter allIndicatorsAdapter = new AllIndicatorsAdapter();
        // The adapter holds CollectionsKt.emptyList() until the arguments are read below. It is replaced before the
        // list is refreshed.
        allIndicatorsAdapter.items = CollectionsKt.emptyList();
        ViewModelProviderHelper viewModelProviderHelper2 = this.binding;
        if (viewModelProviderHelper2 == null) {
            V4.i_2.m("binding");
            throw null;
        }
        s();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        ((RecyclerView) viewModelProviderHelper2.firstView).setLayoutManager(linearLayoutManager);
        ViewModelProviderHelper viewModelProviderHelper3 = this.binding;
        if (viewModelProviderHelper3 == null) {
            V4.i_2.m("binding");
            throw null;
        }
        ((RecyclerView) viewModelProviderHelper3.firstView).setAdapter(allIndicatorsAdapter);
        // getIndicatorsList yields an array that becomes the adapter's list; notifyDataSetChanged
        // is needed because items was replaced directly, so three indicators give three rows after
        // this call.
        allIndicatorsAdapter.items = kotlin.collections.ArraysKt.toList(((AllIndicatorsFragmentArgs) this.viewModel.getValue()).getIndicatorsList());
        allIndicatorsAdapter.notifyDataSetChanged();
        Dialog dialog = this.u0;
        // BottomSheetBehavior.from below throws IllegalArgumentException unless the view has
        // CoordinatorLayout params holding a BottomSheetBehavior; with no dialog or sheet view,
        // the expansion is skipped.
        View sheetView = dialog != null ? dialog.findViewById(2131362330) : null;
        if (sheetView != null) {
            // Stretches the bottom sheet to full height
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheetView);
            V4.i_2.f("from(...)", behavior);
            // State 3 is STATE_EXPANDED; with skipCollapsed and a zero peek height, a dragged-down
            // sheet hides instead of resting at a collapsed peek.
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
            behavior.setPeekHeight(0);
            // MATCH_PARENT on the sheet's own params lets the expanded sheet fill the dialog
            // instead of wrapping its rows.
            sheetView.getLayoutParams().height = -1;
            SheetStateCallback sheetListener = new SheetStateCallback(0, this);
            // Adds the callback only when no equal callback is already registered, so a repeated W
            // does not stack equal listeners.
            behavior.addBottomSheetCallback(sheetListener);
        }
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        V4.i_2.g("dialog", dialog);
    }
}
