// Left out of the build: cases 1 on of app.car.info.ClickDispatcher, moved verbatim. They are
// library internals (material date picker, AppCompat toolbar/menu, navigation menu item views) and
// another version's views; nothing of the app constructs app.car.info.ClickDispatcher with these kinds
// (its only caller, CarInfoCollector, uses kind 0).
package app.car.info;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuItemView;

import java.util.ArrayList;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;
/**
 * Click listener whose behaviour is picked by kind, with target holding the object that kind acts
 * on; each case casts target, and some cast the clicked view, to the type that case expects, so a
 * mismatched pair throws ClassCastException.
 */
public final class ClickDispatcherLibraryCopies implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickDispatcherLibraryCopies(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 1:
                com.google.android.material.datepicker.j_2 calendar = (com.google.android.material.datepicker.j_2) this.target;
                // Values 1 and 2 of n0 swap with each other, so repeated clicks alternate between
                // h0(1) and h0(2); any other value leaves the click without effect.
                if (calendar.n0 == 2) {
                    calendar.h0(1);
                    return;
                } else if (calendar.n0 == 1) {
                    calendar.h0(2);
                    return;
                } else {
                    return;
                }
            case 2:
                com.google.android.material.datepicker.l_2 datePicker = (com.google.android.material.datepicker.l_2) this.target;
                Button button = datePicker.Q0;
                datePicker.o0();
                throw null;
            case 3:
                e.e_2 alertController = (e.e_2) this.target;
                Message message;
                Message firstMessage;
                Message secondMessage;
                // The clicked view is compared by identity against k, o and s in turn, and only
                // the first match whose message field is non-null is used; a click on any other
                // view leaves message null.
                if (it != alertController.k || (firstMessage = alertController.m) == null) {
                    if (it != alertController.o || (secondMessage = alertController.q) == null) {
                        if (it == alertController.s && (message = alertController.u) != null) {
                            // Message.obtain(Message) returns a new copy, so sending it does not
                            // consume the stored message and the same button can send it again on
                            // a later click.
                            message = Message.obtain(message);
                        } else {
                            message = null;
                        }
                    } else {
                        message = Message.obtain(secondMessage);
                    }
                } else {
                    message = Message.obtain(firstMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs on every click, whether or not a button message was sent.
                alertController.K.obtainMessage(1, alertController.b).sendToTarget();
                return;
            case 4:
                ((j.b_2) this.target).a();
                return;
            case 5:
                l.l1_2 presenter = ((Toolbar) this.target).b0;
                k.n_2 navigationMenuItem;
                // Both b0 and its n are checked for null, so a toolbar in either state simply
                // ignores the click.
                if (presenter == null || (navigationMenuItem = presenter.n) == null) {
                    navigationMenuItem = null;
                }
                if (navigationMenuItem != null) {
                    navigationMenuItem.collapseActionView();
                    return;
                }
                return;
            case 6:
                l2.d_2 dialog = (l2.d_2) this.target;
                if (dialog.v && dialog.isShowing()) {
                    // The windowCloseOnTouchOutside attribute is read only once; x records that w
                    // already holds it, and true is the fallback when the theme does not set it.
                    if (!dialog.x) {
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.w = obtainStyledAttributes.getBoolean(0, true);
                        // A TypedArray must be recycled once read, which is why this follows the
                        // getBoolean call directly.
                        obtainStyledAttributes.recycle();
                        dialog.x = true;
                    }
                    if (dialog.w) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) it;
                v2.q_2 menuPresenter = (v2.q_2) this.target;
                v2.i_2 menuAdapter = menuPresenter.q;
                if (menuAdapter != null) {
                    // f stays true only while q runs and the checked item is set, and is reset to
                    // false afterwards whatever q returned.
                    menuAdapter.f = true;
                }
                k.n_2 menuItem = navigationMenuItemView.getItemData();
                boolean actionPerformed = menuPresenter.o.q(menuItem, menuPresenter, 0);
                boolean selcItem = false;
                // The item is marked only when it is non-null, checkable and q returned true; only
                // then is n(false) called on the presenter.
                if (menuItem != null && menuItem.isCheckable() && actionPerformed) {
                    menuPresenter.q.n(menuItem);
                    selcItem = true;
                }
                v2.i_2 menuAdapter2 = menuPresenter.q;
                if (menuAdapter2 != null) {
                    menuAdapter2.f = false;
                }
                if (selcItem) {
                    menuPresenter.n(false);
                    return;
                }
                return;
            case 8:
                int defaultMode = CountryCodePicker.defaultMode;
                CountryCodePicker countryPicker = (CountryCodePicker) this.target;
                if (countryPicker.dialogEnabled) {
                    // When refreshNameCode is set, getSelectedCountryNameCode runs before the
                    // dialog opens; with dialogEnabled false the click does nothing.
                    if (countryPicker.refreshNameCode) {
                        countryPicker.getSelectedCountryNameCode();
                        countryPicker.showCountryDialog();
                        return;
                    } else {
                        countryPicker.showCountryDialog();
                        return;
                    }
                } else {
                    return;
                }
            // Handles kind 0 and any kind not listed above: the clicked view must be a y2.c.
            default:
                y2.c itemView = (y2.c) it;
                k.n_2 itemData = itemView.getItemData();
                y2.e_2 menuView = (y2.e_2) this.target;
                // The item is checked only when O.q returns false; when it returns true the click
                // changes nothing here.
                if (!menuView.O.q(itemData, menuView.N, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
        }
    }
}
