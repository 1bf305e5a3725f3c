/*
 * Navigation directions that carry one SubscriptionViewState to the select-devices destination.
 * Each read of arguments builds a new Bundle under the key "subscription", choosing Parcelable or
 * Serializable storage by checking the class at runtime. Equality and the hash depend only on
 * subscription.
 */
package app.subscription.change

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState

class ChangeSubscriptionToDevicesAction(
    val subscription: SubscriptionViewState
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_change_subscription_fragment_to_select_subscription_devices_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This checks the declared class, not the instance, and tries Parcelable first, so a
            // class implementing both is stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SubscriptionViewState::class.java)) {
                result.putParcelable("subscription", subscription as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionViewState::class.java)) {
                result.putSerializable("subscription", subscription as Serializable)
            } else {
                // Neither interface means every read of arguments throws.
                throw UnsupportedOperationException("${SubscriptionViewState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Matches equals, so equal actions share a hash.
     */
    override fun hashCode(): Int {
        return subscription.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeSubscriptionToDevicesAction) return false
        val that = other
        if (subscription != that.subscription) return false
        return true
    }

    override fun toString(): String {
        return "ActionChangeSubscriptionFragmentToSelectSubscriptionDevicesFragment(subscription=$subscription)"
    }
}
