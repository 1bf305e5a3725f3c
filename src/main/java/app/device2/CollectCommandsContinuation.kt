package app.device2

import app.ui.bindings.RecyclerListBinding
import android.view.View
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.all_commands.AllCommandsFragment

suspend fun AllCommandsFragment.collectCommands(commandsState: StateFlow<AllCommandsUiState>) {
    commandsState.collect {
        // Once loading is done the rows go to the screen's adapter, which holds the click listeners.
        if (!it.isLoading) {
            adapter.submitList(it.commands)
        }
        // The listener is set again on each emission, and a click clears the pending command.
        (binding as RecyclerListBinding).centralProgressBar.setOnClickListener {
            getViewModel().clearPendingCommand()
        }
        (binding as RecyclerListBinding).centralProgressBar.visibility =
            if (it.isLoading || it.commands.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
