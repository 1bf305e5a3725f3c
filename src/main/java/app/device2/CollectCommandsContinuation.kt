package app.device2

import app.ui.bindings.RecyclerListBinding
import android.view.View
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.all_commands.AllCommandsFragment

suspend fun AllCommandsFragment.collectCommands(commandsState: StateFlow<AllCommandsUiState>) {
    commandsState.collect {
        // A new adapter is built only once loading is done, one for each emission.
        if (!it.isLoading) {
            val adapter = AllCommandsAdapter()
            adapter.submitList(it.commands)
            (binding as RecyclerListBinding).recyclerView.apply {
                this.adapter = adapter
            }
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
