/*
 * Shows a bottom sheet with a searchable list of countries. onCreateView inflates the layout and
 * stores its children in binding. onViewCreated then wires the list, divider and close button,
 * fills the hint, title and subtitle from SwitchListener's static string cache for the given
 * language, adds the search watcher, and finally hands the countries and a selection callback to
 * the adapter. binding must be set by onCreateView before onViewCreated runs. onCreateDialog
 * passes the bottom sheet dialog to AppHelpers.setupDialog.
 */
package countrypicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import app.clicks.DispatchingTextWatcher;
import app.crypto.keyset.DeviceSubscriptionHolder;
import app.dispatch2.SwitchLambda;
import app.util.AppHelpers;
import kotlin.reflect.KProperty;
import notifications.ClickDispatcher;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;

import ua.branoto.auto.presentation.features.ui.text.CustomSelectionTextInputEditText;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

public final class CountryPickerDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Null until onCreateView succeeds; in onViewCreated, store is the search field, prefs the
     * close image, state the list, listener the title and model the subtitle.
     */
    public DeviceSubscriptionHolder binding;

    public final List countries;

    public final NoOpCallbacks language;

    public final CountryAdapter adapter;

    public final DefaultUnitAction dismissListener;

    /**
     * Starts as CountryClickAction.DISMISS, which only null-checks, until something replaces it.
     */
    public Function1 onCountryPicked;

    public CountryPickerDialogFragment(List list, NoOpCallbacks language) {
        super();
        // Both arguments are checked for null.
        Intrinsics.g("list", list);
        Intrinsics.g("language", language);
        this.countries = list;
        this.language = language;
        this.adapter = new CountryAdapter();
        this.dismissListener = DefaultUnitAction.DEFAULT;
        this.onCountryPicked = CountryClickAction.DISMISS;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g("inflater", inflater);
        View inflate = inflater.inflate(2131558444, container);
        // i follows the ID being looked up, so the error names the first child that is missing.
        int i = 2131362404;
        CustomSelectionTextInputEditText store = ViewBindings.findChildViewById(inflate, 2131362404);
        if (store != null) {
            i = 2131362519;
            ImageView prefs = ViewBindings.findChildViewById(inflate, 2131362519);
            if (prefs != null) {
                i = 2131362812;
                RecyclerView state = ViewBindings.findChildViewById(inflate, 2131362812);
                if (state != null) {
                    i = 2131363108;
                    BranotoTextInputLayout storeInputLayout = ViewBindings.findChildViewById(inflate, 2131363108);
                    if (storeInputLayout != null) {
                        i = 2131363200;
                        TextView listener = ViewBindings.findChildViewById(inflate, 2131363200);
                        if (listener != null) {
                            i = 2131363234;
                            TextView model = ViewBindings.findChildViewById(inflate, 2131363234);
                            if (model != null) {
                                FrameLayout frame;
                                this.binding = new DeviceSubscriptionHolder(frame = (FrameLayout) inflate, store, prefs, state, listener, model, 4);
                                Intrinsics.f("getRoot(...)", frame);
                                return frame;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.g("view", view);
        DeviceSubscriptionHolder deviceSubscriptionHolder = this.binding;
        // binding is still null here if onCreateView did not run or did not finish.
        if (deviceSubscriptionHolder == null) {
            Intrinsics.m("binding");
            throw null;
        }
        RecyclerView countryList = (RecyclerView) deviceSubscriptionHolder.state;
        CountryAdapter countryAdapter = this.adapter;
        countryList.setAdapter(countryAdapter);
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between rows.
        countryList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
        ClickDispatcher clickListener = new ClickDispatcher(17, this);
        ((ImageView) deviceSubscriptionHolder.prefs).setOnClickListener(clickListener);
        // Each text is reloaded when the cached strings belong to another language or are empty
        Context context = getContext();
        NoOpCallbacks loadedLanguage = SwitchListener.loadedLanguage;
        NoOpCallbacks language = this.language;
        String searchHint;
        // The language check is by identity, so a different NoOpCallbacks instance counts as
        // another language and triggers a reload.
        if (loadedLanguage == null || loadedLanguage != language || (searchHint = SwitchListener.searchHint) == null || searchHint.length() == 0) {
            SwitchListener.loadStrings(context, language);
        }
        String hint = SwitchListener.searchHint;
        TextView searchField = (CustomSelectionTextInputEditText) deviceSubscriptionHolder.store;
        searchField.setHint(hint);
        Context titleContext = getContext();
        NoOpCallbacks titleLanguage = SwitchListener.loadedLanguage;
        String titleText;
        // After one reload for this language, this check passes without reloading unless the title
        // came back null or empty.
        if (titleLanguage == null || titleLanguage != language || (titleText = SwitchListener.titleText) == null || titleText.length() == 0) {
            SwitchListener.loadStrings(titleContext, language);
        }
        String title = SwitchListener.titleText;
        ((TextView) deviceSubscriptionHolder.listener).setText(title);
        Context subtitleContext = getContext();
        NoOpCallbacks subtitleLanguage = SwitchListener.loadedLanguage;
        String subtitleText;
        // Same as the two checks above: a reload happens here only if the language changed or the
        // subtitle is still null or empty.
        if (subtitleLanguage == null || subtitleLanguage != language || (subtitleText = SwitchListener.subtitleText) == null || subtitleText.length() == 0) {
            SwitchListener.loadStrings(subtitleContext, language);
        }
        String subtitle = SwitchListener.subtitleText;
        ((TextView) deviceSubscriptionHolder.model).setText(subtitle);
        searchField.addTextChangedListener(new DispatchingTextWatcher(20, this));
        countryAdapter.getClass();
        List countries = this.countries;
        // Same null check a property setter would make before the list is stored.
        Intrinsics.g("<set-?>", countries);
        KProperty property = CountryAdapter.properties[0];
        // The list is written through the same descriptor that getItemCount and onBindViewHolder
        // read, so the adapter then sees these countries.
        countryAdapter.collection.u(property, countries);
        // Holders take the callback when they are created, so it is assigned here, while the view
        // is being set up; holders made earlier would keep EMPTY.
        countryAdapter.onCountrySelected = new SwitchLambda(12, this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog result = super.onCreateDialog(savedInstanceState);
        // setupDialog takes a BottomSheetDialog, so the base dialog must be of that type or this cast
        // throws.
        AppHelpers.setupDialog((com.google.android.material.bottomsheet.BottomSheetDialog) result);
        return result;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.g("dialog", dialog);
        super.onDismiss(dialog);
        this.dismissListener.getClass();
    }
}
