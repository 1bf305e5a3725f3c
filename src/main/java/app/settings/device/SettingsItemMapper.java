package app.settings.device;

import app.device.DeviceOption;

import java.util.ArrayList;
import java.util.List;

import V4.Intrinsics;
import runtime.LambdaBase;
import kotlin.Unit;
import collections.CollectionsKt;
import U4.ItemCallback;
import app.device.state.DeviceCoreSettingsViewState;

/**
 * A one-argument function object whose behaviour is chosen by the arity field. With 0, it accepts
 * a DeviceCoreSettingsViewState, does nothing, and returns Unit. With any other value, it turns a
 * list of DeviceOption into a new list of DeviceCoreSettingsViewState in the same order.
 */
public final class SettingsItemMapper extends LambdaBase implements ItemCallback {
    /**
     * This is the adapter's default click callback, so a click does nothing until another callback
     * is set.
     */
    public static final SettingsItemMapper toDomainItemMapper = new SettingsItemMapper(1, 0);
    public static final SettingsItemMapper toItemsMapper = new SettingsItemMapper(1, 1);
    public final int arity;

    public SettingsItemMapper(int i, int i2) {
        super(i);
        this.arity = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any arity other than 0 falls to the default branch, so the 1 held by toItemsMapper
        // selects the list mapping.
        switch (this.arity) {
            case 0:
                Intrinsics.checkNotNullParameter("it", (DeviceCoreSettingsViewState) obj);
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter("it", list);
                Iterable<DeviceOption> iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(CollectionsKt.sizeOrDefault(iterable));
                for (DeviceOption deviceOption : iterable) {
                    Intrinsics.checkNotNullParameter("<this>", deviceOption);
                    // Each option's optionId, label, hint and enabled values are passed in that
                    // order to build one view state.
                    arrayList.add(new DeviceCoreSettingsViewState(deviceOption.optionId, deviceOption.label, deviceOption.hint, deviceOption.enabled));
                }
                return arrayList;
        }
    }
}
