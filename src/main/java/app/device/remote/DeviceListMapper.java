/*
 * Three two-argument mapping steps, picked by kind, that join user subscription settings, device
 * models and subscription slots into one SubscriptionMergedModel. Kind 0 pairs settings with a
 * device list in an H4.f. Kind 1 turns such a pair and a slot list into a Triple of the pair's m
 * and n and the slots. Every other kind unpacks that Triple, links each slot to its device and
 * builds the merged model. Each step's result has the type the next step casts its first argument
 * to.
 */
package app.device.remote;

import app.model.RegularMode;
import app.model.UserSubscriptionModel;
import app.subscription.model.RenvaRioModel;
import app.subscription.model.SubscriptionDeviceSlotModel;
import app.subscription.model.SubscriptionMergedModel;
import app.subscription.model.SubscriptionSlotModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class DeviceListMapper
        extends V4.j_2
        implements U4.p_2 {

    // selects which of the three mapping steps this instance performs
    public final int kind;

    /**
     * Each shared instance passes arity 2 to the base class and differs only in kind.
     */
    public static final DeviceListMapper SETTINGS_TO_PAIR = new DeviceListMapper(2, 0);
    public static final DeviceListMapper PAIR_TO_SLOTS = new DeviceListMapper(2, 1);
    public static final DeviceListMapper SLOTS_TO_SUBSCRIPTION = new DeviceListMapper(2, 2);

    public DeviceListMapper(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Casts follow kind, so arguments of the wrong type for a kind fail with ClassCastException.
     */
    @Override
    public final Object f(final Object p1, final Object p2) {
        switch (kind) {
            case 1: {
                final H4.f pair = (H4.f) p1;
                final List slots = (List) p2;
                V4.i_2.g("pair", pair);
                V4.i_2.g("slots", slots);
                return new kotlin.Triple(pair.m, pair.n, slots);
            }
            // Reached for kind 2 and for any kind other than 0 or 1.
            default: {
                final kotlin.Triple triple = (kotlin.Triple) p1;
                final RenvaRioModel subscription = (RenvaRioModel) p2;
                V4.i_2.g("triple", triple);
                V4.i_2.g("subscription", subscription);

                final UserSubscriptionModel settingsModel = (UserSubscriptionModel) triple.getFirst();
                final List models = (List) triple.getSecond();
                final Iterable subscriptionSlots = (Iterable) triple.getThird();
                // Presized to the slot count when the slots are a Collection, otherwise to 10,
                // through Kotlin's collectionSizeOrDefault.
                final ArrayList slotModel = new ArrayList(CollectionsKt.collectionSizeOrDefault(subscriptionSlots, 10));
                final Iterator subscriptionSlots$iterator = subscriptionSlots.iterator();

                while (subscriptionSlots$iterator.hasNext()) {
                    final SubscriptionSlotModel slot = (SubscriptionSlotModel) subscriptionSlots$iterator.next();
                    // Linear scan of the whole device list for each slot; 3 slots and 5 devices
                    // take up to 15 id comparisons.
                    final Iterator models$iterator = ((Iterable) models).iterator();

                    // first device whose id matches the slot, or null
                    Object deviceModel;
                    while (true) {
                        if (!models$iterator.hasNext()) {
                            // No device has the slot's deviceId, so the slot model is still added,
                            // with a null device.
                            deviceModel = null;
                            break;
                        }

                        final Object next = models$iterator.next();
                        if (V4.i_2.b(((DeviceDataModel) next).getId(), slot.deviceId)) {
                            // If several devices share an id, the first one in list order wins.
                            deviceModel = next;
                            break;
                        }
                    }

                    V4.i_2.g("<this>", slot);
                    final RegularMode regularMode = slot.regularMode;
                    final BranotoLongModel trialDate = slot.trialDate;
                    final String id = slot.id;
                    final BranotoLongModel nextPayDate = slot.nextPaymentDate;
                    final BranotoGapModel gapModel = slot.gapToDate;
                    final DeviceDataModel device = (DeviceDataModel) deviceModel;
                    final boolean enabled = slot.isRegularEnabled;
                    // One entry per slot, in slot order; the constructor order differs from the
                    // order in which the fields are read above.
                    slotModel.add(new SubscriptionDeviceSlotModel(id, device, nextPayDate, gapModel, enabled, regularMode, trialDate));
                }
                // The merged model gets the full device list, including devices that no slot
                // refers to.
                return new SubscriptionMergedModel(settingsModel, slotModel, models, subscription);
            }
            // Listed after default, but Java matches labels by value, so kind 0 still lands here.
            case 0: {
                final UserSubscriptionModel settings = (UserSubscriptionModel) p1;
                final List devices = (List) p2;
                V4.i_2.g("settings", settings);
                V4.i_2.g("devices", devices);
                return new H4.f(settings, devices);
            }
        }
    }
}
