package app.settings.push

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.bindings.PushNotificationsBinding
import ua.branoto.auto.R
import distinct.o
import ua.branoto.auto.presentation.features.settings.push_notifications.PushNotificationsSetupFragment

/**
 * Launch block of the push settings screen: while the screen is at least started it shows each
 * state of the view model: a progress while loading, then the two switches, the save button
 * while the switches differ from the saved ones, the account's devices and, one at a time, the
 * warnings the user has not dismissed. The completion argument is unused.
 */
class SettingsLifecycleCollector(
    private val owner: LifecycleOwner,
    private val flow: o,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val fragment: PushNotificationsSetupFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { render(it) }
        }
    }

    private fun render(state: Any?) {
        val binding = fragment.binding as PushNotificationsBinding
        if (state !is SettingsState) {
            binding.progress.visibility = View.VISIBLE
            binding.devicesContent.visibility = View.GONE
            binding.warningView.visibility = View.GONE
            return
        }
        binding.progress.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.devicesContent.visibility = View.VISIBLE
        binding.firstItem.setSwitchChecked(state.isForegroundNotifications)
        binding.secondItem.setSwitchChecked(state.isUpdateNotifications)
        binding.button.visibility = if (state.isSaveVisible) View.VISIBLE else View.GONE
        binding.devicesFrame.visibility = if (state.devices.isEmpty()) View.GONE else View.VISIBLE
        val adapter = fragment.adapter
        adapter.collectionDelegate.setValue(adapter, DeviceListAdapter.delegatedProperties[0], state.devices)

        binding.warningView.visibility = View.VISIBLE
        when {
            !state.servicesAvailability.isAvailable -> fragment.showWarning(
                R.string.push_warning_services_title, R.string.push_warning_services_message,
                if (state.servicesAvailability.isResolvable) R.string.push_warning_fix else null,
                PushSetupActions(fragment, 0), PushSetupActions(fragment, 1),
            )
            state.isRestrictionsVisible -> fragment.showWarning(
                R.string.push_warning_restricted_title, R.string.push_warning_restricted_message,
                R.string.push_warning_open_settings,
                PushSetupActions(fragment, 2), PushSetupActions(fragment, 3),
            )
            state.isDoNotDisturbVisible -> fragment.showWarning(
                R.string.push_warning_dnd_title, R.string.push_warning_dnd_message,
                R.string.push_warning_open_settings,
                PushSetupActions(fragment, 4), PushSetupActions(fragment, 5),
            )
            else -> binding.warningView.visibility = View.GONE
        }
    }
}
