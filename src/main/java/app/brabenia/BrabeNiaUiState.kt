package app.brabenia

/** State of the anti-hijack screen: whether the command is being sent. */
data class BrabeNiaUiState(val isLoading: Boolean)
