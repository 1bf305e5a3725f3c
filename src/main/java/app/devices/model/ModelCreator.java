/*
 * Rebuilds many unrelated parcelable types from a Parcel, choosing the type by the integer given
 * to the constructor. createFromParcel reads fields in a fixed order for each type and either
 * builds the model directly or hands the parcel to that type's own CREATOR, while newArray
 * allocates the matching array for the same code. The two switches must agree case by case, and
 * every code outside 0 to 28 falls through to the subscription slot state in both. A Parcel is
 * consumed in sequence, so each case's read order has to match the order the writer used.
 */
package app.devices.model;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.F_2;
import androidx.fragment.app.L_2;
import androidx.fragment.app.Q_2;

import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.n_2;

import app.device.IndicatorState;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.timeout2.GapModelMapper;
import app.timeout2.LongModelMapper;

import app.model.RegularMode;

import app.device.convert.BiometricCallback;

import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.NotificationDataModel;
import ua.branoto.auto.presentation.features.model.PasswordRecoveryModel;
import ua.branoto.auto.presentation.features.model.PinNavigationModel;
import ua.branoto.auto.presentation.features.model.RegistrationModel;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.TorraTixButtonViewState;
import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState;
import ua.branoto.auto.presentation.features.model.device.AddDeviceModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;
import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel;
import ua.branoto.auto.presentation.features.model.payment.PaymentPageModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionSlotViewState;

/** One creator class shared by several parcelable types, selected by {@link #type}. */
public final class ModelCreator implements Parcelable.Creator {
    /**
     * Type code fixed at construction; it selects the branch in both createFromParcel and
     * newArray, e.g. 19 builds a DeviceIdentifierModel from a string and two ints.
     */
    public final int type;

    public ModelCreator(int type) {
        this.type = type;
    }

