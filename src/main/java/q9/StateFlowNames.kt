package q9

import kotlinx.coroutines.flow.StateFlow as KStateFlow

/** State-flow names the app's callers use; see distinct.MutableStateFlow. */
interface q_2 : distinct.MutableStateFlow
interface o_2 : distinct.MutableStateFlow

/** Views over a state flow, under the names their callers use: each shares that flow's state. */
open class h_2(source: KStateFlow<*>) : distinct.StateFlowImpl(source)
