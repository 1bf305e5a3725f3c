package app.device2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.all_commands.AllCommandsFragment

suspend fun AllCommandsFragment.collectWhenStarted(commandsState: StateFlow<AllCommandsUiState>) {
    // Collects only while the view is STARTED. On restart, the StateFlow first delivers its latest
    // state again.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCommands(commandsState)
    }
}
