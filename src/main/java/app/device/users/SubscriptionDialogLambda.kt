/*
 * Runs as a no-argument callback and fetches the fragment's DeviceUsersViewModel at call time, not
 * at construction. It then does one of three things: starts adding a user, clears the subscription
 * dialog event, or shows the change-subscription dialog and rebuilds a loaded users state.
 */
package app.device.users

import app.subscription.model.SubscriptionMergedModel
import kotlinx.coroutines.flow.update
import ua.branoto.auto.domain.model.response.user.ChangeSubscriptionDialogModel

// One callback class shared by several actions; kind selects the action.
internal class SubscriptionDialogLambda(
    private val fragment: DeviceUsersBaseFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 1 have fixed actions; every other value takes the else branch.
        when (kind) {
            0 -> {
                val viewModel: DeviceUsersViewModel = fragment.getViewModel()
                viewModel.onAddUserClick()
            }
            1 -> {
                val viewModel: DeviceUsersViewModel = fragment.getViewModel()
                viewModel.subscriptionDialogEvent.setValue(null)
            }
            else -> {
                val viewModel: DeviceUsersViewModel = fragment.getViewModel()
                // Copies the stored subscription model with the name from the merged state's
                // renvaRioModel, or "" when that model is null. The cast throws if the state isn't
                // a SubscriptionMergedModel.
                val changeSubscriptionDialogModel: ChangeSubscriptionDialogModel = viewModel.userRepository.getSubscriptionModel().copy(lastShownShareDevicesSubscriptionName = (viewModel.userSubscriptionState.value as SubscriptionMergedModel).renvaRioModel?.name.orEmpty())
                viewModel.deviceRepository.show(changeSubscriptionDialogModel)
                // update re-runs the lambda if stateFlow changes concurrently. States other than
                // UsersLoaded are returned unchanged.
                viewModel.stateFlow.update { subscriptionState ->
                    if (subscriptionState is UsersLoaded) {
                        UsersLoaded(subscriptionState.list, false)
                    } else {
                        subscriptionState
                    }
                }
            }
        }
    }

}
