/*
 * Fills one list row in one of three layouts, chosen by the constructor that built the holder:
 * type 0 for an EmptySlot row, type 1 for a Device row and type 2 for a menu row. Each constructor
 * stores its binding and callback in fields of a common type, and bind switches on type to cast
 * them back before filling views. A Device row takes one of two paths: the active look is set
 * inline, and the blocked or expired look is set in bindExpiry. Row clicks go through
 * ViewClickListener and ClickActionListener, which both receive this holder, and onClick runs the
 * stored Function0 for menu rows.
 */
package app.devices;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.clicks.ClickActionListener;
import app.keyboard.KeyboardUtils;
import app.menu.compat.MenuItemBinding;
import app.models.ObjectUtils;
import w3.NavUtils;
import app.timeout2.TimedGapModel;
import app.timeout2.TimedLongModel;
import app.ui.bindings.DualTextBinding;
import app.ui2.ViewHolderBinding;

import U4.l_2;

import V4.i_2;

import q0.e0_2;

import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;

public final class ItemViewHolder extends e0_2 {
    /**
     * Selects the branch that bind takes. Each constructor fixes it, so bind's casts of binding
     * and listener match the constructor that was used.
     */
    public final int type;
    /**
     * Holds the layout binding passed to the constructor. Its real class follows type, and bind
     * and bindExpiry cast it back before use.
     */
    public final G0.a_2 binding;
    /**
     * Holds a Function0 for menu rows, which onClick runs, or a Function1 item callback for empty
     * slot and device rows. It is kept under a common type and cast where it is used.
     */
    public final kotlin.Function listener;

    /**
     * Menu row holder: the root ConstraintLayout becomes the item view, and type 2 sends bind to
     * its default branch.
     */
    public ItemViewHolder(MenuItemBinding menuItemBinding, kotlin.jvm.functions.Function0 onClick) {
        super((ConstraintLayout) menuItemBinding.root);
        this.type = 2;
        this.binding = menuItemBinding;
        this.listener = onClick;
    }

    /** Menu row click: runs the row's onClick callback. */
    public final void onClick() {
        ((kotlin.jvm.functions.Function0) this.listener).invoke();
    }

    /**
     * Applies the blocked or expired look to a device row. bind calls it when the device is
     * blocked or its gap is expired, passing the gap timestamp or null. A null expiryDate hides
     * tvDate and clears its text, while a timestamp with available false sets the text but still
     * hides the view.
     */
    public void bindExpiry(Long expiryDate, boolean available, boolean payable) {
        ViewHolderBinding viewHolderBinding = (ViewHolderBinding) this.binding;
        // Only the header text depends on payable; the colours and tints below are the same either
        // way.
        if (payable) {
            TextView tvHeader = (TextView) viewHolderBinding.tvHeader;
            Context context = ((LinearLayout) viewHolderBinding.root).getContext();
            tvHeader.setText(context.getString(2132018043));
        } else {
            TextView tvHeader2 = (TextView) viewHolderBinding.tvHeader;
            Context context2 = ((LinearLayout) viewHolderBinding.root).getContext();
            tvHeader2.setText(context2.getString(2132018257));
        }
        View tvHeader3 = (TextView) viewHolderBinding.tvHeader;
        i_2.f("tvHeader", tvHeader3);
        // Every call makes the header visible, while the active path in bind may hide it.
        tvHeader3.setVisibility(0);
        View view = (LinearLayout) viewHolderBinding.root;
        int color = view.getContext().getColor(2131100501);
        ((TextView) viewHolderBinding.tvHeader).setTextColor(color);
        int color2 = view.getContext().getColor(2131099791);
        TextView tvDate = (TextView) viewHolderBinding.tvDate;
        tvDate.setTextColor(color2);
        ColorStateList colorStateList = ColorStateList.valueOf(view.getContext().getColor(2131099791));
        ((LinearLayout) viewHolderBinding.container).setBackgroundTintList(colorStateList);
        // 8 is View.GONE and 0 is View.VISIBLE, so the date shows only when a timestamp exists and
        // the device is available.
        tvDate.setVisibility((expiryDate == null || !available) ? 8 : 0);
        // The timestamp is formatted with NavUtils.formatDate mode 3 and inserted into a format
        // string; a null timestamp sets the text to null.
        tvDate.setText(expiryDate != null ? view.getContext().getString(2132018258, NavUtils.formatDate(3, expiryDate.longValue(), null)) : null);
        ((ImageView) viewHolderBinding.ivIcon).setImageTintList(ColorStateList.valueOf(view.getContext().getColor(2131099791)));
        ((ImageView) viewHolderBinding.ivSecondIcon).setImageTintList(ColorStateList.valueOf(view.getContext().getColor(2131100501)));
    }

