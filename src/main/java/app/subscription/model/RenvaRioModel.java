/*
 * Holds a plan offer's name, price, optional discount and device count as an immutable value whose
 * equals, hashCode and toString cover all four fields. Only name is checked for null, so a null
 * discount is allowed; SubscriptionMergedModel's no-argument constructor builds the empty case
 * with name "", price 0.0, no discount and 0 devices.
 */
package app.subscription.model;

import V4.Intrinsics;

import text.Strings;

public final class RenvaRioModel {
    public final String name;
    public final double price;
    public final SubscriptionDiscountModel discount;
    public final int devicesCount;

    public RenvaRioModel(final String name, final double price, final SubscriptionDiscountModel subscriptionDiscountModel, final int devicesCount) {
        Intrinsics.checkNotNullParameter("name", name);
        this.name = name;
        this.price = price;
        this.discount = subscriptionDiscountModel;
        this.devicesCount = devicesCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenvaRioModel)) {
            return false;
        }
        final RenvaRioModel renvaRioModel = (RenvaRioModel) o;
        // Prices are compared with Double.compare rather than ==, which matches Double.hashCode:
        // NaN equals NaN, while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.name, renvaRioModel.name) && Double.compare(this.price, renvaRioModel.price) == 0 && Intrinsics.areEqual(this.discount, renvaRioModel.discount) && this.devicesCount == renvaRioModel.devicesCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31, as ((name*31 + price)*31 +
        // discount)*31 + devicesCount, where a null discount counts as 0.
        final int hashCode = (Double.valueOf(this.price).hashCode() + (this.name.hashCode() * 31)) * 31;
        final SubscriptionDiscountModel discount = this.discount;
        return ((hashCode + ((discount == null) ? 0 : discount.hashCode())) * 31) + this.devicesCount;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RenvaRioModel(name=");
        sb.append(this.name);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", devicesCount=");
        return Strings.appendAndBuild(sb, this.devicesCount, ')');
    }
}
