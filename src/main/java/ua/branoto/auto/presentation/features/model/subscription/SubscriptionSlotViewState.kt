/*
 * Describes one subscription slot (its id, the device, payment and trial dates, a gap value and
 * regular-payment settings) as a Parcelable whose writing and reading Parcelize generates from the
 * constructor.
 */
package ua.branoto.auto.presentation.features.model.subscription

import android.os.Parcelable
import androidx.annotation.Keep
import app.timeout2.GapModelParceler
import app.timeout2.LongModelParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import app.model.RegularMode
import ua.branoto.auto.domain.model.DefaultGapModel
import ua.branoto.auto.domain.model.DefaultLongModel
import ua.branoto.auto.domain.model.EmptyLongModel
import ua.branoto.auto.domain.model.BranotoGapModel
import ua.branoto.auto.domain.model.BranotoLongModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel

// Dates and gaps are written through the parcelers of their companions
@Keep
@Parcelize
@TypeParceler<BranotoLongModel, LongModelParceler>()
/**
 * A class-level TypeParceler covers every property of that type in this class, so nextPaymentDate
 * and trialDate both go through LongModelParceler.
 */
@TypeParceler<BranotoGapModel, GapModelParceler>()
/**
 * Only id and device are required; the other fields fall back to the defaults shown, such as
 * regular payments off and a null regularMode.
 */
data class SubscriptionSlotViewState(
    val id: String,
    val device: DeviceDataModel,
    val nextPaymentDate: BranotoLongModel = EmptyLongModel.EMPTY,
    val gapToDate: BranotoGapModel = DefaultGapModel.DEFAULT,
    val isRegularEnabled: Boolean = false,
    val regularMode: RegularMode? = null,
    val trialDate: BranotoLongModel = DefaultLongModel.DEFAULT,
) : Parcelable
