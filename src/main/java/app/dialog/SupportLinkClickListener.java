/*
 * Dialog click listener for the base fragment. Variants 0 and 1 report a network state change
 * (true and false respectively) to the fragment's view model. Any other variant treats which as
 * the tapped item of a three-item list and opens the matching external contact link with an
 * ACTION_VIEW intent.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import V4.Intrinsics;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public final BaseBindingFragment fragment;

    /**
     * The fragment supplies the view model, for variants 0 and 1, and the context, for the link
     * variant.
     */
    public SupportLinkClickListener(BaseBindingFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                BaseBindingFragment target = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", target);
                BaseViewModel baseViewModel = target.viewModel;
                // An unassigned viewModel throws an uninitialized-property exception instead of
                // ignoring the click.
                if (baseViewModel != null) {
                    baseViewModel.onNetworkStateChanged(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 1:
                BaseBindingFragment target2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", target2);
                BaseViewModel baseViewModel2 = target2.viewModel;
                if (baseViewModel2 != null) {
                    baseViewModel2.onNetworkStateChanged(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                BaseBindingFragment target3 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", target3);
                // which is the index of the tapped item in the list built by DeviceFlowActions
                // case 0. Index 2 is the third string, and any index outside 0 to 2 does nothing.
                if (which != 0) {
                    if (which != 1) {
                        if (which == 2) {
                            Context context = target3.requireContext();
                            try {
                                // Opening a link this way needs some installed app that handles
                                // it. When none does, startActivity throws
                                // ActivityNotFoundException.
                                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://m.me/autotrack")));
                            } catch (ActivityNotFoundException unused) {
                                // The failure is shown as a short toast from a string resource
                                // instead of crashing. The same fallback is repeated for each of
                                // the three links.
                                Toast.makeText(context, 2132018380, 0).show();
                            }
                            return;
                        }
                        return;
                    }
                    Context context2 = target3.requireContext();
                    try {
                        context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("viber://pa?chatURI=autotrack")));
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(context2, 2132018380, 0).show();
                    }
                    return;
                }
                Context context3 = target3.requireContext();
                try {
                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/autotrackbot")));
                } catch (ActivityNotFoundException unused3) {
                    Toast.makeText(context3, 2132018380, 0).show();
                }
                return;
        }
    }
}
