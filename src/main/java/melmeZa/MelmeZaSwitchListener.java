/*
 * One-argument callback that copies a Boolean switch value into the MelmeZaViewModel field picked
 * by $t. Code 0 sets showDeletePhones, 1 sets showTransferSlot, and any other value sets
 * allowTransferSlot. It returns Unit and does not touch the view model's ui state flow.
 */
package melmeZa;

import U4.ItemCallback;

import runtime.LambdaBase;

import kotlin.Unit;

import ua.branoto.auto.presentation.features.settings.tansfer_device.MelmeZaFragment;

public final class MelmeZaSwitchListener extends LambdaBase implements ItemCallback {
    public final int $t;
    public final MelmeZaFragment $tmp0;

    public MelmeZaSwitchListener(MelmeZaFragment melmeZaFragment, int type) {
        super(1);
        this.$t = type;
        this.$tmp0 = melmeZaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.$t;
        // The argument must be a non-null Boolean. Another type fails the cast, and null throws
        // NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (type) {
            case 0:
                // The view model is fetched from the fragment on each call, not cached in the
                // listener.
                MelmeZaViewModel viewModel = this.$tmp0.getViewModel();
                viewModel.showDeletePhones = booleanValue;
                return Unit.INSTANCE;
            case 1:
                MelmeZaViewModel viewModel2 = this.$tmp0.getViewModel();
                viewModel2.showTransferSlot = booleanValue;
                return Unit.INSTANCE;
            default:
                MelmeZaViewModel viewModel3 = this.$tmp0.getViewModel();
                viewModel3.allowTransferSlot = booleanValue;
                return Unit.INSTANCE;
        }
    }
}
