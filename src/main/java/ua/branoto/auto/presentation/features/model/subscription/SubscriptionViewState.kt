/*
 * Holds one subscription plan's name, descriptions, prices, device and user limits and selection
 * flags, as a Parcelable SubscriptionItem.
 */
package ua.branoto.auto.presentation.features.model.subscription

import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.SubscriptionItem
import app.timeout2.LongModelParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import ua.branoto.auto.domain.model.DefaultLongModel
import ua.branoto.auto.domain.model.BranotoLongModel

// The paid-to date is written through the parceler of its companion
@Keep
@Parcelize
@TypeParceler<BranotoLongModel, LongModelParceler>()
/**
 * Parcelize writes only these constructor properties, so any state kept in SubscriptionItem itself
 * is not parcelled; maxDevices and maxUsers have no defaults yet follow defaulted fields, so
 * callers must either pass every field in order or name their arguments.
 */
data class SubscriptionViewState(
    val id: Int,
    val name: String,
    val description: String,
    val descriptionOriginal: String,
    val priceFrom: Double,
    val priceMonth: Double,
    val priceYear: Double,
    val paidTo: BranotoLongModel = DefaultLongModel.DEFAULT,
    val isSelected: Boolean = false,
    val isAnnually: Boolean = false,
    val isEnabled: Boolean = false,
    val isOptimal: Boolean = false,
    val maxDevices: Int,
    val maxUsers: Int,
) : SubscriptionItem(), Parcelable
