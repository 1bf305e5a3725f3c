/*
 * Holds one device's list-entry state and writes it to a Parcel field by field in a fixed order,
 * with dates turned into seconds and booleans into 1/0 ints. The creator at index 25 builds it
 * back from a Parcel, so the reading side must follow this same order. Subscription state is not
 * stored and is worked out from the clock on each call.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcel
import android.os.Parcelable
import app.devices.model.Emptyable
import app.geozone.settings.ModelParcelCreator
import app.timeout2.GapModelMapper
import app.timeout2.LongModelMapper
import app.timeout2.TimedGapModel
import app.timeout2.TimedLongModel
import androidx.annotation.Keep
import ua.branoto.auto.domain.model.BranotoGapModel
import ua.branoto.auto.domain.model.BranotoLongModel

@Keep
data class DeviceDataModel(
    val id: String,
    val name: String,
    val isConnected: Boolean,
    val isOwner: Boolean,
    val isAlarm: Boolean,
    var isVisible: Boolean,
    var isForceVisible: Boolean = false,
    val type: Int,
    val viewType: Int,
    val trialToDate: BranotoLongModel,
    val nextPaymentDate: BranotoLongModel,
    val gapToDate: BranotoGapModel,
    val shareSettings: SharingDeviceSettingsModel? = null,
    val deviceSettingsModel: DeviceSettingsModel = DeviceSettingsModel(),
    val position: Int
) : Parcelable, Emptyable {

    /**
     * Payment counts as active only while its stored time is still ahead of the clock; any other
     * BranotoLongModel counts as no payment.
     */
    private fun isPaymentActive() = nextPaymentDate is TimedLongModel && nextPaymentDate.millis > System.currentTimeMillis()

    /**
     * Same rule as payment: a stored time exactly equal to now already counts as ended, since the
     * check is strictly greater.
     */
    private fun isTrialActive() =
        trialToDate is TimedLongModel && trialToDate.millis > System.currentTimeMillis()

    /**
     * A gap counts as active whenever its model is timed; no time is compared here.
     */
    private fun isGapActive() = gapToDate is TimedGapModel

    /**
     * Gap is checked first, so a timed gap returns true without reading the clock; otherwise
     * payment, then trial.
     */
    fun isDeviceSubscriptionActive() = isGapActive() || isPaymentActive() || isTrialActive()

    override fun isEmpty(): Boolean = false

    val isExpired get() = !isDeviceSubscriptionActive()

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        // The five booleans go out as ints, 1 for true and 0 for false, in this order.
        writeInt(if (isConnected) 1 else 0)
        writeInt(if (isOwner) 1 else 0)
        writeInt(if (isAlarm) 1 else 0)
        writeInt(if (isVisible) 1 else 0)
        writeInt(if (isForceVisible) 1 else 0)
        writeInt(type)
        writeInt(viewType)

        // -10 stands for a date without a value
        LongModelMapper.toSeconds(trialToDate, false)?.let { seconds ->
            writeLong(seconds)
        } ?: kotlin.run { writeLong(-10L) }

        LongModelMapper.toSeconds(nextPaymentDate, false)?.let { seconds ->
            writeLong(seconds)
        } ?: kotlin.run { writeLong(-10L) }

        writeLong(GapModelMapper.toSeconds(gapToDate))

        // A 0/1 marker comes before the nested settings, so the reader knows whether share
        // settings data follows.
        if (shareSettings == null) {
            writeInt(0)
        } else {
            writeInt(1)
            shareSettings.writeToParcel(parcel, flags)
        }

        deviceSettingsModel.writeToParcel(parcel, flags)

        // Position goes last, after the nested settings, so the reader must take it last too.
        writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // the shared creator picks this model by its index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceDataModel> =
            ModelParcelCreator(25) as Parcelable.Creator<DeviceDataModel>
    }

}
