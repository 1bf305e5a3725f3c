/*
 * Navigation action from device details to the RenvaRio screen, carrying a
 * SubscriptionSlotViewState that may be null. a() gives the destination id, and b() stores the
 * slot under "slotModel" as a Parcelable when the class is Parcelable, otherwise as a
 * Serializable. Equality and hash follow the slot, with a null slot hashing to 0.
 */
package device.actions;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionSlotViewState;

public final class RenvaRioAction implements k0.z_2 {

    public final SubscriptionSlotViewState slotModel;

    public RenvaRioAction(SubscriptionSlotViewState subscriptionSlotViewState) {
        this.slotModel = subscriptionSlotViewState;
    }

    @Override
    public final int a() {
        return R.id.actionDeviceDetailsFragmentToRenvaRioFragment;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        // The test is made on the class rather than the instance, so the same branch is taken on
        // every call.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(SubscriptionSlotViewState.class);
        Parcelable parcelable = this.slotModel;
        if (assignableFrom) {
            // A null slotModel is stored as a null entry under "slotModel".
            bundle.putParcelable("slotModel", parcelable);
        } else if (Serializable.class.isAssignableFrom(SubscriptionSlotViewState.class)) {
            // When the class is neither Parcelable nor Serializable, the returned Bundle is empty.
            bundle.putSerializable("slotModel", (Serializable) parcelable);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenvaRioAction)) {
            return false;
        }
        if (V4.i_2.b(this.slotModel, ((RenvaRioAction) obj).slotModel)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        SubscriptionSlotViewState slotModel = this.slotModel;
        // A null slot hashes to 0, consistent with equals, which treats two null slots as equal.
        return slotModel == null ? 0 : slotModel.hashCode();
    }

    public final String toString() {
        return "ActionDeviceDetailsFragmentToRenvaRioFragment(slotModel=" + this.slotModel + ")";
    }
}