    /**
     * Device row holder: type 1, with the root LinearLayout as the item view.
     */
    public ItemViewHolder(ViewHolderBinding viewHolderBinding, kotlin.jvm.functions.Function1 itemCallback) {
        super((LinearLayout) viewHolderBinding.root);
        this.type = 1;
        this.binding = viewHolderBinding;
        this.listener = itemCallback;
    }

    /**
     * Empty slot holder: type 0, with firstLayout as the item view.
     */
    public ItemViewHolder(DualTextBinding dualTextBinding, kotlin.jvm.functions.Function1 itemCallback) {
        super(dualTextBinding.firstLayout);
        this.type = 0;
        this.binding = dualTextBinding;
        this.listener = itemCallback;
    }

    /**
     * deviceListItem must match type, an EmptySlot for type 0 and a Device for type 1, or the cast
     * fails. Menu rows ignore the item and only get a click listener.
     */
    public final void bind(DeviceListItem deviceListItem) {
        i_2.g("view", deviceListItem);
        Object obj = this.binding;
        switch (this.type) {
            case 0:
                EmptySlot emptySlot = (EmptySlot) deviceListItem;
                DualTextBinding dualTextBinding = (DualTextBinding) obj;
                View secondLayout = dualTextBinding.secondLayout;
                i_2.f("flHeader", secondLayout);
                BranotoGapModel branotoGapModel = emptySlot.gapToDate;
                // secondLayout shows only when the slot's gap is expired, and tvAdd below uses the
                // opposite test, so exactly one of the two is visible.
                secondLayout.setVisibility(ObjectUtils.isExpired(branotoGapModel) ? 0 : 8);
                // A timed gap takes precedence over a timed next payment date; when neither is
                // timed the text stays empty.
                String string = "";
                if (branotoGapModel instanceof TimedGapModel) {
                    Context context = dualTextBinding.firstLayout.getContext();
                    string = context.getString(2132018267, NavUtils.formatDate(3,
                            ((TimedGapModel) branotoGapModel).timestamp, null));
                } else {
                    BranotoLongModel branotoLongModel = emptySlot.nextPaymentDate;
                    if (branotoLongModel instanceof TimedLongModel) {
                        Context context2 = dualTextBinding.firstLayout.getContext();
                        string = context2.getString(2132018266, NavUtils.formatDate(3,
                                ((TimedLongModel) branotoLongModel).timestamp, null));
                    }
                }
                dualTextBinding.secondText.setText(string);
                // The text colour follows the same expiry test as the visibility of secondLayout.
                dualTextBinding.secondText.setTextColor(dualTextBinding.firstLayout.getContext().getColor(ObjectUtils.isExpired(branotoGapModel) ?
                        2131099791 : 2131100481));
                View tvAdd = dualTextBinding.firstText;
                i_2.f("tvAdd", tvAdd);
                tvAdd.setVisibility(!ObjectUtils.isExpired(branotoGapModel) ? 0 : 8);
                // The listener gets this holder, kind 0 and the slot, so a tap on tvAdd refers
                // back to this empty slot.
                tvAdd.setOnClickListener(new ViewClickListener(this, 0, emptySlot));
                break;
            case 1:
                // The whole row becomes clickable through ViewClickListener kind 1 with this
                // device.
                Device device = (Device) deviceListItem;
                ViewHolderBinding viewHolderBinding = (ViewHolderBinding) obj;
                ((LinearLayout) viewHolderBinding.root).setOnClickListener(new ViewClickListener(this, 1, device));
                ((TextView) viewHolderBinding.tvName).setText(device.name);
                // Icon types 1 and 6 share one main icon and every other type gets the other one;
                // the second icon differs only for icon type 4.
                int i2 = (device.iconType != 1 && device.iconType != 6) ? 2131231270 : 2131231289;
                ((ImageView) viewHolderBinding.ivIcon).setImageResource(i2);
                int i3 = device.iconType == 4 ? 2131231334 : 2131231333;
                ((ImageView) viewHolderBinding.ivSecondIcon).setImageResource(i3);
                BranotoGapModel branotoGapModel2 = device.gap;
                BranotoLongModel branotoLongModel2 = device.expiryDate;
                boolean z = device.available;
                boolean z2 = device.payable;
                // Stays null unless the device is not blocked and its gap is both expired and
                // timed; this value is what reaches bindExpiry.
                Long l = null;
                // A blocked device skips both inner branches and goes straight to bindExpiry with
                // a null timestamp.
                if (!KeyboardUtils.isBlocked(device.scheduledDate, branotoLongModel2, branotoGapModel2)) {
                    // When the device is not blocked and its gap is not expired, the active look
                    // is set here and the case ends at the break without reaching bindExpiry.
                    if (!ObjectUtils.isExpired(branotoGapModel2)) {
                        TextView tvHeader = (TextView) viewHolderBinding.tvHeader;
                        i_2.f("tvHeader", tvHeader);
                        BranotoLongModel branotoLongModel3 = device.scheduledDate;
                        boolean z3 = branotoLongModel3 instanceof TimedLongModel;
                        // The header shows for a scheduled date or for an expiry within the next week
                        if (z3) {
                            tvHeader.setVisibility(0);
                        } else if (branotoLongModel2 instanceof TimedLongModel) {
                            // 604800000 ms is 7 days (7 × 24 × 3600 × 1000). An expiry five days
                            // away shows the header and one ten days away hides it.
                            tvHeader.setVisibility(((TimedLongModel) branotoLongModel2).timestamp < System.currentTimeMillis() + ((long) 604800000) ? 0 : 8);
                        } else {
                            tvHeader.setVisibility(8);
                        }
                        View view = (LinearLayout) viewHolderBinding.root;
                        Context context3 = view.getContext();
                        // The header string depends on payable only when a scheduled date exists;
                        // without one both choices give the same string.
                        tvHeader.setText(context3.getString(z2 ?
                                (z3 ? 2132018042 : 2132018265) :
                                (z3 ? 2132018263 : 2132018265)));
                        tvHeader.setTextColor(view.getContext().getColor(2131100496));
                        int color = view.getContext().getColor(2131100481);
                        TextView scheduler = (TextView) viewHolderBinding.tvDate;
                        scheduler.setTextColor(color);
                        ColorStateList valueOf = ColorStateList.valueOf(view.getContext().getColor(2131100494));
                        ((LinearLayout) viewHolderBinding.container).setBackgroundTintList(valueOf);
                        boolean z4 = branotoLongModel2 instanceof TimedLongModel;
                        // The date line shows only when the device is available and has a timed
                        // expiry date or a timed scheduled date.
                        scheduler.setVisibility((!z4 && !z3) || !z ? 8 : 0);
                        // A timed expiry date takes precedence over the scheduled date. A null
                        // from timestampOf sets the text below to null.
                        Object h = z4 ? ObjectUtils.timestampOf(branotoLongModel2) : ObjectUtils.timestampOf(branotoLongModel3);
                        // The format string follows the source of the date, one for the expiry
                        // date and another for the scheduled date.
                        scheduler.setText(h != null ? view.getContext().getString(!z4 ? 2132018264 : 2132018254, NavUtils.formatDate(3,
                                ((Number) h).longValue(), null)) : null);
                        ((ImageView) viewHolderBinding.ivIcon).setImageTintList(ColorStateList.valueOf(view.getContext().getColor(2131100487)));
                        ((ImageView) viewHolderBinding.ivSecondIcon).setImageTintList(ColorStateList.valueOf(view.getContext().getColor(2131100496)));
                        break;
                    }
                    // Reached when the device is not blocked but its gap is expired; only a
                    // TimedGapModel supplies a timestamp.
                    if (branotoGapModel2 instanceof TimedGapModel) {
                        l = ((TimedGapModel) branotoGapModel2).timestamp;
                    }
                }
                bindExpiry(l, z, z2);
                break;
            // Type 2 menu rows pass this holder to ClickActionListener kind 1.
            default:
                ((ConstraintLayout) ((MenuItemBinding) obj).root).setOnClickListener(new ClickActionListener(1, this));
                break;
        }
    }
}
