/*
 * Holds one device row's data as an immutable value that can sit among DeviceListItem entries next
 * to EmptySlot. The constructor passes each reference argument to Intrinsics.g and stores all
 * eight arguments. It then copies five of them into further fields under other names, so each
 * alias always equals its source. equals, hashCode and toString all read the eight constructor
 * fields only, so the aliases never make them disagree.
 */
package app.devices;

import V4.Intrinsics;
import util.HashUtils;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;

/**
 * Final, with every field public final, so a Device never changes after construction.
 */
public final class Device implements DeviceListItem {

    /**
     * ViewClickListener kind 1 hands this value, and nothing else from the device, to the row
     * holder's listener.
     */
    public final String id;

    public final String name;

    /**
     * Copied unchanged into iconType; equals and hashCode read this field, not the alias.
     */
    public final int type;

    public final BranotoLongModel nextPaymentDate;

    public final BranotoGapModel gap;

    public final BranotoLongModel trialDate;
    public final boolean isOwner;
    public final boolean isRegular;
    /** The device type, which picks the row's icons. */
    public final int iconType;
    /** The end of the paid period (nextPaymentDate). */
    public final BranotoLongModel expiryDate;
    /** The scheduled (trial) date (trialDate). */
    public final BranotoLongModel scheduledDate;
    /** Whether the user may see the device's payment dates: the user owns it (isOwner). */
    public final boolean available;
    /** Whether the device is paid regularly (isRegular). */
    public final boolean payable;

    public Device(
        String id,
        String name,
        int type,
        BranotoLongModel nextPaymentDate,
        BranotoGapModel gap,
        BranotoLongModel trialDate,
        boolean isOwner,
        boolean isRegular
    ) {
        // Only the five reference parameters go through Intrinsics.g; type and the two booleans
        // are primitives and are stored as given.
        Intrinsics.g("id", id);
        Intrinsics.g("name", name);
        Intrinsics.g("nextPaymentDate", nextPaymentDate);
        Intrinsics.g("gap", gap);
        Intrinsics.g("trialDate", trialDate);
        this.id = id;
        this.name = name;
        this.type = type;
        this.nextPaymentDate = nextPaymentDate;
        this.gap = gap;
        this.trialDate = trialDate;
        this.isOwner = isOwner;
        this.isRegular = isRegular;
        // Every field is final, so these aliases keep their parameter values for the object's
        // whole life.
        this.iconType = type;
        this.expiryDate = nextPaymentDate;
        this.scheduledDate = trialDate;
        this.available = isOwner;
        this.payable = isRegular;
    }

    @Override
    public final boolean equals(Object obj) {

        // Two devices are equal only when all eight constructor fields match; strings and models
        // are compared with Intrinsics.areEqual, primitives with ==.
        return this == obj
            || obj instanceof Device other
            && Intrinsics.areEqual(
                this.id,
                other.id
            )
            && Intrinsics.areEqual(
                this.name,
                other.name
            )
            && this.type == other.type
            && Intrinsics.areEqual(
                this.nextPaymentDate,
                other.nextPaymentDate
            )
            && Intrinsics.areEqual(
                this.gap,
                other.gap
            )
            && Intrinsics.areEqual(
                this.trialDate,
                other.trialDate
            )
            && this.isOwner == other.isOwner
            && this.isRegular == other.isRegular;
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 starts the chain, and HashUtils.addHash folds in name with factor
        // 31.
        int i = HashUtils.addHash(this.id.hashCode() * 31, 31, this.name);
        int i1 = (this.type + i) * 31;
        // The three model hashes are added one at a time, each followed by a multiply by 31, in
        // the same order equals checks them.
        int i2 = (this.trialDate.hashCode() + (this.gap.hashCode() + (this.nextPaymentDate.hashCode() + i1) * 31) * 31) * 31;
        // Booleans add 1 or 0; for example, with i2 = 10, isOwner true and isRegular false, i4 =
        // (10 + 1) * 31 = 341 and the result is 341.
        int i4 = (i2 + (this.isOwner ? 1 : 0)) * 31;
        return i4 + (this.isRegular ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Writes the eight constructor fields in declaration order as name=value pairs after the
        // "Device(" prefix.
        StringBuilder builder = new StringBuilder("Device(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", nextPaymentDate=");
        builder.append(this.nextPaymentDate);
        builder.append(", gap=");
        builder.append(this.gap);
        builder.append(", trialDate=");
        builder.append(this.trialDate);
        builder.append(", isOwner=");
        builder.append(this.isOwner);
        builder.append(", isRegular=");
        // The last field and the closing parenthesis are both handed to HashUtils.appendLast,
        // whose result is returned.
        return HashUtils.appendLast(builder, this.isRegular, ')');
    }
}
