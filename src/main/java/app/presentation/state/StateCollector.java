package app.presentation.state;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.meldalix.TrackAdapter;
import app.notifications.details.InAppNotificationDetailsUi;
import app.ui.bindings.DefaultCallbacks;
import app.ui.bindings.NotificationDetailsBinding;

import collections.EmptyList;

import distinct.FlowCollector;

import notifications.NotificationsEmpty;
import notifications.NotificationsLoaded;

import support.utils.MaskUtils;

import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.notifications.InAppNotificationsFragment;
import ua.branoto.auto.presentation.features.notifications.details.InAppNotificationDetailsFragment;

/**
 * Collects a screen's state flow while the screen is started and shows each state on the screen's
 * views; kind says which screen the fragment is. 2: the in-app notifications list, 4: one
 * notification's details, 22: the PIN screen.
 */
public final class StateCollector implements FlowCollector {
    public final CoroutineScope scope;
    public final Object fragment;
    public final int kind;

    public StateCollector(CoroutineScope scope, Object fragment, int kind) {
        this.scope = scope;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 2:
                showNotifications((InAppNotificationsFragment) this.fragment, value);
                return Unit.INSTANCE;
            case 4:
                showNotificationDetails((InAppNotificationDetailsFragment) this.fragment, (InAppNotificationDetailsUi) value);
                return Unit.INSTANCE;
            case 22:
                app.pincode.PinCodeUiRenderer.render((ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment) this.fragment, (app.pincode.PinCodeUiState) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No state renderer for kind " + this.kind);
        }
    }

    /**
     * Loaded rows fill the list, and the card that marks all as read shows while any row is
     * unread. With no notifications the empty state takes the list's place. The initial state
     * leaves the views as they are.
     */
    public static void showNotifications(InAppNotificationsFragment fragment, Object state) {
        DefaultCallbacks binding = (DefaultCallbacks) fragment.binding;
        TrackAdapter adapter = fragment.adapter;
        View emptyView = (View) binding.emptyLayout.delegate;
        if (state instanceof NotificationsLoaded) {
            NotificationsLoaded loaded = (NotificationsLoaded) state;
            adapter.items = loaded.items;
            adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            binding.actionCard.setVisibility(loaded.hasUnread ? View.VISIBLE : View.GONE);
        } else if (state instanceof NotificationsEmpty) {
            adapter.items = EmptyList.INSTANCE;
            adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            binding.actionCard.setVisibility(View.GONE);
        }
    }

    /**
     * The title goes to the title view and the message, which is HTML, to the web view. Each of
     * the three buttons shows the notification's button at its position and is hidden when there
     * is none.
     */
    public static void showNotificationDetails(InAppNotificationDetailsFragment fragment, InAppNotificationDetailsUi ui) {
        NotificationDetailsBinding binding = (NotificationDetailsBinding) fragment.binding;
        binding.textView.setText(ui.title);
        String html = MaskUtils.buildHtmlBase64(fragment.requireContext(), ui.message, "14", "20");
        binding.webView.setBackgroundColor(0);
        binding.webView.loadData(html, "text/html", "base64");
        List buttons = ui.buttons;
        View[] views = {binding.firstButton, binding.secondButton, binding.thirdButton};
        for (int i = 0; i < views.length; i++) {
            if (i < buttons.size()) {
                InAppNotificationDetailsFragment.bindButton(fragment, (com.google.android.material.button.MaterialButton) views[i], (InAppNotificationButtonModel) buttons.get(i));
            } else {
                views[i].setVisibility(View.GONE);
            }
        }
    }
}
