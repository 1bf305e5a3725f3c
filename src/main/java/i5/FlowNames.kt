package i5

import kotlinx.coroutines.flow.StateFlow as KStateFlow

/** kotlinx flow types under their shrunk names; see distinct.MutableStateFlow. */
interface w_2 : distinct.MutableStateFlow
interface u_2 : distinct.MutableStateFlow

/** A view over a state flow under its shrunk name: it shares that flow's state. */
open class o(source: KStateFlow<*>) : distinct.StateFlowImpl(source)
