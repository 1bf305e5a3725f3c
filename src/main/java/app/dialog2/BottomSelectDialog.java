/*
 * Dialog fragment that shows a selectable list with an optional title and message, built from a
 * CenterSelectDialogModel assigned to the public model field. onCreateView inflates the layout and
 * keeps its views in binding. onStart makes the window full width and centres it. onViewCreated
 * calls W, which fills the list, sets up the header and attaches a DialogItemClickListener. On
 * each click, that listener passes the position to callback and dismisses the dialog.
 */
package app.dialog2;

import androidx.core.content.ContextCompat;
import views.ViewFinder;
import collections.EmptyList;
import U4.ValueCallback;
import V4.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.support.CipherHolder;
import app.ui.util.DialogShowListener;
import text.StringUtils;
import java.util.List;
import ua.branoto.auto.presentation.features.ui.BottomSelectorListView;

public final class BottomSelectDialog extends DialogFragment {

    /**
     * Holds the root, list, title and message views. It stays null until onCreateView finds all
     * three child views, and W throws if it is still null.
     */
    public CipherHolder binding;

    /**
     * Read on every W call. When it is null, the list is empty and both the title and message are
     * hidden.
     */
    public CenterSelectDialogModel model;
    /**
     * Receives the clicked position and 0. By default it is a variant that reads both values as
     * numbers and ignores them.
     */
    public ValueCallback callback;

    public BottomSelectDialog() {
        this.callback = DialogCallbacks.SECOND;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets STYLE_NORMAL (0) with a theme resource. It runs in onCreate so that it applies
        // before the dialog is built.
        setStyle(0, 2132082984);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View viewInflate = inflater.inflate(2131558596, container);
        // i records which ID is currently being looked up, so the exception below can name
        // whichever view is missing.
        int i = 2131362589;
        BottomSelectorListView bottomSelectorListView = (BottomSelectorListView) ViewFinder.findViewById(2131362589, viewInflate);
        if (bottomSelectorListView != null) {
            i = 2131363226;
            TextView textView = (TextView) ViewFinder.findViewById(2131363226, viewInflate);
            if (textView != null) {
                i = 2131363279;
                TextView textView2 = (TextView) ViewFinder.findViewById(2131363279, viewInflate);
                if (textView2 != null) {
                    CipherHolder holder = new CipherHolder(
                            (LinearLayout) viewInflate, bottomSelectorListView, textView, textView2, 15);
                    this.binding = holder;
                    // The fragment is not cancelable, so a dialog made later is not either.
                    setCancelable(false);
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    // binding was assigned a few lines above, so this check only guards the field
                    // read.
                    CipherHolder holder2 = this.binding;
                    if (holder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root = (LinearLayout) holder2.root;
                    Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                    return root;
                }
            }
        }
        // Reached when any of the three views is missing. For example, if the list is found but
        // the title view is not, i still holds the title's ID and that resource name appears in
        // the message.
        String name = viewInflate.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width
                // and its height fits the content.
                window.setLayout(-1, -2);
            }
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // 17 is Gravity.CENTER.
                window2.setGravity(17);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        W(view);
    }

    /**
     * Needs binding to be set already. When getDialog returns null, the adapter is built but
     * nothing is attached or styled.
     */
    public final void W(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        Context context = view.getContext();
        CenterSelectDialogModel centerSelectDialogModel = this.model;

        // Stays empty when there is no model or its items are null, so the adapter is never given
        // a null list.
        List list = EmptyList.INSTANCE;

        if (centerSelectDialogModel != null) {
            List list2 = centerSelectDialogModel.items;
            if (list2 != null) list = list2;
        }
        // Each item is shown in the given text view of the row layout, using the element's
        // toString.
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, 2131558594, 2131363210, list);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(new DialogShowListener(dialog));
            CipherHolder holder = this.binding;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BottomSelectorListView bottomSelectorListView = (BottomSelectorListView) holder.list;
            bottomSelectorListView.setAdapter(arrayAdapter);
            // Index 1 selects the listener branch that reports to this fragment's callback and
            // then dismisses dialog.
            DialogItemClickListener onItemClickListener = new DialogItemClickListener(
                    this, dialog, 1);
            bottomSelectorListView.setOnItemClickListener(onItemClickListener);
            CenterSelectDialogModel centerSelectDialogModel2 = this.model;
            // message stays null when there is no model, which hides the message view.
            String message = null;

            String titleText = centerSelectDialogModel2 != null ? centerSelectDialogModel2.title : null;
            TextView textView = (TextView) holder.titleView;
            textView.setText(titleText);
            CenterSelectDialogModel centerSelectDialogModel3 = this.model;
            String messageText = centerSelectDialogModel3 != null ? centerSelectDialogModel3.message : null;
            TextView textView2 = (TextView) holder.messageView;
            textView2.setText(messageText);
            CenterSelectDialogModel centerSelectDialogModel4 = this.model;
            String title = centerSelectDialogModel4 != null ? centerSelectDialogModel4.title : null;
            // title and message are shown only when they have visible text
            textView.setVisibility(title != null && !StringUtils.isBlank(title) ? 0 : 8);
            CenterSelectDialogModel centerSelectDialogModel5 = this.model;
            if (centerSelectDialogModel5 != null) {
                Context context2 = requireContext();
                int titleColorRes = centerSelectDialogModel5.titleColor;
                // titleColor is a colour resource ID resolved against the fragment's context.
                // requireContext throws if the fragment is detached.
                int color = ContextCompat.getColor(context2, titleColorRes);
                textView.setTextColor(color);
            }
            CenterSelectDialogModel centerSelectDialogModel6 = this.model;
            if (centerSelectDialogModel6 != null) {
                message = centerSelectDialogModel6.message;
            }
            textView2.setVisibility(message != null && !StringUtils.isBlank(message) ? 0 : 8);
        }
    }
}
