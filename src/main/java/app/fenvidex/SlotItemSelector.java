/*
 * One-argument callback whose behaviour is chosen by kind. Kind 0 checks a SlotItem and returns
 * Unit, kind 1 returns its isChecked, and kind 2 tests whether the argument is a SlotItem. Kinds 3
 * and 4 read a SubscriptionDeviceSlotModel's isExpiringSoon and id. The static fields are shared
 * instances of these kinds.
 */
package app.fenvidex;

import kotlin.Unit;

import U4.ItemCallback;

import V4.Intrinsics;
import runtime.LambdaBase;

import app.subscription.model.SubscriptionDeviceSlotModel;

public final class SlotItemSelector extends LambdaBase implements ItemCallback {
    /**
     * textSelector and predicate both use kind 3, and titleSelector and transform both use kind 4,
     * each as a separate instance.
     */
    public static final SlotItemSelector checkedSelector = new SlotItemSelector(1, 1);
    public static final SlotItemSelector slotTypeSelector = new SlotItemSelector(1, 2);
    public static final SlotItemSelector textSelector = new SlotItemSelector(1, 3);
    public static final SlotItemSelector titleSelector = new SlotItemSelector(1, 4);
    public static final SlotItemSelector unitSelector = new SlotItemSelector(1, 0);
    /** Slots that are expiring soon (kind 3). */
    public static final kotlin.jvm.functions.Function1<SubscriptionDeviceSlotModel, Boolean> predicate = (kotlin.jvm.functions.Function1) new SlotItemSelector(1, 3);
    /** A slot's id (kind 4). */
    public static final kotlin.jvm.functions.Function1<SubscriptionDeviceSlotModel, String> transform = (kotlin.jvm.functions.Function1) new SlotItemSelector(1, 4);
    public final int kind;

    public SlotItemSelector(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast runs before the null check, so an argument of another type throws
                // ClassCastException, while a null one fails the check.
                Intrinsics.checkNotNullParameter("it", (SlotItem) obj);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter("it", (SlotItem) obj);
                return Boolean.valueOf(((SlotItem) obj).isChecked);
            case 2:
                // Accepts any argument, and null gives false.
                return Boolean.valueOf(obj instanceof SlotItem);
            case 3:
                Intrinsics.checkNotNullParameter("it", (SubscriptionDeviceSlotModel) obj);
                return ((SubscriptionDeviceSlotModel) obj).isExpiringSoon();
            // Kind 4 and any kind without its own case return the id.
            default:
                Intrinsics.checkNotNullParameter("it", (SubscriptionDeviceSlotModel) obj);
                return ((SubscriptionDeviceSlotModel) obj).id;
        }
    }
}
