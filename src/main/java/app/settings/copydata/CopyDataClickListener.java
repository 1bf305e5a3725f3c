/*
 * Handles a click for one CopyDataModel shown in a CopyDataFragment. The mode chosen at
 * construction decides between sending the model's data to a chooser and copying it to the
 * clipboard, which is then followed by a confirmation banner. The fragment and model are read
 * again on each click.
 */
package app.settings.copydata;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Y_2;

import app.ui2.BannerFactory;

import bindings.SwitchItem;

import app.util.ClipboardUtils;

import swipe.unlock.IconTintView;

import ua.branoto.auto.presentation.features.model.CopyDataModel;
import ua.branoto.auto.presentation.features.settings.copy_data.CopyDataFragment;

public final class CopyDataClickListener implements View.OnClickListener {
    // 0 shares the data, any other value copies it to the clipboard
    public final int mode;
    public final CopyDataFragment fragment;
    public final CopyDataModel model;

    /**
     * The mode comes last and is not checked, so any nonzero value, negative ones included, takes
     * the clipboard branch.
     */
    public CopyDataClickListener(CopyDataFragment copyDataFragment, CopyDataModel copyDataModel, int i2) {
        this.mode = i2;
        this.fragment = copyDataFragment;
        this.model = copyDataModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CopyDataModel copyDataModel = this.model;
        CopyDataFragment copyDataFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Share the data as plain text through the system chooser
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", copyDataModel.getData());
                intent.setType("text/plain");
                // The chooser is built with a null title, and the resulting intent is handed to
                // the fragment rather than started here.
                copyDataFragment.f0(Intent.createChooser(intent, null));
                return;
            default:
                // Copy the data to the clipboard and show a confirmation banner
                Context context = copyDataFragment.b0();
                // The header is resolved through the fragment for the clipboard label, and the
                // same lookup is repeated for the banner text.
                String label = copyDataFragment.w(copyDataModel.getHeader());
                ClipboardUtils.copyToClipboard(context, label, copyDataModel.getData());
                int duration = IconTintView.DEFAULT_DURATION;
                // The binding is cast to SwitchItem to reach the root FrameLayout that hosts the
                // banner, so a binding of another type throws ClassCastException.
                FrameLayout root = ((SwitchItem) copyDataFragment.binding).root;
                // The message is built from a fixed resource id with the resolved header as its
                // argument.
                String message = copyDataFragment.x(2132017505, copyDataFragment.w(copyDataModel.getHeader()));
                IconTintView banner = BannerFactory.make(root, message, Y_2.f(copyDataFragment));
                banner.setIcon(2131231520);
                banner.setTint(2131100468);
                return;
        }
    }
}
