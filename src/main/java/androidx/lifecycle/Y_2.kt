package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * The lifecycle and view-model scope helpers under their shrunk name: h is a view model's
 * viewModelScope, f an owner's lifecycleScope, j repeatOnLifecycle.
 */
object Y_2 {
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    suspend fun j(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(state, block)
}
