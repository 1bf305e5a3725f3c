/*
 * Bundles the user's subscription record with slot and device lists and a plan offer into one
 * immutable snapshot, and derives a SubscriptionPlan view from the record at construction. The
 * no-argument constructor goes through the full constructor, so plan and details are set in both
 * cases. isActive, and its alias hasActiveSubscription, read only two flags of
 * userSubscriptionModel. equals, hashCode and toString cover the four constructor arguments but
 * not plan or details.
 */
package app.subscription.model;

import collections.EmptyList;

import util.HashUtils;

import app.model.UserSubscriptionModel;

import V4.Intrinsics;

import java.util.List;

public final class SubscriptionMergedModel {
    public final UserSubscriptionModel userSubscriptionModel;
    /**
     * The lists are raw and stored as passed; the no-argument constructor uses EmptyList.INSTANCE
     * for both.
     */
    public final List slotWithDevices;
    public final List devices;
    public final RenvaRioModel renvaRioModel;
    /** The plan's limits (track history days, trial), read from userSubscriptionModel. */
    public final SubscriptionPlan plan;
    /** The same plan view, under the name the device-events screen reads (details.extended). */
    public final SubscriptionPlan details;

    public SubscriptionMergedModel() {
        // The default snapshot is a new UserSubscriptionModel, two empty lists and an empty
        // RenvaRioModel.
        this(new UserSubscriptionModel(), EmptyList.INSTANCE, EmptyList.INSTANCE, new RenvaRioModel("", 0.0d, null, 0));
    }

    /** The same as {@link #isActive()}, under the name the subscription reminder uses. */
    public final boolean hasActiveSubscription() {
        return isActive();
    }

    public final boolean isActive() {
        final UserSubscriptionModel userSubscriptionModel = this.userSubscriptionModel;
        // Active when the subscription can't be changed or the user is VIP: isChangeable=true with
        // isVip=false gives false, and every other combination gives true.
        return !userSubscriptionModel.isChangeable || userSubscriptionModel.isVip;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionMergedModel)) {
            return false;
        }
        final SubscriptionMergedModel subscriptionMergedModel = (SubscriptionMergedModel) o;
        // Leaving out plan and details keeps equals consistent, because both are built from
        // userSubscriptionModel alone, which is compared here.
        return Intrinsics.areEqual(this.userSubscriptionModel, subscriptionMergedModel.userSubscriptionModel) && Intrinsics.areEqual(this.slotWithDevices, subscriptionMergedModel.slotWithDevices) && Intrinsics.areEqual(this.devices, subscriptionMergedModel.devices) && Intrinsics.areEqual(this.renvaRioModel, subscriptionMergedModel.renvaRioModel);
    }

    @Override
    public final int hashCode() {
        // Folds userSubscriptionModel, slotWithDevices, devices and renvaRioModel, the
        // same fields equals compares.
        return this.renvaRioModel.hashCode() + HashUtils.combine(this.devices, HashUtils.combine(this.slotWithDevices, this.userSubscriptionModel.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SubscriptionMergedModel(userSubscriptionModel=");
        sb.append(this.userSubscriptionModel);
        sb.append(", slotWithDevices=");
        sb.append(this.slotWithDevices);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", renvaRioModel=");
        sb.append(this.renvaRioModel);
        sb.append(')');
        return sb.toString();
    }

    public SubscriptionMergedModel(final UserSubscriptionModel userSubscriptionModel, final List slotWithDevices, final List devices, final RenvaRioModel renvaRioModel) {
        Intrinsics.checkNotNullParameter("userSubscriptionModel", userSubscriptionModel);
        Intrinsics.checkNotNullParameter("slotWithDevices", slotWithDevices);
        Intrinsics.checkNotNullParameter("devices", devices);
        Intrinsics.checkNotNullParameter("renvaRioModel", renvaRioModel);
        this.userSubscriptionModel = userSubscriptionModel;
        this.slotWithDevices = slotWithDevices;
        this.devices = devices;
        this.renvaRioModel = renvaRioModel;
        this.plan = new SubscriptionPlan(userSubscriptionModel);
        // details points to the same SubscriptionPlan object as plan, so both names read one view.
        this.details = this.plan;
    }
}