    /**
     * Each branch advances the parcel's data position by exactly what it reads, so reading one
     * field too many or too few shifts every later field of this object.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                // Booleans travel as ints: any nonzero value means true and zero means false.
                return new DeviceSettingsModel(parcel.readInt() != 0);
            case 1:
                return new NotificationDataModel(parcel.readString(), parcel.readString());
            case 2:
                return new PasswordRecoveryModel(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString());
            case 3:
                return new PinNavigationModel(parcel.readString());
            case 4:
                return new RegistrationModel(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString());
            case 5: {
                // Eight flags are read in turn and passed to the constructor in the same order, so
                // swapping two reads would swap two settings without any error.
                boolean m = parcel.readInt() != 0;
                boolean u = parcel.readInt() != 0;
                boolean o = parcel.readInt() != 0;
                boolean w = parcel.readInt() != 0;
                boolean e = parcel.readInt() != 0;
                boolean f = parcel.readInt() != 0;
                boolean s = parcel.readInt() != 0;
                boolean g = parcel.readInt() != 0;
                return new SharingDeviceSettingsModel(m, u, o, w, e, f, s, g);
            }
            case 6:
                return new androidx.activity.result.ActivityResult(parcel);
            case 7: {
                Parcelable intentSenderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender is required: a null read makes requireNonNull throw a
                // NullPointerException, whereas the Intent read next may be null and is passed on
                // as it is.
                Objects.requireNonNull(intentSenderParcelable);
                IntentSender intentSender = (IntentSender) intentSenderParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new androidx.activity.result.IntentSenderRequest(intentSender, intent, flagsMask, flagsValues);
            }
            case 8:
                // This and the later delegating branches hand the whole parcel to the type's own
                // CREATOR, which decides how much of the parcel to consume.
                return androidx.fragment.app.b_2.CREATOR.createFromParcel(parcel);
            case 9:
                return androidx.fragment.app.c.CREATOR.createFromParcel(parcel);
            case 10: {
                return F_2.CREATOR.createFromParcel(parcel);
            }
            case 11: {
                return L_2.CREATOR.createFromParcel(parcel);
            }
            case 12:
                return Q_2.CREATOR.createFromParcel(parcel);
            case 13: {
                return zaa.CREATOR.createFromParcel(parcel);
            }
            case 14: {
                // Reads an object that describes its own layout: the returned value is the end
                // position of its payload, and fields are consumed in a loop until the data
                // position reaches it, so they may arrive in any order.
                int end = BiometricCallback.validateObjectHeader(parcel);
                ArrayList<String> list = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits as the field id; e.g. a
                    // header whose low half is 1 selects the string list and 2 selects the text.
                    switch ((char) header) {
                        case 1:
                            int listSize = BiometricCallback.readSize(parcel, header);
                            int listStart = parcel.dataPosition();
                            // A field recorded with size zero leaves the list null rather than
                            // empty.
                            if (listSize == 0) {
                                list = null;
                            } else {
                                ArrayList<String> temp = parcel.createStringArrayList();
                                // Jumps to the recorded end of the field instead of relying on how
                                // far createStringArrayList moved, so the next header is read from
                                // the right place.
                                parcel.setDataPosition(listStart + listSize);
                                list = temp;
                            }
                            break;
                        case 2:
                            text = BiometricCallback.createString(parcel, header);
                            break;
                        default:
                            // Any other field id is passed over rather than read as list or text,
                            // so the loop keeps its place.
                            BiometricCallback.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Checks that the loop stopped at the end position before the object is built; any
                // field that never appeared stays null.
                BiometricCallback.ensureAtEnd(parcel, end);
                return new zag(list, text);
            }
            case 15: {
                return zak.CREATOR.createFromParcel(parcel);
            }
            case 16:
                return new TorraTixButtonViewState(parcel.readString(), parcel.readString(), parcel.readString());
            case 17: {
                String buttonLabelId = parcel.readString();
                String buttonLabelName = parcel.readString();
                String linkQr = parcel.readString();
                // An int presence flag precedes the optional share button: zero yields null and
                // reads nothing more, while nonzero means the nested button state follows inline.
                TorraTixButtonViewState shareButtonViewState = parcel.readInt() != 0
                        ? TorraTixButtonViewState.CREATOR.createFromParcel(parcel)
                        : null;

                return new TorraTixScreenViewState(buttonLabelId, buttonLabelName, linkQr, shareButtonViewState);
            }
            case 18:
                return new AddDeviceModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 19:
                return new DeviceIdentifierModel(parcel.readString(), parcel.readInt(), parcel.readInt());
            case 20:
                // The indicator state travels as its enum constant name; valueOf needs an exact
                // match and throws IllegalArgumentException for an unknown name.
                return new DeviceIndicatorViewState(parcel.readInt(), parcel.readString(),
                        IndicatorState.valueOf(parcel.readString()), parcel.readString());
            case 21:
                return new DeviceUserShareModel(parcel.readString(), parcel.readString());
            case 22: {
                String shareLink = parcel.readString();
                int maxSubscription = parcel.readInt();
                String pin = parcel.readString();
                String deviceId = parcel.readString();

                // The nullable timeout has a presence int first, and the long is read only when
                // that int is nonzero, so a null timeout takes one int and no long.
                Long timeout = (parcel.readInt() == 0)
                        ? null
                        : parcel.readLong();

                String accessLevel = parcel.readString();

                boolean mvp = parcel.readInt() != 0;

                return new ShareDeviceDataModel(
                        shareLink,
                        maxSubscription,
                        pin,
                        deviceId,
                        timeout,
                        accessLevel,
                        mvp
                );
            }
            case 23:
                return new SharedDeviceDetailsUserModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 24: {
                return CalendarConstraints.CREATOR.createFromParcel(parcel);
            }
            case 25:
                // This type is rebuilt through its factory from a single long rather than through
                // a constructor.
                return DateValidatorPointForward.from(parcel.readLong());
            case 26:
                // Java evaluates arguments left to right, so the first int read becomes the
                // factory's first argument.
                return n_2.a(parcel.readInt(), parcel.readInt());
            case 27: {
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            }
            case 28: {
                String paymentPageString = parcel.readString();

                return new PaymentPageModel(paymentPageString);
            }
            // Any code not listed above, negative ones included, lands here; fields are read as
            // title, nested device state, timeout long, gap long, subscription flag, optional mode
            // and update long.
            default: {
                String title = parcel.readString();
                DeviceDataModel device = DeviceDataModel.CREATOR.createFromParcel(parcel);

                // -10 marks the default long model
                BranotoLongModel timeoutModel;
                long timeoutValue = parcel.readLong();

                // The timeout is checked for the sentinel before any mapping: -10 gives the shared
                // default model without calling the mapper, while a value such as 300 goes to
                // LongModelMapper with both flags false.
                if (timeoutValue == -10L) {
                    timeoutModel = DefaultLongModel.DEFAULT;
                } else {
                    timeoutModel = LongModelMapper.toLongModel(Long.valueOf(timeoutValue), false, false);
                }

                // The gap value is always passed to its mapper; unlike the two long models it has
                // no sentinel check.
                BranotoGapModel gap = GapModelMapper.toGapModel(Long.valueOf(parcel.readLong()));

                boolean isSubscriptionActive = parcel.readInt() != 0;

                RegularMode regularMode = null;
                // The mode name is present only when this int is nonzero; otherwise no string is
                // read and the mode stays null.
                boolean hasMode = parcel.readInt() != 0;
                if (hasMode) {
                    regularMode = RegularMode.valueOf(parcel.readString());
                }

                BranotoLongModel updateModel;
                // The update value follows the same -10 sentinel rule as the timeout above.
                long updateValue = parcel.readLong();

                if (updateValue == -10L) {
                    updateModel = DefaultLongModel.DEFAULT;
                } else {
                    updateModel = LongModelMapper.toLongModel(Long.valueOf(updateValue), false, false);
                }

                return new SubscriptionSlotViewState(
                        title,
                        device,
                        timeoutModel,
                        gap,
                        isSubscriptionActive,
                        regularMode,
                        updateModel
                );
            }
        }
    }

    /**
     * Picks the array type by the same code as createFromParcel; branches that allocate directly
     * return arrays of the given size with every element null.
     */
    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new DeviceSettingsModel[size];
            case 1:
                return new NotificationDataModel[size];
            case 2:
                return new PasswordRecoveryModel[size];
            case 3:
                return new PinNavigationModel[size];
            case 4:
                return new RegistrationModel[size];
            case 5:
                return new SharingDeviceSettingsModel[size];
            case 6:
                return new androidx.activity.result.ActivityResult[size];
            case 7:
                return new androidx.activity.result.IntentSenderRequest[size];
            case 8:
                return androidx.fragment.app.b_2.CREATOR.newArray(size);
            case 9:
                return androidx.fragment.app.c.CREATOR.newArray(size);
            case 10:
                return F_2.CREATOR.newArray(size);
            case 11:
                return L_2.CREATOR.newArray(size);
            case 12:
                return Q_2.CREATOR.newArray(size);
            case 13:
                return new zaa[size];
            case 14:
                return new zag[size];
            case 15:
                return new zak[size];
            case 16:
                return new TorraTixButtonViewState[size];
            case 17:
                return new TorraTixScreenViewState[size];
            case 18:
                return new AddDeviceModel[size];
            case 19:
                return new DeviceIdentifierModel[size];
            case 20:
                return new DeviceIndicatorViewState[size];
            case 21:
                return new DeviceUserShareModel[size];
            case 22:
                return new ShareDeviceDataModel[size];
            case 23:
                return new SharedDeviceDetailsUserModel[size];
            case 24:
                return new CalendarConstraints[size];
            case 25:
                return new DateValidatorPointForward[size];
            case 26:
                // For this code the array comes from the type's CREATOR, although createFromParcel
                // builds the object through a factory method.
                return n_2.CREATOR.newArray(size);
            case 27:
                return new BadgeState.State[size];
            case 28:
                return new PaymentPageModel[size];
            default:
                // The catch-all code gives a SubscriptionSlotViewState array, matching the
                // fallback branch of createFromParcel.
                return new SubscriptionSlotViewState[size];
        }
    }
}
